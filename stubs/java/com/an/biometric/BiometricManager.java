// Stand-in for com.an.biometric (biometric-auth): the library is not served by Maven Central; it asks the device's own fingerprint reader (the platform biometric prompt).
package com.an.biometric;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

/**
 * Unlike the library, which first checks the SDK version and the fingerprint permission and
 * reports each through its own callback, this stub goes straight to the platform's checks, so
 * those two callbacks and the internal-error one are never called.
 */
public class BiometricManager {

    private final BiometricBuilder builder;

    private BiometricManager(BiometricBuilder builder) {
        this.builder = builder;
    }

    /** Reports a device without a reader or without an enrolled finger; else prompts and reports the reader's answer. */
    public void authenticate(BiometricCallback callback) {
        Context context = builder.context;
        android.hardware.biometrics.BiometricManager device = context.getSystemService(android.hardware.biometrics.BiometricManager.class);
        int state = device == null ? android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                : device.canAuthenticate(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK);
        if (state == android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            callback.onBiometricAuthenticationNotAvailable();
            return;
        }
        if (state != android.hardware.biometrics.BiometricManager.BIOMETRIC_SUCCESS) {
            callback.onBiometricAuthenticationNotSupported();
            return;
        }
        // A null title or button text is not reported through
        // onBiometricAuthenticationInternalError as the library does; it reaches the platform
        // builder instead.
        new BiometricPrompt.Builder(context)
                .setTitle(builder.title)
                .setSubtitle(builder.subtitle)
                .setDescription(builder.description)
                .setNegativeButton(builder.negativeButtonText, context.getMainExecutor(), (dialog, which) -> callback.onAuthenticationCancelled())
                .build()
                .authenticate(new CancellationSignal(), context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        callback.onAuthenticationSuccessful();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onAuthenticationFailed();
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        callback.onAuthenticationHelp(helpCode, helpString);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                            callback.onAuthenticationCancelled();
                        } else {
                            callback.onAuthenticationError(errorCode, errString);
                        }
                    }
                });
    }

    /** Collects the prompt texts. */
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
            return new BiometricManager(this);
        }
    }
}
