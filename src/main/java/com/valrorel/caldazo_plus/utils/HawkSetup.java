package com.valrorel.caldazo_plus.utils;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

/**
 * Builds Hawk with NoEncryption: its default encryption is native code. In Java, as Hawk's
 * Encryption type is package-private and Kotlin's call casts to it.
 */
public final class HawkSetup {

    private HawkSetup() {
    }

    public static void init(Context context) {
        Hawk.init(context).setEncryption(new NoEncryption()).build();
    }
}
