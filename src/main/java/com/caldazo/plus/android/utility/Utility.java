/*
 * Static helpers with no shared state beyond one private preferences file, which the three
 * preference methods open by the same name on each call. The connectivity check takes its context
 * from Contextor rather than a parameter, so that singleton must already hold one.
 */
package com.caldazo.plus.android.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.widget.Toast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * App-wide helpers: the string preferences store, short messages, dp to px, MD5 and connectivity.
 */
public class Utility {

    private static final String PREFERENCES = "caldazo_plus";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * An unset key reads as an empty string.
     */
    public static String loadSavedPreferences(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void savePreferences(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        preferences(context).edit().putString(key, value).apply();
    }

    public static void removeSavedPreferences(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    public static void ShowMsg(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The float result is truncated: at density 1.5, 5dp gives 7.5 and returns 7.
     */
    public static int dip2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, so %032x pads the result back to 32 hex digits;
            // a digest starting with 0x0f prints as 0f, not f.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isInternetAvailable() {
        ConnectivityManager manager = (ConnectivityManager) Contextor.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
