/*
 * Sets a CheckQueueWorker's ServiceFactory and RemoteConfig fields from two providers.
 * injectMembers takes one value from each provider, service first, and passes it to the matching
 * static setter, which writes the field directly.
 */
package com.valrorel.caldazo_plus.api.callqueueworker;

import com.valrorel.caldazo_plus.firebase.RemoteConfig;
import com.valrorel.caldazo_plus.utils.ServiceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckQueueWorker_MembersInjector implements MembersInjector<CheckQueueWorker> {
  private final Provider<ServiceFactory> serviceProvider;

  private final Provider<RemoteConfig> mRemoteConfigProvider;

  public CheckQueueWorker_MembersInjector(Provider<ServiceFactory> serviceProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    this.serviceProvider = serviceProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  public static MembersInjector<CheckQueueWorker> create(Provider<ServiceFactory> serviceProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    return new CheckQueueWorker_MembersInjector(serviceProvider, mRemoteConfigProvider);
  }

  @Override
  public void injectMembers(CheckQueueWorker instance) {
    // The factory is fetched and stored before the remote config, and neither value is checked for
    // null.
    injectService(instance, serviceProvider.get());
    injectMRemoteConfig(instance, mRemoteConfigProvider.get());
  }

  public static void injectService(CheckQueueWorker instance, ServiceFactory service) {
    // Plain field assignment, so the field must be reachable from this package; calling it again
    // replaces the earlier value.
    instance.service = service;
  }

  public static void injectMRemoteConfig(CheckQueueWorker instance, RemoteConfig mRemoteConfig) {
    instance.mRemoteConfig = mRemoteConfig;
  }
}
