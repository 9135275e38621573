/*
 * Fills the GlideUtils, SharedPrefUtils and RemoteConfig fields of a DialogAgreenment from
 * providers given at construction. injectMembers draws one value from each provider in that order
 * and hands it to a static setter that assigns the field directly. The setters can also be called
 * on their own when the values are already at hand.
 */
package com.valrorel.caldazo_plus.customs.agreenment;

import com.valrorel.caldazo_plus.firebase.RemoteConfig;
import com.valrorel.caldazo_plus.utils.GlideUtils;
import com.valrorel.caldazo_plus.utils.SharedPrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogAgreenment_MembersInjector implements MembersInjector<DialogAgreenment> {
  private final Provider<GlideUtils> glideProvider;

  private final Provider<SharedPrefUtils> sharedPrefUtilsProvider;

  private final Provider<RemoteConfig> mRemoteConfigProvider;

  public DialogAgreenment_MembersInjector(Provider<GlideUtils> glideProvider,
      Provider<SharedPrefUtils> sharedPrefUtilsProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    this.glideProvider = glideProvider;
    this.sharedPrefUtilsProvider = sharedPrefUtilsProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  public static MembersInjector<DialogAgreenment> create(Provider<GlideUtils> glideProvider,
      Provider<SharedPrefUtils> sharedPrefUtilsProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    return new DialogAgreenment_MembersInjector(
        glideProvider, sharedPrefUtilsProvider, mRemoteConfigProvider);
  }

  @Override
  public void injectMembers(DialogAgreenment instance) {
    // Each get runs here, at injection time, so the stored values are whatever the providers
    // return when the dialog is injected, not when this injector was created.
    injectGlide(instance, glideProvider.get());
    injectSharedPrefUtils(instance, sharedPrefUtilsProvider.get());
    injectMRemoteConfig(instance, mRemoteConfigProvider.get());
  }

  public static void injectGlide(DialogAgreenment instance, GlideUtils glide) {
    // Writes straight to the field with no null check; the field must be visible within this
    // package.
    instance.glide = glide;
  }

  public static void injectSharedPrefUtils(DialogAgreenment instance,
      SharedPrefUtils sharedPrefUtils) {
    instance.sharedPrefUtils = sharedPrefUtils;
  }

  public static void injectMRemoteConfig(DialogAgreenment instance, RemoteConfig mRemoteConfig) {
    // Last of the three assignments; calling injectMembers again overwrites all three fields.
    instance.mRemoteConfig = mRemoteConfig;
  }
}
