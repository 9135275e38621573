package com.caldazo.plus.android.utility;

import android.content.Context;

/**
 * Holds the application context, set once by MyApplication, for code outside activities.
 */
public class Contextor {

    private static Contextor instance;

    private Context mContext;

    public static Contextor getInstance() {
        if (instance == null) {
            instance = new Contextor();
        }
        return instance;
    }

    private Contextor() {
    }

    public void init(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
