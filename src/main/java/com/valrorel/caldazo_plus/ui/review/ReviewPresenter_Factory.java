/*
 * Creates ReviewPresenter objects in two stages. The constructor receives the view and a
 * ServiceFactory, then the RemoteConfig is set on the new instance through
 * ReviewPresenter_MembersInjector. The other presenter factories pass everything through the
 * constructor, but this one mixes constructor and field injection.
 */
package com.valrorel.caldazo_plus.ui.review;

import com.valrorel.caldazo_plus.firebase.RemoteConfig;
import com.valrorel.caldazo_plus.utils.ServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewPresenter_Factory implements Factory<ReviewPresenter> {
  private final Provider<ReviewContract.View> viewProvider;

  private final Provider<ServiceFactory> serviceProvider;

  private final Provider<RemoteConfig> mRemoteConfigProvider;

  public ReviewPresenter_Factory(
      Provider<ReviewContract.View> viewProvider,
      Provider<ServiceFactory> serviceProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  /**
   * The RemoteConfig is only set after the constructor returns. Code that runs inside the
   * constructor therefore sees mRemoteConfig before it has been assigned by this method.
   */
  @Override
  public ReviewPresenter get() {
    ReviewPresenter instance =
        new ReviewPresenter(viewProvider.get(), serviceProvider.get());
    ReviewPresenter_MembersInjector.injectMRemoteConfig(instance, mRemoteConfigProvider.get());
    return instance;
  }

  public static ReviewPresenter_Factory create(
      Provider<ReviewContract.View> viewProvider,
      Provider<ServiceFactory> serviceProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    return new ReviewPresenter_Factory(viewProvider, serviceProvider, mRemoteConfigProvider);
  }

  /**
   * Calls only the two-argument constructor. The returned presenter has not had mRemoteConfig set
   * by this method, unlike the one returned by get.
   */
  public static ReviewPresenter newInstance(ReviewContract.View view, ServiceFactory service) {
    return new ReviewPresenter(view, service);
  }
}
