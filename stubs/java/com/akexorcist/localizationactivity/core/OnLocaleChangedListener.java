// Stand-in for com.akexorcist localization (LocalizationActivity): the library is not served by Maven Central.
package com.akexorcist.localizationactivity.core;

public interface OnLocaleChangedListener {
    void onBeforeLocaleChanged();

    void onAfterLocaleChanged();
}
