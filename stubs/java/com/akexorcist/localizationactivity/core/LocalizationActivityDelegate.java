// Stand-in for com.akexorcist localization (LocalizationActivity): the library is not served by Maven Central.
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the chosen language in SharedPreferences, builds each activity's context in that language and recreates
 * an activity whose language is no longer the chosen one.
 */
public class LocalizationActivityDelegate {

    private static final String PREFERENCES = "localization_activity";
    private static final String KEY_LANGUAGE = "language";

    private final Activity activity;
    private final List<OnLocaleChangedListener> listeners = new ArrayList<>();
    private Locale currentLanguage;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    public void addOnLocaleChangedListener(OnLocaleChangedListener listener) {
        listeners.add(listener);
    }

    /** Remembers the language this activity is created in. */
    public void onCreate(Bundle savedInstanceState) {
        currentLanguage = getLanguage(activity);
    }

    /** Another screen may have changed the language meanwhile: then this one is rebuilt in it. */
    public void onResume(Context context) {
        Locale language = getLanguage(context);
        if (currentLanguage != null && !currentLanguage.equals(language)) {
            changeLocale(language);
        }
    }

    /** Wraps the base context in the stored language when it is not the base context's own. */
    public Context attachBaseContext(Context newBase) {
        if (newBase == null) {
            return newBase;
        }
        Locale language = getLanguage(newBase);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        if (language.equals(configuration.getLocales().get(0))) {
            return newBase;
        }
        configuration.setLocale(language);
        return newBase.createConfigurationContext(configuration);
    }

    public Context getApplicationContext(Context applicationContext) {
        return applicationContext;
    }

    public Resources getResources(Resources resources) {
        return resources;
    }

    public void setLanguage(Context context, String language) {
        setLanguage(context, new Locale(language));
    }

    /** Stores the language and, when it differs from the current one, applies it and recreates the activity. */
    public void setLanguage(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        if (!locale.equals(currentLanguage)) {
            changeLocale(locale);
        }
    }

    /** The stored language, or the device's when none was chosen. */
    public Locale getLanguage(Context context) {
        String tag = preferences(context).getString(KEY_LANGUAGE, null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    private void changeLocale(Locale locale) {
        for (OnLocaleChangedListener listener : listeners) {
            listener.onBeforeLocaleChanged();
        }
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        currentLanguage = locale;
        activity.recreate();
        for (OnLocaleChangedListener listener : listeners) {
            listener.onAfterLocaleChanged();
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
