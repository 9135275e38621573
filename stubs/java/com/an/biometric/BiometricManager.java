// Stand-in for com.an.biometric (biometric-auth): the library is not served by Maven Central; there is no sensor here.
package com.an.biometric;

import android.content.Context;

public class BiometricManager {

    /** No fingerprint sensor is present on this machine, so every request reports that; no prompt is shown. */
    public void authenticate(BiometricCallback callback) {
        callback.onBiometricAuthenticationNotAvailable();
    }

    /** Collects the prompt texts; with no sensor to prompt for, they are not shown. */
    public static class BiometricBuilder {
        private final Context context;
        private String title;
        private String subtitle;
        private String description;
        private String negativeButtonText;

        public BiometricBuilder(Context context) {
            this.context = context;
        }

        public BiometricBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BiometricBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BiometricBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public BiometricBuilder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public BiometricManager build() {
            return new BiometricManager();
        }
    }
}
