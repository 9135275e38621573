package com.caldazo.plus.android

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.biometrics.BiometricManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AbsSpinner
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.RunnableScheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.caldazo.plus.android.ui.intro.IntroFragment
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.ui.splashscreen.SplashScreenActivity
import com.caldazo.plus.android.utility.Utility
import com.google.android.material.tabs.TabLayout
import com.valrorel.caldazo_plus.ui.videocall.VideoCallActivity
import io.branch.referral.Branch
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPausedAsyncTask
import stubserver.StubServer
import java.io.File
import java.net.URI
import java.time.Duration
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

/**
 * Plays the phone and the hands and eyes of its user: starts the backend replacement, points the app at it with
 * the `api.server` setting, launches the launcher activity and follows the activities it starts; acts on what is
 * shown as a finger does, and lets time pass for the app as it passes on a device.
 */
class AppHarness {
    val server: StubServer = StubServer.start(0)
    private val stack = ArrayList<ActivityController<out Activity>>()
    val app get() = RuntimeEnvironment.getApplication()
    val activity: Activity get() = stack.lastOrNull()?.get() ?: throw AssertionError("the app is closed")
    val sentOut = ArrayList<Intent>()
    private val loaded = WeakHashMap<WebView, String>()
    /** For each activity started for a result: the activity to answer and the intent it asked with. */
    private val resultTo = HashMap<Activity, Pair<Activity, Intent>>()
    /** The clock of the app's timers (Rx intervals run on the computation scheduler). */
    private val clock = TestScheduler()
    /** What starts the app: the launcher's own intent, or a link's. */
    private var launching: Intent? = null
    /** The phone's picture store (MediaStore's images). */
    private val pictures = Robolectric.setupContentProvider(Pictures::class.java, "media")

