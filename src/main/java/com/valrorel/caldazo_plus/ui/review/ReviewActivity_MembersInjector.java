/*
 * Fills the injectable fields of a ReviewActivity from three providers. ToastUtils goes through
 * the base-activity injector, while the DispatchingAndroidInjector<Object> and the ReviewPresenter
 * are assigned directly to the activity's own fields. Each injectMembers call draws new values
 * from every provider. The two static methods each set one activity field on their own.
 */
package com.valrorel.caldazo_plus.ui.review;

import com.valrorel.caldazo_plus.ui.base.AbstractActivity_MembersInjector;
import com.valrorel.caldazo_plus.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReviewActivity_MembersInjector implements MembersInjector<ReviewActivity> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ReviewPresenter> presenterProvider;

  public ReviewActivity_MembersInjector(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReviewPresenter> presenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewActivity> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReviewPresenter> presenterProvider) {
    return new ReviewActivity_MembersInjector(
        toastUtilsProvider, dispatchingAndroidInjectorProvider, presenterProvider);
  }

  /**
   * The base-class toast helper comes first, then the dispatching injector, then the presenter.
   * Whether the presenter matches one held elsewhere depends on how presenterProvider is scoped.
   */
  @Override
  public void injectMembers(ReviewActivity instance) {
    AbstractActivity_MembersInjector.injectToastUtils(instance, toastUtilsProvider.get());
    instance.dispatchingAndroidInjector = dispatchingAndroidInjectorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns only the dispatching injector. The presenter and toast fields are left unchanged.
   */
  public static void injectDispatchingAndroidInjector(
      ReviewActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Assigns only the presenter. The other two fields keep their current values.
   */
  public static void injectPresenter(
      ReviewActivity instance, ReviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
