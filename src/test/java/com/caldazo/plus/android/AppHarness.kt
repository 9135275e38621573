package com.caldazo.plus.android

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.caldazo.plus.android.ui.intro.IntroFragment
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.ui.splashscreen.SplashScreenActivity
import com.caldazo.plus.android.utility.Utility
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * Drives the app as a person would: starts the backend replacement, points the app at it with the
 * `api.server` setting, launches the launcher activity and follows the activities it starts.
 */
class AppHarness {
    val server: StubServer = StubServer.start(0)
    private val stack = ArrayList<ActivityController<out Activity>>()
    val app get() = RuntimeEnvironment.getApplication()
    val activity: Activity get() = stack.last().get()
    val sentOut = ArrayList<Intent>()

    init {
        // The app keeps some state in companion objects, which outlive a test in this JVM.
        MainActivity.checkWelcome = 0
        IntroFragment.checkChangeLang = 0
        MyApplication.loginDataResult = null
        // A device that has already registered with the push service: OneSignal then reports its ids.
        app.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).edit().putString("GT_PLAYER_ID", "player-test").commit()
        System.setProperty("api.server", server.url())
        // Background calls run in place, so a step ends when its requests have been answered.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    fun pref(key: String, value: String) = apply { Utility.savePreferences(app, key, value) }

    fun launch() = apply {
        stack += Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        settle()
    }

    /** Runs what is due on the main thread and brings up each activity that was started. */
    fun settle(seconds: Long = 0) = apply {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
            val next = shadowOf(app).nextStartedActivity
            // Intents for other apps (dialer, maps, store) name no component of this app: they are kept as sent.
            if (next != null && next.component == null) sentOut += next
            if (next?.component != null) {
                val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                stack += Robolectric.buildActivity(type, next).setup()
            }
            stack.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
            stack.removeAll { it.get().isDestroyed }
        }
    }

    private fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return listOfNotNull(dialog?.window?.decorView, activity.window.decorView)
    }

    fun view(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return roots().firstNotNullOfOrNull { it.findViewById<View>(id) }
                ?: throw AssertionError("no view $idName on ${activity.javaClass.simpleName}")
    }

    fun click(idName: String) = apply { view(idName).performClick(); settle() }

    fun type(idName: String, text: String) = apply { (view(idName) as EditText).setText(text); settle() }

    fun back() = apply { activity.onBackPressed(); settle() }

    /** Texts of the visible views, the dialog on top first. */
    fun texts(): List<String> = roots().flatMap { collect(it) }

    private fun collect(v: View): List<String> = when {
        v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect()) -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { collect(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun close() {
        stack.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        server.stop()
        System.clearProperty("api.server")
        RxJavaPlugins.reset()
    }
}