    init {
        // A phone's screen (Robolectric's own is smaller), unless the test asks for a taller one.
        if (app.resources.configuration.screenHeightDp < 891) RuntimeEnvironment.setQualifiers("+w411dp-h891dp")
        // The app keeps some state in companion objects, which outlive a test in this JVM.
        MainActivity.checkWelcome = 0
        IntroFragment.checkChangeLang = 0
        MyApplication.loginDataResult = null
        // A device that has already registered with the push service: OneSignal then reports its ids.
        app.getSharedPreferences("OneSignal", Context.MODE_PRIVATE).edit().putString("GT_PLAYER_ID", "player-test").commit()
        System.setProperty("api.server", server.url())
        // The Branch SDK asks its link service over HTTPS only: the stand-in's HTTPS side, whose certificate the phone trusts.
        Branch.setAPIUrl(server.httpsUrl())
        HttpsURLConnection.setDefaultSSLSocketFactory(StubServer.tls().socketFactory)
        // Background calls and list diffs run in place, so a step ends when its requests have been answered.
        RxJavaPlugins.setIoSchedulerHandler { io.reactivex.schedulers.Schedulers.trampoline() }
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        AsyncDifferConfig.Builder::class.java.getDeclaredField("sDiffExecutor").apply { isAccessible = true }.set(null, Executor { it.run() })
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // WorkManager, as the manifest's start-up provider starts it on a device: here its work runs in place and
        // its own delay timer is off, as settle() meets the delays.
        val cfg = Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName())
                .setExecutor { it.run() }.setTaskExecutor { it.run() }
                .setRunnableScheduler(object : RunnableScheduler {
                    override fun scheduleWithDelay(delayInMillis: Long, runnable: Runnable) = Unit
                    override fun cancel(runnable: Runnable) = Unit
                }).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, cfg, WorkManagerTaskExecutor(cfg.taskExecutor), true))
        // The phone is online (WorkManager's network constraint asks for a validated connection).
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // A finger is enrolled on the phone's reader.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Google Maps is installed.
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        // A camera app is installed.
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    fun pref(key: String, value: String) = apply { Utility.savePreferences(app, key, value) }

    /** The user allows a permission when the app asks (`CAMERA` stands for `android.permission.CAMERA`). */
    fun grant(permission: String) = apply { shadowOf(app).grantPermissions(if ('.' in permission) permission else "android.permission.$permission") }

    /** Before the launch: the app is opened from a link, as Android opens it, in the activity whose intent filter takes it. */
    fun link(url: String) = apply {
        launching = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName).also { intent ->
            intent.component = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
                    ?: throw AssertionError("no activity opens $url")
        }
    }

    fun launch() = apply {
        val opened = launching?.let { Class.forName(it.component!!.className).asSubclass(Activity::class.java) } ?: SplashScreenActivity::class.java
        stack += Robolectric.buildActivity(opened, launching).setup()
        settle()
    }

    /**
     * Lets [seconds] pass, second by second, for the main thread, the app's timers and WorkManager's delayed work,
     * and brings up each activity that was started. WorkManager's delays run on the wall clock: each second is taken
     * off the enqueue time of the waiting work, which is then scheduled as WorkManager does.
     */
    fun settle(seconds: Long = 0) = apply {
        repeat(seconds.toInt()) {
            val wm = WorkManagerImpl.getInstance(app)
            val specs = wm.workDatabase.workSpecDao()
            specs.getAllEligibleWorkSpecsForScheduling(100).forEach { specs.setLastEnqueuedTime(it.id, it.lastEnqueueTime - 1000) }
            Schedulers.schedule(wm.configuration, wm.workDatabase, wm.schedulers)
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            follow()
        }
        follow()
    }

    private fun follow() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        clock.triggerActions()
        // A page a web view was asked for starts loading, then has loaded.
        webViews().forEach { web ->
            val url = shadowOf(web).lastLoadedUrl
            val client = shadowOf(web).webViewClient
            if (url != null && loaded[web] == "started $url") client?.onPageFinished(web, url).also { loaded[web] = url }
            else if (url != null && loaded[web] != url) client?.onPageStarted(web, url, null).also { loaded[web] = "started $url" }
        }
        val next = shadowOf(app).nextStartedActivity
        // The same start as logged with its request code (-1: no result wanted).
        val code = shadowOf(app).peekNextStartedActivityForResult()?.takeIf { it.intent === next }?.let { shadowOf(app).nextStartedActivityForResult.requestCode } ?: -1
        // Intents for other apps (dialer, maps, store, camera) are kept as sent.
        if (next != null && next.component?.packageName != app.packageName) sentOut += next
        else if (next != null) start(next, code)
        // A finished activity's result goes back to the one that asked for it, unless that one is finishing too.
        stack.filter { it.get().isFinishing }.forEach { done ->
            done.pause()
            resultTo.remove(done.get())?.let { (to, request) -> if (!to.isFinishing) shadowOf(to).receiveResult(request, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
            done.stop().destroy()
        }
        stack.removeAll { it.get().isDestroyed }
    }

    /**
     * Brings up an activity of the app as Android does with the intent's flags: NEW_TASK with CLEAR_TASK finishes
     * all others first, CLEAR_TOP the one it names (made anew) and those above it; one started with NO_HISTORY
     * leaves once another comes over it. The new one answers the activity that started it for a result, or with
     * FORWARD_RESULT the one its starter answers.
     */
    private fun start(intent: Intent, requestCode: Int) {
        val caller = stack.lastOrNull()?.get()
        val clearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (intent.flags and clearTask == clearTask) stack.forEach { it.get().finish() }
        else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) stack.indexOfLast { it.get().javaClass.name == intent.component!!.className }
                .let { if (it >= 0) stack.drop(it).forEach { above -> above.get().finish() } }
        if (caller != null && caller.intent.flags and Intent.FLAG_ACTIVITY_NO_HISTORY != 0) caller.finish()
        val started = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        (if (intent.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0) caller?.let(resultTo::remove) else if (requestCode >= 0 && caller != null) caller to intent else null)?.let { resultTo[started.get()] = it }
        stack += started
    }

    /** The web views on screen, shown or not yet. */
    fun webViews(): List<WebView> = windows().flatMap { tree(it) }.filterIsInstance<WebView>()

    /** The windows on screen, topmost first: the dialogs showing over the current activity, then the activity. */
    fun windows(): List<View> = if (stack.isEmpty()) emptyList() else ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) == activity }
            .reversed().map { it.window!!.decorView } + activity.window.decorView

    private fun owner(context: Context): Context = if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    private fun tree(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    private fun id(idName: String) = listOf(app.packageName, "android").map { app.resources.getIdentifier(idName, "id", it) }
            .firstOrNull { it != 0 } ?: throw AssertionError("no view id $idName")

    /** The first view with that id (the app's or Android's own), shown or not, topmost window first. */
    fun view(idName: String): View = id(idName).let { id -> windows().flatMap { tree(it) }.firstOrNull { it.id == id } }
            ?: throw AssertionError("no view $idName on ${activity.javaClass.simpleName}")

    /** The [n]-th shown view with that id (from 0), topmost window first. */
    fun shown(idName: String, n: Int = 0): View = id(idName).let { id -> shownViews().filter { it.id == id && it.isAttachedToWindow }.getOrNull(n) }
            ?: throw AssertionError("no shown view $idName${if (n > 0) " #${n + 1}" else ""} on ${activity.javaClass.simpleName}")

    /** The views a user sees or can scroll to, topmost window first; rows of a list that are not bound yet are bound apart. */
    fun shownViews(): List<View> = windows().flatMap { shown(it, box(it)) }

    private fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** [v] and what shows of it within [clip] (null: anywhere); what scrolls up and down may lie above or below. */
    private fun shown(v: View, clip: Rect?): List<View> {
        val box = box(v)
        if (v.visibility != View.VISIBLE || clip != null && !Rect.intersects(clip, box)) return emptyList()
        if (v is RecyclerView && v.layoutManager?.canScrollVertically() == true) return listOf(v) + rows(v).flatMap { shown(it, null) }
        if (v !is ViewGroup) return listOf(v)
        val inner = if (clip == null) null else if (!v.canScrollVertically(1) && !v.canScrollVertically(-1)) box.apply { intersect(clip) }
                else Rect(maxOf(box.left, clip.left), Int.MIN_VALUE / 2, minOf(box.right, clip.right), Int.MAX_VALUE / 2)
        return listOf(v) + (0 until v.childCount).flatMap { shown(v.getChildAt(it), inner) }
    }

    /** The row views of a list, in order: those on screen, and the others bound apart as they would show when scrolled to. */
    private fun rows(list: RecyclerView): List<View> {
        @Suppress("UNCHECKED_CAST") val adapter = (list.adapter ?: return emptyList()) as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { p ->
            list.findViewHolderForAdapterPosition(p)?.itemView ?: adapter.createViewHolder(list, adapter.getItemViewType(p)).also { adapter.bindViewHolder(it, p) }.itemView
        }
    }

    /** The texts of each row of the list with that id. */
    fun rows(idName: String): List<List<String>> = rows(shown(idName) as RecyclerView).map { row -> shown(row, null).flatMap { text(it) } }

    /** Taps the [n]-th shown view with that id (from 0); a disabled view takes no tap. */
    fun click(idName: String, n: Int = 0) = apply { shown(idName, n).let { if (it.isEnabled) it.performClick() }; settle().rest() }

    /**
     * Types into a field as its user does, tapping into it first; a RatingBar takes the text as its stars and a
     * DatePicker as its date (yyyy-mm-dd).
     */
    fun type(idName: String, text: String, n: Int = 0) = apply {
        when (val v = shown(idName, n)) {
            is RatingBar -> v.rating = text.toFloat()
            is DatePicker -> text.split("-").map { it.toInt() }.let { (y, m, d) -> v.updateDate(y, m - 1, d) }
            else -> {
                v.requestFocus()
                shadowOf(activity).setCurrentFocus(v)
                (v as EditText).setText(text)
            }
        }
        settle().rest()
    }

    /**
     * Taps row [position] (from 0) of a list (RecyclerView, ListView, GridView, a dialog's list, a row of cells) as a
     * finger on the row itself, once scrolled to; a Spinner takes it as the entry picked.
     */
    fun item(idName: String, position: Int) = apply {
        when (val list = shown(idName)) {
            is AbsSpinner -> list.setSelection(position)
            is AdapterView<*> -> {
                list.setSelection(position)
                relayout(list)
                list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.getItemIdAtPosition(position))
            }
            else -> {
                (list as? RecyclerView)?.scrollToPosition(position)
                relayout(list)
                val row = (list as? RecyclerView)?.findViewHolderForAdapterPosition(position)?.itemView ?: (list as ViewGroup).getChildAt(position)
                (tree(row).firstOrNull { it.hasOnClickListeners() } ?: row).performClick()
            }
        }
        settle().rest()
    }

    private fun relayout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.height, View.MeasureSpec.EXACTLY))
        v.layout(v.left, v.top, v.right, v.bottom)
    }

    /** Brings page [n] (from 0) of a ViewPager or ViewPager2 as a swipe does, or tab [n] of a TabLayout as a tap on its title. */
    fun page(idName: String, n: Int) = apply {
        when (val v = shown(idName)) {
            is ViewPager -> v.setCurrentItem(n, false)
            is ViewPager2 -> v.setCurrentItem(n, false)
            is TabLayout -> v.getTabAt(n)!!.view.performClick()
            else -> throw AssertionError("$idName is no pager or tab row")
        }
        settle().rest()
    }

    /** What a step set moving (a page sliding in, a list scrolling) comes to rest, as the screen is drawn in the moment after a tap. */
    private fun rest() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        windows().forEach { it.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
        settle()
    }

    /** The back key: it closes the dialog on top first, as on a phone. */
    fun back() = apply {
        val top = windows().first()
        if (top == activity.window.decorView) activity.onBackPressed()
        else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        settle().rest()
    }

    /**
     * The app the last intent went to (camera, gallery, chooser) answers with the picture [file], as its user takes or
     * picks it: the camera writes it where the app asked, a gallery gives it from the phone's picture store. The
     * answer goes to the activity that asked (and on to its fragment); the threads the app starts on it are waited for.
     */
    fun pick(file: File) = apply {
        val asked = sentOut.last()
        val output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
        output?.let { app.contentResolver.openOutputStream(it)!!.use { out -> file.inputStream().use { it.copyTo(out) } } }
        val threads = Thread.getAllStackTraces().keys
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, if (output != null) null else Intent().setData(pictures.add(file)))
        val started = Thread.getAllStackTraces().keys - threads
        repeat(500) { if (started.any { it.state == Thread.State.RUNNABLE }) Thread.sleep(10) }
        settle().rest()
    }

    /** The phone's picture store: each row a picture file; a new row (the camera's) gets a new file. */
    class Pictures : ContentProvider() {
        private val files = ArrayList<File>()
        fun add(file: File): Uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size.toLong()).also { files += file }
        private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt()]
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?) = add(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IMG_${files.size}.jpg").apply { parentFile!!.mkdirs() })
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
                MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file(uri).path)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
        override fun getType(uri: Uri) = "image/*"
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * A tap on a link to [url] (or a path on the page's own site) in the web view on screen: its client is asked
     * first, as on a phone, and unless it takes the link, the web view goes there.
     */
    fun web(url: String) = apply {
        val web = webViews().first()
        val to = URI(shadowOf(web).lastLoadedUrl ?: url).resolve(url).toString()
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(to)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (shadowOf(web).webViewClient?.shouldOverrideUrlLoading(web, tap) != true) web.loadUrl(to)
        settle().rest()
    }

    /** The user's finger on the reader: the biometric prompt showing takes it. */
    fun finger() = apply { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); settle().rest() }

    /** The other side of the video call (doctor, nurse or pharmacist) joins from its device: its stream arrives and its first frame shows. */
    fun join() = apply { (activity as VideoCallActivity).mSession!!.receiveStream(); settle() }

    /** The other side of the video call leaves: its stream ends. */
    fun leave() = apply { (activity as VideoCallActivity).mSession!!.dropStream(); settle() }

    /** Texts of the views a user sees or can scroll to, the dialog on top first. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    fun texts(window: View): List<String> = shown(window, box(window)).flatMap { text(it) }

    private fun text(v: View) = if (v is TextView && v.text.isNotBlank()) listOf(v.text.toString()) else emptyList()

    fun shows(vararg text: String) = assertTrue("on screen: ${texts()}", texts().containsAll(text.toList()))

    /** The screen as drawn: the activity, and the dialogs over it in the middle. */
    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows().reversed().forEach {
            canvas.save()
            if (it != root) {
                canvas.drawARGB(128, 0, 0, 0)
                canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            }
            it.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun close() {
        stack.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        server.stop()
        System.clearProperty("api.server")
        // The Branch SDK keeps its instance and settings in statics, which outlive a test in this JVM: they go as with the process.
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
        RxJavaPlugins.reset()
        WorkManagerImpl.setDelegate(null)
    }
}
