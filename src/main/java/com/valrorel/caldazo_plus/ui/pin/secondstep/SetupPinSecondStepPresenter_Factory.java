/*
 * Constructs SetupPinSecondStepPresenter objects from a SetupPinSecondStepContract.View, a
 * ServiceFactory and a SystemUtils. Each of these comes from its own provider. The presenter
 * receives all three through its constructor, so it needs no field injection afterwards.
 */
package com.valrorel.caldazo_plus.ui.pin.secondstep;

import com.valrorel.caldazo_plus.utils.ServiceFactory;
import com.valrorel.caldazo_plus.utils.SystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupPinSecondStepPresenter_Factory
    implements Factory<SetupPinSecondStepPresenter> {
  private final Provider<SetupPinSecondStepContract.View> viewProvider;

  private final Provider<ServiceFactory> serviceProvider;

  private final Provider<SystemUtils> systemUtilsProvider;

  public SetupPinSecondStepPresenter_Factory(
      Provider<SetupPinSecondStepContract.View> viewProvider,
      Provider<ServiceFactory> serviceProvider,
      Provider<SystemUtils> systemUtilsProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  /**
   * Pulls one value from each provider per call and builds a new presenter from them. Repeated
   * calls never reuse an earlier instance.
   */
  @Override
  public SetupPinSecondStepPresenter get() {
    return new SetupPinSecondStepPresenter(
        viewProvider.get(), serviceProvider.get(), systemUtilsProvider.get());
  }

  public static SetupPinSecondStepPresenter_Factory create(
      Provider<SetupPinSecondStepContract.View> viewProvider,
      Provider<ServiceFactory> serviceProvider,
      Provider<SystemUtils> systemUtilsProvider) {
    return new SetupPinSecondStepPresenter_Factory(viewProvider, serviceProvider, systemUtilsProvider);
  }

  /**
   * Builds a presenter straight from values the caller already holds, with no providers involved.
   * The argument order matches the constructor.
   */
  public static SetupPinSecondStepPresenter newInstance(
      SetupPinSecondStepContract.View view, ServiceFactory service, SystemUtils systemUtils) {
    return new SetupPinSecondStepPresenter(view, service, systemUtils);
  }
}
