/*
 * Profile-editing screen that uses the shared base layout; startView is empty, so it shows no
 * content of its own.
 */
package com.caldazo.plus.android.ui.editprofile

import androidx.annotation.LayoutRes
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseActivity

class EditProfileActivity : BaseActivity() {

    override fun startView() {
    }

    @LayoutRes
    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.activity_base
    }
}
