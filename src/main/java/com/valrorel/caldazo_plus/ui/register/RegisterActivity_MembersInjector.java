/*
 * Fills the injectable fields of a RegisterActivity. ToastUtils is set through the base-activity
 * injector, and a DispatchingAndroidInjector<Object> is set on the activity's own field. Both
 * values come from providers that are stored when the injector is created.
 */
package com.valrorel.caldazo_plus.ui.register;

import com.valrorel.caldazo_plus.ui.base.AbstractActivity_MembersInjector;
import com.valrorel.caldazo_plus.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public RegisterActivity_MembersInjector(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new RegisterActivity_MembersInjector(toastUtilsProvider, dispatchingAndroidInjectorProvider);
  }

  /**
   * The base-class toast helper is set before the activity's own injector field. Every call
   * fetches new values from both providers and overwrites the fields.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    AbstractActivity_MembersInjector.injectToastUtils(instance, toastUtilsProvider.get());
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
  }

  /**
   * Sets only the dispatchingAndroidInjector field. ToastUtils is left as it was.
   */
  public static void injectDispatchingAndroidInjector(
      RegisterActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
