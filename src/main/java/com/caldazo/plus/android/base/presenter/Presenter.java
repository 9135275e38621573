/*
 * Abstract presenter base; both Bundle hooks are empty until a subclass overrides them.
 */
package com.caldazo.plus.android.base.presenter;

import android.os.Bundle;

public abstract class Presenter<T> {

    public Presenter() {

    }

    public void initialize(Bundle bundle) {

    }

    public void initializeSaveStaste(Bundle bundle) {

    }


}
