/*
 * Injects a WaitingFragment's fields from four providers kept since construction. injectMembers
 * sets the toast and Glide helpers through the base fragment's injector, then the bus and
 * presenter fields. injectBus and injectPresenter each set a single field from a supplied value.
 */
package com.valrorel.caldazo_plus.ui.videocall.waiting;

import com.valrorel.caldazo_plus.ui.base.AbstractFragment_MembersInjector;
import com.valrorel.caldazo_plus.utils.GlideUtils;
import com.valrorel.caldazo_plus.utils.ToastUtils;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingFragment_MembersInjector implements MembersInjector<WaitingFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<GlideUtils> glideProvider;

  private final Provider<Bus> busProvider;

  private final Provider<WaitingPresenter> presenterProvider;

  public WaitingFragment_MembersInjector(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GlideUtils> glideProvider,
      Provider<Bus> busProvider,
      Provider<WaitingPresenter> presenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.glideProvider = glideProvider;
    this.busProvider = busProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WaitingFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GlideUtils> glideProvider,
      Provider<Bus> busProvider,
      Provider<WaitingPresenter> presenterProvider) {
    return new WaitingFragment_MembersInjector(
        toastUtilsProvider,
        glideProvider,
        busProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(WaitingFragment instance) {
    // The base-class helpers are assigned first, then the fragment's own fields in the order bus,
    // presenter. Every field is overwritten on each call, even if it was already set.
    AbstractFragment_MembersInjector.injectToastUtils(instance, toastUtilsProvider.get());
    AbstractFragment_MembersInjector.injectGlide(instance, glideProvider.get());
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes the field directly, so the fragment's bus field must be accessible from this package.
   */
  public static void injectBus(WaitingFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPresenter(WaitingFragment instance, WaitingPresenter presenter) {
    instance.presenter = presenter;
  }
}
