/*
 * Gives fragment screens a shared base whose work starts only once login data is known. onCreate
 * lets the subclass set its presenter through initDragger, feeds it the arguments and any saved
 * state, then applies the stored language and makes it the JVM default locale. After inflation,
 * onViewCreated runs init and then getToken, which either calls startView at once or first
 * requests a fresh login by the stored user id; both login callbacks end in startView, so the
 * screen starts whether the login succeeds or fails. Toolbar, progress-dialog and navigation
 * helpers serve subclasses.
 */
package com.caldazo.plus.android.base

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.authen.login.LoginDataResult
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.ui.main.MainService
import com.caldazo.plus.android.utility.PreferencesMange
import java.util.Locale

abstract class BaseFragment : Fragment(), BaseView {

    var mProgressDialog: ProgressDialog? = null
    /**
     * The JVM getter is renamed so it does not clash with the explicit getViewBase function below.
     */
    @get:JvmName("viewBase")
    lateinit var viewBase: View
        private set

    fun getViewBase(): View = viewBase

    /**
     * presenter is read right after this call, so a subclass must set it here for it to be
     * initialized.
     */
    protected abstract fun initDragger()

    protected abstract fun setLayoutResourceIdentifier(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        initDragger()
        if (presenter != null) {
            presenter!!.initialize(arguments)
            if (savedInstanceState != null) {
                // Saved state exists only when the fragment is re-created, so a fresh fragment
                // sees arguments alone.
                presenter!!.initializeSaveStaste(savedInstanceState)
            }
        }
        setLocale(PreferencesMange().getLanguage())
        // Makes the locale just written into the configuration the JVM default as well, so
        // locale-dependent formatting outside resources follows it.
        Locale.setDefault(resources.configuration.locale)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(setLayoutResourceIdentifier(), container, false)
        // Reading viewBase before this point throws, as it is lateinit.
        viewBase = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Runs after init, so the subclass's view setup is done before startView is reached here
        // or in a login callback.
        getToken()
    }


    fun setLocale(lang: String) {
        // With no language stored the screens show the default, English, texts: "eng", as English is stored.
        val myLocale = Locale(lang.ifEmpty { "eng" })
        val res = resources
        val conf = res.configuration
        val dm = res.displayMetrics
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
    }

    protected abstract fun startView()
    protected abstract fun init()

    /**
     * Success callback for the relogin: stores the user id, the unique id and the sites as JSON,
     * keeps the result in MyApplication so later fragments skip the relogin, then starts the view;
     * userguid must be non-null or the !! throws.
     */
    var handleResponseLogin = { loginDataResult: LoginDataResult ->
        PreferencesMange().getInstance().setUserguId(loginDataResult.userguid!!)
        PreferencesMange().getInstance().setUniqueID(loginDataResult.uniqueId)
        PreferencesMange().getInstance().setSite(Gson().toJson(loginDataResult.sites))
        MyApplication!!.loginDataResult = loginDataResult
        startView()
    }
    /**
     * Error callback: closes any progress dialog, shows the error with an empty action and still
     * starts the view, so the screen opens without fresh login data.
     */
    var handleErrorLogin = { err: Throwable ->
        dismissProgress()
        ErrorRespone.showDialogError(err, {  })
        startView()
    }

    protected fun startActivityResultFromFragment(classN: Class<*>, data: Bundle?, requestCode:
    Int) {

        // Started from the fragment, so the result is delivered to this fragment's
        // onActivityResult.
        var intent = Intent(activity, classN)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivityForResult(intent, requestCode)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        Runtime.getRuntime().gc();

    }

    fun startActivityFromFragment(classN: Class<*>, data: Bundle?) {
        var intent = Intent(activity, classN)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
    }

    protected fun showProgress(msg: String) {
        // Returns silently when detached, as the dialog needs the host activity.
        if (activity == null) {
            return
        }
        if (this.mProgressDialog != null) {
            if (this.mProgressDialog!!.isShowing()) {
                this.dismissProgress()
            }
        }
        // Any exception while showing is swallowed; dismissProgress has already cleared
        // mProgressDialog, so it stays null.
        try {
            dismissProgress()
            this.mProgressDialog = ProgressDialog.show(activity, resources.getString(R.string.app_name), msg)
        } catch (ex: java.lang.Exception) {}

    }

    protected fun dismissProgress() {
        if (this.mProgressDialog != null) {
            this.mProgressDialog!!.dismiss()
            this.mProgressDialog = null
        }
    }


    @JvmField
    protected var presenter: Presenter<*>? = null

    fun setPresenter(presenter: Presenter<*>?) {
        this.presenter = presenter
    }

    /**
     * The host must be an AppCompatActivity or the cast throws; the action bar title is blanked so
     * only textViewToolbarTitle shows the title, and the home image opens the main screen.
     */
    fun setUpToolbar(toolbar: Toolbar, imageHome: ImageView, textViewToolbarTitle: TextView, title: String) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar);
        (activity as AppCompatActivity).getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        textViewToolbarTitle.text = title
        (activity as AppCompatActivity).getSupportActionBar()!!.setTitle("")
        imageHome.setOnClickListener({
            gotoHome()
        })

    }

    fun gotoHome() {
        val intent = Intent(activity, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the current task, so MainActivity becomes its only
        // screen and back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    fun setUpToolbarWithOutHome(toolbar: Toolbar, imageHome: ImageView, textViewToolbarTitle: TextView, title: String) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar);
        (activity as AppCompatActivity).getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        textViewToolbarTitle.text = title
        (activity as AppCompatActivity).getSupportActionBar()!!.setTitle("")
        // Same setup as setUpToolbar, except the home image is hidden and gets no click handler.
        imageHome.visibility = View.GONE
    }

    // Logs in again with the stored user id when no login data is held in memory
    private fun getToken(){
        // Relogin happens only when nothing is held in memory and a user id is stored, clearing
        // both guardian entries first; in every other case, including no stored user, the view
        // starts directly.
        if (MyApplication.loginDataResult == null && !PreferencesMange().getUserguId().isBlank()) {
            PreferencesMange().getInstance().removeUniqueIDGuardian()
            PreferencesMange().getInstance().removeGuardian()
            MainService().getTokenloginService(PreferencesMange().getUserguId(), handleResponseLogin,
                    handleErrorLogin)
        }else{
            startView()
        }
    }

}
