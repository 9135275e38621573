/*
 * Builds MessagePresenter objects for Dagger by constructor injection. The constructor keeps the
 * five providers. Each get call asks every provider for a value and passes the five values, in
 * constructor order, to newInstance, which calls the MessagePresenter constructor. create is a
 * static alternative to the constructor, and newInstance can be called directly with values the
 * caller already has.
 */
package com.valrorel.caldazo_plus.ui.videocall.message;

import com.valrorel.caldazo_plus.utils.BrowseFileUtils;
import com.valrorel.caldazo_plus.utils.ImageUtils;
import com.valrorel.caldazo_plus.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MessageContract.View> viewProvider;

  private final Provider<MessageRepository> repositoryProvider;

  private final Provider<PermissionUtils> permissionUtilProvider;

  private final Provider<BrowseFileUtils> browseFileUtilsProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  public MessagePresenter_Factory(
      Provider<MessageContract.View> viewProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<PermissionUtils> permissionUtilProvider,
      Provider<BrowseFileUtils> browseFileUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.browseFileUtilsProvider = browseFileUtilsProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  @Override
  public MessagePresenter get() {
    // Each call reads all five providers anew. Whether two presenters share a repository or helper
    // therefore depends on how those providers are bound, not on this factory.
    return newInstance(viewProvider.get(), repositoryProvider.get(), permissionUtilProvider.get(), browseFileUtilsProvider.get(), imageUtilsProvider.get());
  }

  public static MessagePresenter_Factory create(
      Provider<MessageContract.View> viewProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<PermissionUtils> permissionUtilProvider,
      Provider<BrowseFileUtils> browseFileUtilsProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    return new MessagePresenter_Factory(viewProvider, repositoryProvider, permissionUtilProvider, browseFileUtilsProvider, imageUtilsProvider);
  }

  /**
   * Takes no providers, so a caller that already holds the dependencies can build a presenter
   * without a factory instance.
   */
  public static MessagePresenter newInstance(MessageContract.View view,
      MessageRepository repository, PermissionUtils permissionUtil,
      BrowseFileUtils browseFileUtils, ImageUtils imageUtils) {
    return new MessagePresenter(view, repository, permissionUtil, browseFileUtils, imageUtils);
  }
}
