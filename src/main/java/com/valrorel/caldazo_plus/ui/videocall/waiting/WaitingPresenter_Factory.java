/*
 * Creates WaitingPresenter objects in two steps. First the constructor receives the view and the
 * service factory. Then the remote config is written into the new object through
 * WaitingPresenter_MembersInjector. newInstance performs only the first step.
 */
package com.valrorel.caldazo_plus.ui.videocall.waiting;

import com.valrorel.caldazo_plus.firebase.RemoteConfig;
import com.valrorel.caldazo_plus.utils.ServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitingPresenter_Factory implements Factory<WaitingPresenter> {
  private final Provider<WaitingContract.View> viewProvider;

  private final Provider<ServiceFactory> serviceProvider;

  private final Provider<RemoteConfig> mRemoteConfigProvider;

  public WaitingPresenter_Factory(
      Provider<WaitingContract.View> viewProvider,
      Provider<ServiceFactory> serviceProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  @Override
  public WaitingPresenter get() {
    // The remote config is injected after construction, so this path has not yet set it while the
    // WaitingPresenter constructor runs.
    WaitingPresenter instance = newInstance(viewProvider.get(), serviceProvider.get());
    WaitingPresenter_MembersInjector.injectMRemoteConfig(instance, mRemoteConfigProvider.get());
    return instance;
  }

  public static WaitingPresenter_Factory create(Provider<WaitingContract.View> viewProvider,
      Provider<ServiceFactory> serviceProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    return new WaitingPresenter_Factory(viewProvider, serviceProvider, mRemoteConfigProvider);
  }

  /**
   * Calling this directly gives a presenter whose remote config has not been injected.
   */
  public static WaitingPresenter newInstance(WaitingContract.View view, ServiceFactory service) {
    return new WaitingPresenter(view, service);
  }
}
