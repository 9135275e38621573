/*
 * Base screen for the app's activities: onCreate injects dependencies, applies the saved locale
 * through a localization delegate, colors the status bar, sets the subclass layout, wires the
 * shared toolbar, then calls setupArchitecture, setupView and setupListener in that order,
 * followed by initialization on a fresh start or onRestoreInstanceState on recreation. The toolbar
 * helpers act on the toolbar found in that layout. Alert and loading dialogs are held in two
 * fields, and each show call dismisses the previous one first. The loading dialog is shown again
 * on resume while still held. Resources, application context and language changes go through the
 * localization delegate.
 */
package com.valrorel.caldazo_plus.ui.base

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.valrorel.caldazo_plus.BaseApplication
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.api.NetworkConnectionInterceptorListener
import com.valrorel.caldazo_plus.customs.dialog.AbstractDialogFragment
import com.valrorel.caldazo_plus.customs.dialogalert.DialogAlert
import com.valrorel.caldazo_plus.customs.dialogloading.DialogLoading
import com.valrorel.caldazo_plus.utils.AndroidUtils
import com.valrorel.caldazo_plus.utils.Keyboard
import com.valrorel.caldazo_plus.utils.ToastUtils
import com.orhanobut.logger.Logger
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import java.util.Locale
import javax.inject.Inject

