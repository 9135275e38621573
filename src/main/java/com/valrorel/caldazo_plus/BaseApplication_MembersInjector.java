/*
 * Fills the two dispatching-injector fields of a BaseApplication from the Dagger providers it is
 * given when built. The caller gets an instance through create or the constructor, then calls
 * injectMembers on the application. That call pulls one value from each provider and passes it to
 * a static setter. The setters also work alone, for callers that already hold the injectors.
 */
package com.valrorel.caldazo_plus;

import androidx.work.RxWorker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Source of the injector for general objects; it is read only inside injectMembers, once per
   * call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<RxWorker>> workerDispatchingAndroidInjectorProvider;

  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<RxWorker>> workerDispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.workerDispatchingAndroidInjectorProvider = workerDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<RxWorker>> workerDispatchingAndroidInjectorProvider) {
    return new BaseApplication_MembersInjector(
        dispatchingAndroidInjectorProvider,
        workerDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Set after the general injector; both get calls happen at injection time, not when this
    // injector is built.
    injectWorkerDispatchingAndroidInjector(instance, workerDispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(BaseApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Direct field write with no null check, so the field must be visible from this package and a
    // null argument is stored as is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectWorkerDispatchingAndroidInjector(BaseApplication instance,
      DispatchingAndroidInjector<RxWorker> workerDispatchingAndroidInjector) {
    instance.workerDispatchingAndroidInjector = workerDispatchingAndroidInjector;
  }
}
