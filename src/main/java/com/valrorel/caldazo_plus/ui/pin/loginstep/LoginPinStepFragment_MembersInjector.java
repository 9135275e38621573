/*
 * Fills the injectable fields of a LoginPinStepFragment from four providers captured at
 * construction or through create. injectMembers fills the toast and Glide helpers through the
 * base-fragment injector and then assigns the presenter and systemUtils fields directly. Each
 * injectMembers call asks every provider for a new get, so whether instances are shared depends on
 * how those providers are scoped. The static inject methods set one field each, without needing an
 * injector instance.
 */
package com.valrorel.caldazo_plus.ui.pin.loginstep;

import com.valrorel.caldazo_plus.ui.base.AbstractFragment_MembersInjector;
import com.valrorel.caldazo_plus.utils.GlideUtils;
import com.valrorel.caldazo_plus.utils.SystemUtils;
import com.valrorel.caldazo_plus.utils.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPinStepFragment_MembersInjector implements MembersInjector<LoginPinStepFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<GlideUtils> glideProvider;

  private final Provider<LoginPinStepPresenter> presenterProvider;

  private final Provider<SystemUtils> systemUtilsProvider;

  public LoginPinStepFragment_MembersInjector(Provider<ToastUtils> toastUtilsProvider,
      Provider<GlideUtils> glideProvider, Provider<LoginPinStepPresenter> presenterProvider,
      Provider<SystemUtils> systemUtilsProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.glideProvider = glideProvider;
    this.presenterProvider = presenterProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  public static MembersInjector<LoginPinStepFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GlideUtils> glideProvider,
      Provider<LoginPinStepPresenter> presenterProvider,
      Provider<SystemUtils> systemUtilsProvider) {
    return new LoginPinStepFragment_MembersInjector(
        toastUtilsProvider, glideProvider, presenterProvider, systemUtilsProvider);
  }

  /**
   * The base-class fields are filled first, then the fragment's own two. Each assignment
   * overwrites whatever the field already held, so injecting twice replaces every value.
   */
  @Override
  public void injectMembers(LoginPinStepFragment instance) {
    AbstractFragment_MembersInjector.injectToastUtils(instance, toastUtilsProvider.get());
    AbstractFragment_MembersInjector.injectGlide(instance, glideProvider.get());
    instance.presenter = presenterProvider.get();
    instance.systemUtils = systemUtilsProvider.get();
  }

  /**
   * Sets only the presenter and leaves the other three fields as they are.
   */
  public static void injectPresenter(
      LoginPinStepFragment instance, LoginPinStepPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only systemUtils, with the same single-field behaviour as injectPresenter.
   */
  public static void injectSystemUtils(
      LoginPinStepFragment instance, SystemUtils systemUtils) {
    instance.systemUtils = systemUtils;
  }
}
