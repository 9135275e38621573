/*
 * Hosts the OTP entry screen: it inflates the shared base layout and swaps an EnterOtpFragment,
 * given this activity's intent extras as its arguments, into the container view.
 */
package com.caldazo.plus.android.ui.authen.singup.enterotp

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class EnterOtpActivity : BaseActivity() {
    /**
     * ให้ใส่ Layout
     *
     * @return :ชื่อ Xml
     */
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    /**
     * เรียกหน้าที่เป็น Fragment
     */
    override fun startView() {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, EnterOtpFragment.newInstance(intent.extras))
        ft.commit()
    }
}