abstract class AbstractActivity :
    AppCompatActivity(),
    HasAndroidInjector,
    ToolbaseListener,
    BaseView,
    NetworkConnectionInterceptorListener,
    OnLocaleChangedListener {

    /**
     * Current alert dialog, replaced by showAlertErrorMessage and cleared by hideAlertMessage.
     */
    var dialog: AbstractDialogFragment? = null

    /**
     * Current loading dialog; it stays non-null until hideDialogLoading, which is what lets
     * onResume show it again after it was detached.
     */
    var dialogLoading: AbstractDialogFragment? = null

    /**
     * Set by setSupportToolbar; while null, the helpers that go through it do nothing.
     */
    private var baseToolbar: Toolbar? = null

    /**
     * Stored so the start-icon click set by setArrowbarTitle can forward to it; null until
     * setOnClickToolbarListener is called.
     */
    private var onClickToolbar: ToolbaseListener.ToolbarListener? = null

    @Inject
    lateinit var toastUtils: ToastUtils

    var status: Boolean? = true

    /**
     * Built at construction because attachBaseContext, which already needs it, runs before
     * onCreate.
     */
    private val localizationDelegate = LocalizationActivityDelegate(this)

    /**
     * This activity is the application's network listener from onStart, and again from each onResume, until onPause, so
     * network-loss alerts go to the foreground screen.
     */
    override fun onStart() {
        super.onStart()
        (baseContext.applicationContext as BaseApplication).setNetworkConnectionListener(this)
    }

    /**
     * Unregisters when the screen leaves the foreground; onResume registers it again.
     */
    override fun onPause() {
        super.onPause()
        (baseContext.applicationContext as BaseApplication).removeNetworkConnectionListener()
    }

    /**
     * Shows the toolbar, paints it with colorToolbar(), makes it the action bar and hides the
     * divider by default; a null toolbar is ignored and baseToolbar stays null.
     */
    override fun setSupportToolbar(toolbar: Toolbar?) {
        baseToolbar = toolbar
        baseToolbar?.let {
            it.visibility = View.VISIBLE
            it.setBackgroundColor(ContextCompat.getColor(this, colorToolbar()))
            setSupportActionBar(it)
            isDividerEnable(false)
        }
    }

    override fun isDividerEnable(value: Boolean) {
        if (value) {
            baseToolbar?.let { it.findViewById<View>(R.id.toolbar_divider).visibility = View.VISIBLE }
        } else {
            baseToolbar?.let { it.findViewById<View>(R.id.toolbar_divider).visibility = View.GONE }
        }
    }

    /**
     * Icons are bound only if a toolbar was already set, so a call before setSupportToolbar keeps
     * the listener but wires no clicks.
     */
    override fun setOnClickToolbarListener(onClickToolbar: ToolbaseListener.ToolbarListener) {
        this.onClickToolbar = onClickToolbar

        baseToolbar?.let {
            it.findViewById<ImageView>(R.id.toolbar_ic_start).setOnClickListener {
                onClickToolbar.onClickToolbarListener(ToolbaseListener.OnClickToolbarType.IC_START)
            }
            it.findViewById<ImageView>(R.id.toolbar_ic_center).setOnClickListener {
                onClickToolbar.onClickToolbarListener(ToolbaseListener.OnClickToolbarType.IC_CENTER)
            }
            it.findViewById<ImageView>(R.id.toolbar_ic_end).setOnClickListener {
                onClickToolbar.onClickToolbarListener(ToolbaseListener.OnClickToolbarType.IC_END)
            }
        }
    }

    /**
     * A view's findViewById matches the view itself, so when baseToolbar carries this id the whole
     * toolbar is hidden.
     */
    override fun hideToolbar() {
        baseToolbar?.let {
            it.findViewById<Toolbar>(R.id.layout_toolbar_virtualhospital).visibility = View.GONE
        }
    }

    /**
     * A null color leaves the current background unchanged.
     */
    override fun setColorToolbar(@ColorRes integer: Int?) {
        if (integer != null) {
            baseToolbar?.setBackgroundColor(ContextCompat.getColor(this, integer))
        }
    }

    /**
     * Tints the start icon gray and shows it with a center title; its click reads onClickToolbar
     * at click time, so clicks before a listener is set are ignored.
     */
    override fun setArrowbarTitle(title: String) {
        baseToolbar?.let {
            it.findViewById<ImageView>(R.id.toolbar_ic_start).apply {
                setColorFilter(ContextCompat.getColor(context, R.color.colorGrayDark), PorterDuff.Mode.SRC_IN)
                visibility = View.VISIBLE
                setOnClickListener {
                    onClickToolbar?.onClickToolbarListener(ToolbaseListener.OnClickToolbarType.IC_START)
                }
            }
            it.findViewById<TextView>(R.id.toolbar_tv_center).apply {
                visibility = View.VISIBLE
                text = title
            }
        }
    }

    /**
     * A null resource shows an empty title instead of hiding the title view.
     */
    override fun setArrowbarTitle(@StringRes title: Int?) {
        if (title == null) {
            setArrowbarTitle("")
        } else {
            setArrowbarTitle(getString(title))
        }
    }

    /**
     * With a null color the drawable keeps its own colors.
     */
    override fun setStartDrawable(@DrawableRes drawable: Int, @ColorRes integer: Int?) {
        baseToolbar?.let {
            it.findViewById<ImageView>(R.id.toolbar_ic_start).setImageDrawable(ContextCompat.getDrawable(this, drawable))
            it.findViewById<ImageView>(R.id.toolbar_ic_start).visibility = View.VISIBLE
            if (integer != null) {
                it.findViewById<ImageView>(R.id.toolbar_ic_start).setColorFilter(ContextCompat.getColor(this, integer), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Searches the whole activity layout rather than baseToolbar, so it does not depend on
     * setSupportToolbar.
     */
    override fun setBackgroundToolbarEnd(@DrawableRes drawable: Int?) {
        if (drawable != null) {
            findViewById<ImageView>(R.id.toolbar_ic_bg_end).apply {
                visibility = View.VISIBLE
                setImageDrawable(ContextCompat.getDrawable(this@AbstractActivity, drawable))
            }
        }
    }

    @ColorRes
    open fun colorStatusBar(): Int = R.color.colorPrimaryDark

    /**
     * Transparent by default; subclasses override this to color the toolbar when it is set.
     */
    @ColorRes
    open fun colorToolbar(): Int = android.R.color.transparent

    /**
     * Returning null makes onCreate throw NotSetLayoutException.
     */
    @LayoutRes
    abstract fun getContentView(): Int?

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the locale delegate run before super.onCreate so injected fields and
        // localized resources are ready when the framework restores fragments.
        AndroidInjection.inject(this)
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)

        AndroidUtils.statusBarThemeDark(this, ContextCompat.getColor(this, colorStatusBar()))

        // setupArchitecture runs before setContentView, so it cannot rely on views; the view hooks
        // run only after the layout and toolbar exist.
        getContentView()?.let {
            setupArchitecture()
            setContentView(it)

            // A layout without this id gives a null toolbar, and the toolbar helpers then skip
            // their work.
            setSupportToolbar(findViewById(R.id.layout_toolbar_virtualhospital))

            setupView()
            setupListener()
            // A null bundle means a fresh start, so initialization runs; otherwise the saved state
            // is handed to onRestoreInstanceState instead.
            if (savedInstanceState == null) {
                initialization()
            } else {
                onRestoreInstanceState(savedInstanceState)
            }
        } ?: run {
            throw NotSetLayoutException()
        }
    }

    abstract fun setupArchitecture()

    abstract fun setupView()

    abstract fun setupListener()

    abstract fun initialization()

    fun hideKeyBoard() {
        Keyboard.hide(this)
    }

    /**
     * Hides the keyboard before super.onDestroy tears down the window.
     */
    override fun onDestroy() {
        hideKeyBoard()
        super.onDestroy()
    }

    override fun toastMessage(@StringRes messageRes: Int) {
        toastUtils.showToast(messageRes)
    }

    override fun toastMessage(message: String) {
        toastUtils.showToast(message)
    }

    override fun onResume() {
        super.onResume()
        (baseContext.applicationContext as BaseApplication).setNetworkConnectionListener(this)
        // Lets the delegate check whether the language changed while this screen was in the
        // background.
        localizationDelegate.onResume(this)

        // A loading dialog that is still held but no longer added, for example after the activity
        // was recreated, is shown again so loading stays visible.
        if (dialogLoading != null && !dialogLoading!!.isAdded) {
            dialogLoading?.show(supportFragmentManager, dialogLoading?.getTAG())
        }
    }

    /**
     * Empty defaults for subclasses that show loading inline; the dialog variant is
     * showDialogLoading.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showAlertErrorMessage(
        title: String,
        message: String,
        alertType: Int
    ) {
        // Dismisses any earlier alert so only the newest one is on screen.
        hideAlertMessage()

        dialog = DialogAlert.Builder
            .isCancelable(false)
            .isFullScreen(true)
            .setAlertType(alertType)
            .isOutSlideCancel(false)
            .setMessage(title, message)
            .build()

        dialog?.show(supportFragmentManager, dialog?.getTAG())
    }

    override fun hideAlertMessage() {
        // Clearing the field makes a second call a no-op.
        if (dialog != null) {
            dialog?.dismiss()
            dialog = null
        }
    }

    override fun hideDialogLoading() {
        Logger.e("hideDialogLoading Calling....")
        // Clearing the field also stops onResume from showing the dialog again.
        if (dialogLoading != null) {
            dialogLoading?.dismiss()
            dialogLoading = null
        }
    }

    override fun showDialogLoading() {
        // Replaces any loading dialog already showing instead of stacking a second one.
        hideDialogLoading()
        Logger.e("showDialogLoading Calling....")
        dialogLoading = DialogLoading.Builder
            .isCancelable(false)
            .setDrawable(R.raw.caldazo_loading)
            .isFullScreen(true)
            .isOutSlideCancel(false)
            .build()

        dialogLoading?.show(supportFragmentManager, dialogLoading?.getTAG())
    }

    /**
     * Raised through the application's listener while this screen is registered; shows a
     * non-cancelable full-screen alert with the network error text.
     */
    override fun onNetworkConnectionUnavailable() {
        val title = getString(R.string.err_dialog_title)
        val message = getString(R.string.err_network_connection)
        showAlertErrorMessage(title = title, message = message, alertType = 0)
    }

    override fun onBeforeLocaleChanged() {}

    override fun onAfterLocaleChanged() {}

    /**
     * Wraps the base context so resources resolve in the language chosen through the delegate.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(localizationDelegate.attachBaseContext(newBase))
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    /**
     * Hands the choice to the localization delegate; onBeforeLocaleChanged and
     * onAfterLocaleChanged are this class's empty hooks around such a change.
     */
    fun setLanguage(language: String) {
        localizationDelegate.setLanguage(this, language)
    }

    fun setLanguage(locale: Locale) {
        localizationDelegate.setLanguage(this, locale)
    }

    fun getCurrentLanguage(): Locale {
        return localizationDelegate.getLanguage(this)
    }
}
