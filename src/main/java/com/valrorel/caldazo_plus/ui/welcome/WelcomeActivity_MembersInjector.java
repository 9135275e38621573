/*
 * Injects a WelcomeActivity with a toast helper and a DispatchingAndroidInjector. injectMembers
 * routes the toast helper through the base activity's injector, AbstractActivity_MembersInjector,
 * and assigns the dispatching injector field directly. injectDispatchingAndroidInjector does only
 * the latter.
 */
package com.valrorel.caldazo_plus.ui.welcome;

import com.valrorel.caldazo_plus.ui.base.AbstractActivity_MembersInjector;
import com.valrorel.caldazo_plus.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * Typed with Object, which matches the parameter type the static setter below accepts for the
   * same field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public WelcomeActivity_MembersInjector(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new WelcomeActivity_MembersInjector(
        toastUtilsProvider,
        dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // The toast helper is set before the dispatching injector field. Both values are read from
    // their providers at this moment, not when the injector is built.
    AbstractActivity_MembersInjector.injectToastUtils(instance, toastUtilsProvider.get());
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }

  public static void injectDispatchingAndroidInjector(WelcomeActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
