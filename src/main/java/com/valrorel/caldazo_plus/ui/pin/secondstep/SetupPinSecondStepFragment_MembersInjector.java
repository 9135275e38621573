/*
 * Fills the injectable fields of a SetupPinSecondStepFragment from three providers. injectMembers
 * fills the toast and Glide helpers through the base-fragment injector, then sets the fragment's
 * own presenter field. Unlike the login-step fragment, no SystemUtils is injected into this
 * fragment. The providers are stored once, and each injectMembers call draws a new value from all
 * of them.
 */
package com.valrorel.caldazo_plus.ui.pin.secondstep;

import com.valrorel.caldazo_plus.ui.base.AbstractFragment_MembersInjector;
import com.valrorel.caldazo_plus.utils.GlideUtils;
import com.valrorel.caldazo_plus.utils.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupPinSecondStepFragment_MembersInjector
    implements MembersInjector<SetupPinSecondStepFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<GlideUtils> glideProvider;

  private final Provider<SetupPinSecondStepPresenter> presenterProvider;

  public SetupPinSecondStepFragment_MembersInjector(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GlideUtils> glideProvider,
      Provider<SetupPinSecondStepPresenter> presenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.glideProvider = glideProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetupPinSecondStepFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GlideUtils> glideProvider,
      Provider<SetupPinSecondStepPresenter> presenterProvider) {
    return new SetupPinSecondStepFragment_MembersInjector(
        toastUtilsProvider, glideProvider, presenterProvider);
  }

  /**
   * Runs in a fixed order: the base-class toast and Glide fields first, then the presenter. Any
   * existing values are overwritten.
   */
  @Override
  public void injectMembers(SetupPinSecondStepFragment instance) {
    AbstractFragment_MembersInjector.injectToastUtils(instance, toastUtilsProvider.get());
    AbstractFragment_MembersInjector.injectGlide(instance, glideProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only the presenter. The toast and Glide fields are left untouched.
   */
  public static void injectPresenter(
      SetupPinSecondStepFragment instance,
      SetupPinSecondStepPresenter presenter) {
    instance.presenter = presenter;
  }
}
