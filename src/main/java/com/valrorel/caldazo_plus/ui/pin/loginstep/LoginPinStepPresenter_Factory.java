/*
 * Builds LoginPinStepPresenter objects by taking a view, a ServiceFactory and a SystemUtils from
 * three providers. It passes them to the presenter's constructor in that order. get draws from the
 * providers on every call, while newInstance takes ready-made values.
 */
package com.valrorel.caldazo_plus.ui.pin.loginstep;

import com.valrorel.caldazo_plus.utils.ServiceFactory;
import com.valrorel.caldazo_plus.utils.SystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPinStepPresenter_Factory implements Factory<LoginPinStepPresenter> {
  private final Provider<LoginPinStepContract.View> viewProvider;

  private final Provider<ServiceFactory> serviceProvider;

  private final Provider<SystemUtils> systemUtilsProvider;

  public LoginPinStepPresenter_Factory(Provider<LoginPinStepContract.View> viewProvider,
      Provider<ServiceFactory> serviceProvider, Provider<SystemUtils> systemUtilsProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  /**
   * Each call runs all three providers and constructs a new presenter. Nothing is cached here, so
   * two calls give two distinct presenters.
   */
  @Override
  public LoginPinStepPresenter get() {
    return new LoginPinStepPresenter(
        viewProvider.get(), serviceProvider.get(), systemUtilsProvider.get());
  }

  public static LoginPinStepPresenter_Factory create(
      Provider<LoginPinStepContract.View> viewProvider,
      Provider<ServiceFactory> serviceProvider,
      Provider<SystemUtils> systemUtilsProvider) {
    return new LoginPinStepPresenter_Factory(viewProvider, serviceProvider, systemUtilsProvider);
  }

  /**
   * Bypasses the providers entirely. The caller supplies the three dependencies in the same order
   * the constructor expects.
   */
  public static LoginPinStepPresenter newInstance(
      LoginPinStepContract.View view, ServiceFactory service, SystemUtils systemUtils) {
    return new LoginPinStepPresenter(view, service, systemUtils);
  }
}
