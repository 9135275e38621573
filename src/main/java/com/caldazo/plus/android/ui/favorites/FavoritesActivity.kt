/*
 * Places a new FavoritesFragment into the container view of the shared activity_base layout
 * through a fragment transaction when the base activity starts its view.
 */
package com.caldazo.plus.android.ui.favorites

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class FavoritesActivity : BaseActivity() {
    override fun startView() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, FavoritesFragment.newInstance())
            commit()
        }
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
