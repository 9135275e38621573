/*
 * Launches the app with no stored user, lets two settle passes carry it past the splash screen and
 * checks that the intro screen is the one in front.
 */
package com.caldazo.plus.android

import com.caldazo.plus.android.ui.intro.IntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    @Test
    fun newUserGoesFromSplashToIntro() {
        app.launch().settle(2)
        assertEquals(IntroActivity::class.java, app.activity.javaClass)
    }
}
