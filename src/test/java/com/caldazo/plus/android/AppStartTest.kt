package com.caldazo.plus.android

import com.caldazo.plus.android.ui.intro.IntroActivity
import com.caldazo.plus.android.ui.main.MainActivity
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

    @Test
    fun storedUserGoesFromSplashToMain() {
        app.pref("userguid", "7d3f6a2e-1c4b-4e8a-9b21-5f0c2d9e8a11").launch().settle(2)
        assertEquals(MainActivity::class.java, app.activity.javaClass)
    }
}
