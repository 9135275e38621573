/*
 * Fills the injectable fields of a MessageFragment from six Dagger providers. The constructor or
 * the static create method stores the providers. injectMembers then takes one value from each
 * provider and writes it into the fragment: first the toast and Glide helpers through the base
 * fragment's injector, then the presenter, permission, bus and browsefile fields directly. Each
 * static inject method sets one field from a value the caller already holds, without going through
 * any provider.
 */
package com.valrorel.caldazo_plus.ui.videocall.message;

import com.valrorel.caldazo_plus.ui.base.AbstractFragment_MembersInjector;
import com.valrorel.caldazo_plus.utils.BrowseFileUtils;
import com.valrorel.caldazo_plus.utils.GlideUtils;
import com.valrorel.caldazo_plus.utils.PermissionUtils;
import com.valrorel.caldazo_plus.utils.ToastUtils;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<GlideUtils> glideProvider;

  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<PermissionUtils> permissionProvider;

  private final Provider<Bus> busProvider;

  private final Provider<BrowseFileUtils> browsefileProvider;

  public MessageFragment_MembersInjector(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GlideUtils> glideProvider,
      Provider<MessagePresenter> presenterProvider,
      Provider<PermissionUtils> permissionProvider,
      Provider<Bus> busProvider,
      Provider<BrowseFileUtils> browsefileProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.glideProvider = glideProvider;
    this.presenterProvider = presenterProvider;
    this.permissionProvider = permissionProvider;
    this.busProvider = busProvider;
    this.browsefileProvider = browsefileProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GlideUtils> glideProvider,
      Provider<MessagePresenter> presenterProvider,
      Provider<PermissionUtils> permissionProvider,
      Provider<Bus> busProvider,
      Provider<BrowseFileUtils> browsefileProvider) {
    return new MessageFragment_MembersInjector(
        toastUtilsProvider,
        glideProvider,
        presenterProvider,
        permissionProvider,
        busProvider,
        browsefileProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Base-class fields are set through AbstractFragment_MembersInjector before the fragment's own
    // fields, so the toast and Glide helpers are assigned before the presenter. Each get() call
    // happens here, when injection runs, and not when the providers are stored. Every field is
    // overwritten on each call, even if it was already set.
    AbstractFragment_MembersInjector.injectToastUtils(instance, toastUtilsProvider.get());
    AbstractFragment_MembersInjector.injectGlide(instance, glideProvider.get());
    instance.presenter = presenterProvider.get();
    instance.permission = permissionProvider.get();
    instance.bus = busProvider.get();
    instance.browsefile = browsefileProvider.get();
  }

  /**
   * Sets only the presenter field. Unlike injectMembers, it leaves the other three fragment fields
   * and the base-class fields untouched.
   */
  public static void injectPresenter(MessageFragment instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermission(MessageFragment instance, PermissionUtils permission) {
    instance.permission = permission;
  }

  public static void injectBus(MessageFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectBrowsefile(MessageFragment instance, BrowseFileUtils browsefile) {
    instance.browsefile = browsefile;
  }
}
