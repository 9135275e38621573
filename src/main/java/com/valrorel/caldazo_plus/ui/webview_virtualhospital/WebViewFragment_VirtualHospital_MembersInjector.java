/*
 * Gives a WebViewFragment_VirtualHospital its toast and Glide helpers, event bus and
 * shared-preference helper. The constructor or create captures the providers. injectMembers takes
 * one value from each: it routes the two base-class helpers through
 * AbstractFragment_MembersInjector and assigns bus and sharedPrefUtils directly. The static
 * injectBus and injectSharedPrefUtils each set a single field.
 */
package com.valrorel.caldazo_plus.ui.webview_virtualhospital;

import com.valrorel.caldazo_plus.ui.base.AbstractFragment_MembersInjector;
import com.valrorel.caldazo_plus.utils.GlideUtils;
import com.valrorel.caldazo_plus.utils.SharedPrefUtils;
import com.valrorel.caldazo_plus.utils.ToastUtils;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_VirtualHospital_MembersInjector implements MembersInjector<WebViewFragment_VirtualHospital> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<GlideUtils> glideProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SharedPrefUtils> sharedPrefUtilsProvider;

  public WebViewFragment_VirtualHospital_MembersInjector(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GlideUtils> glideProvider,
      Provider<Bus> busProvider,
      Provider<SharedPrefUtils> sharedPrefUtilsProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.glideProvider = glideProvider;
    this.busProvider = busProvider;
    this.sharedPrefUtilsProvider = sharedPrefUtilsProvider;
  }

  public static MembersInjector<WebViewFragment_VirtualHospital> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GlideUtils> glideProvider,
      Provider<Bus> busProvider,
      Provider<SharedPrefUtils> sharedPrefUtilsProvider) {
    return new WebViewFragment_VirtualHospital_MembersInjector(
        toastUtilsProvider,
        glideProvider,
        busProvider,
        sharedPrefUtilsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment_VirtualHospital instance) {
    // Provider values are fetched only here, when injection runs. A provider that throws while
    // building its object therefore fails inside injectMembers, not when this injector is created.
    AbstractFragment_MembersInjector.injectToastUtils(instance, toastUtilsProvider.get());
    AbstractFragment_MembersInjector.injectGlide(instance, glideProvider.get());
    instance.bus = busProvider.get();
    instance.sharedPrefUtils = sharedPrefUtilsProvider.get();
  }

  public static void injectBus(WebViewFragment_VirtualHospital instance, Bus bus) {
    instance.bus = bus;
  }

  /**
   * Replaces only the shared-preference helper and touches no other field.
   */
  public static void injectSharedPrefUtils(WebViewFragment_VirtualHospital instance, SharedPrefUtils sharedPrefUtils) {
    instance.sharedPrefUtils = sharedPrefUtils;
  }
}
