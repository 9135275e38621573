/*
 * Gives a DialogSuggestion its GlideUtils, SharedPrefUtils and RemoteConfig fields, taken from
 * three providers stored by the constructor. When injectMembers runs, it asks each provider for a
 * value in turn and passes it to a static setter, which assigns the field with no checks. Those
 * setters are public, so a value can also be assigned without going through a provider.
 */
package com.valrorel.caldazo_plus.customs.dialogsuggestion;

import com.valrorel.caldazo_plus.firebase.RemoteConfig;
import com.valrorel.caldazo_plus.utils.GlideUtils;
import com.valrorel.caldazo_plus.utils.SharedPrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogSuggestion_MembersInjector implements MembersInjector<DialogSuggestion> {
  private final Provider<GlideUtils> glideProvider;

  private final Provider<SharedPrefUtils> sharedPrefUtilsProvider;

  private final Provider<RemoteConfig> mRemoteConfigProvider;

  public DialogSuggestion_MembersInjector(Provider<GlideUtils> glideProvider,
      Provider<SharedPrefUtils> sharedPrefUtilsProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    this.glideProvider = glideProvider;
    this.sharedPrefUtilsProvider = sharedPrefUtilsProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  public static MembersInjector<DialogSuggestion> create(Provider<GlideUtils> glideProvider,
      Provider<SharedPrefUtils> sharedPrefUtilsProvider,
      Provider<RemoteConfig> mRemoteConfigProvider) {
    return new DialogSuggestion_MembersInjector(
        glideProvider, sharedPrefUtilsProvider, mRemoteConfigProvider);
  }

  @Override
  public void injectMembers(DialogSuggestion instance) {
    // Values are requested one by one at this point; if a provider throws, the fields set before
    // it keep their new values and the rest are left untouched.
    injectGlide(instance, glideProvider.get());
    injectSharedPrefUtils(instance, sharedPrefUtilsProvider.get());
    injectMRemoteConfig(instance, mRemoteConfigProvider.get());
  }

  public static void injectGlide(DialogSuggestion instance, GlideUtils glide) {
    instance.glide = glide;
  }

  public static void injectSharedPrefUtils(DialogSuggestion instance,
      SharedPrefUtils sharedPrefUtils) {
    // Field assignment only, which needs the field to be accessible from this package; a null
    // argument is kept as is.
    instance.sharedPrefUtils = sharedPrefUtils;
  }

  public static void injectMRemoteConfig(DialogSuggestion instance, RemoteConfig mRemoteConfig) {
    // Replaces any remote config already held by the dialog.
    instance.mRemoteConfig = mRemoteConfig;
  }
}
