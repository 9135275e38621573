/*
 * Gives each screen a shared base: onCreate hooks the activity into the localization delegate,
 * applies the stored language, inflates the layout the subclass names, records itself in
 * activityBase, passes the launching intent's extras to any presenter, then hands over to
 * startView. Base context, application context and resources all pass through the delegate, while
 * setLocale also writes the stored language into the current configuration on create and on every
 * start. Helpers keep at most one progress dialog referenced and build intents that open other
 * screens.
 */
package com.caldazo.plus.android.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.utility.PreferencesMange
import java.util.Locale

abstract class BaseActivity : AppCompatActivity(), BaseView, OnLocaleChangedListener {

    private var mProgressDialog: ProgressDialog? = null

    companion object {
        /**
         * Holds the most recently created BaseActivity; it is set in onCreate, so reading it
         * before any activity has been created throws an uninitialized-property exception.
         */
        lateinit var activityBase: Activity
    }

    /**
     * Only a presenter assigned before onCreate reaches the null check receives the intent extras.
     */
    protected var presenter: Presenter<*>? = null

    protected abstract fun setLayoutResourceIdentifier(): Int

    protected var mToolBar: Toolbar? = null;
    /**
     * Created at construction because attachBaseContext uses it before onCreate runs.
     */
    private val localizationDelegate = LocalizationActivityDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {

        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate(savedInstanceState)

        super.onCreate(savedInstanceState)
        // Applied before setContentView so the layout inflates with strings in the stored
        // language.
        setLocale(PreferencesMange().getLanguage())
        setContentView(setLayoutResourceIdentifier())

        activityBase = this

        if (presenter != null) {
            presenter!!.initialize(intent.extras)
        }

        startView()
    }

    override fun onBeforeLocaleChanged() {}
    override fun onAfterLocaleChanged() {}

    /**
     * A dialog still showing is dismissed first, so repeated calls leave just one dialog
     * referenced.
     */
    protected fun showProgress(msg: String) {
        if (this.mProgressDialog != null) {
            if (this.mProgressDialog!!.isShowing()) {
                this.dismissProgress()
            }
        }
        this.mProgressDialog = ProgressDialog.show(this, resources.getString(R.string.app_name),
                msg)
    }

    protected fun dismissProgress() {
        if (this.mProgressDialog != null) {
            this.mProgressDialog!!.dismiss()
            this.mProgressDialog = null
        }
    }

    /**
     * Builds a Locale from a language code and writes it into the configuration of the resources
     * that getResources returns through the delegate.
     */
    fun setLocale(lang: String) {
        val myLocale = Locale(lang.ifEmpty { "eng" })

        val res = resources
        val conf = res.configuration
        val dm = res.displayMetrics
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so a language stored while this screen was in the background
        // takes effect when it returns.
        setLocale(PreferencesMange().getLanguage())

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    protected abstract fun startView()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button just closes this screen.
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets the delegate act on each resume on a language changed elsewhere.
        localizationDelegate.onResume(this)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localizationDelegate.attachBaseContext(newBase))
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    fun setLanguage(language: String) {
        localizationDelegate.setLanguage(this, language)
    }

    fun setLanguage(locale: Locale) {
        localizationDelegate.setLanguage(this, locale)
    }

    fun getCurrentLanguage(): Locale {
        return localizationDelegate.getLanguage(this)
    }

    override fun onStop() {
        super.onStop()
        Runtime.getRuntime().gc();
    }

    /**
     * With flag true the intent gets CLEAR_TOP, so if the target is already in the task the
     * screens above it close; a null bundle adds no extras.
     */
    protected fun startActivityFromActivity(classN: Class<*>, data: Bundle?, flag: Boolean) {
        var intent = Intent(this, classN)
        if (flag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
    }

    /**
     * requestCode comes back in onActivityResult so the caller can tell which launch returned.
     */
    protected fun startActivityResultFromActivity(classN: Class<*>, data: Bundle?, requestCode: Int) {
        var intent = Intent(this, classN)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivityForResult(intent, requestCode)
    }

    protected fun startActivityFromActivity(classN: Class<*>, data: Bundle?) {
        var intent = Intent(this, classN)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
    }

}
