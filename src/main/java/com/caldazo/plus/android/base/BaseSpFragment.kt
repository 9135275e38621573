/*
 * Abstract base fragment that fixes the setup order for its subclasses. onCreate calls
 * initDragger, then passes the fragment arguments and any saved state to whatever presenter is set
 * at that moment. onCreateView inflates the layout id the subclass returns, and onViewCreated then
 * calls init. It also offers helpers for starting activities with optional extras, one tracked
 * progress dialog, changing the locale, and a toolbar whose home icon restarts MainActivity as a
 * fresh task.
 */
package com.caldazo.plus.android.base

import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.utility.Contextor
import java.util.Locale

abstract class BaseSpFragment : Fragment(), BaseView {
    /**
     * Holds at most one dialog from showProgress; dismissProgress sets it back to null, so null
     * means no tracked dialog.
     */
    var mProgressDialog: ProgressDialog? = null
    /**
     * Subclasses assign this inside initDragger, because onCreate reads it right after that call;
     * a presenter assigned later never gets initialize or the saved state.
     */
    @JvmField
    protected var presenter: Presenter<*>? = null

    fun setPresenter(presenter: Presenter<*>?) {
        this.presenter = presenter
    }

    /**
     * Returns the layout resource that onCreateView inflates.
     */
    protected abstract fun setLayoutResourceIdentifier(): Int
    protected abstract fun startView()
    protected abstract fun initDragger()
    protected abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Runs before the presenter check so the subclass can inject and assign the presenter
        // first.
        initDragger()
        presenter?.let {
            presenter!!.initialize(arguments)
            // Saved state exists only when the fragment is re-created; on first creation it is
            // null and this step is skipped.
            if (savedInstanceState != null) {
                presenter!!.initializeSaveStaste(savedInstanceState)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setLayoutResourceIdentifier(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only after the view exists, so subclasses can look up views through requireView
        // in init.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Changes the configuration of the Resources taken from Contextor's context; lang goes to
     * Locale unchanged, so "th" gives a locale with that language and no country.
     */
    fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        val res: Resources = Contextor.getInstance().getContext().resources
        val dm: DisplayMetrics = res.displayMetrics
        val conf: Configuration = res.configuration
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
    }

    protected fun startActivityResultFromFragment(
        classN: Class<*>,
        data: Bundle?,
        requestCode: Int
    ) {
        val intent = Intent(activity, classN)
        if (data != null) {
            intent.putExtras(data)
        }
        // Started through the fragment so the result comes back to this fragment's
        // onActivityResult with the same requestCode.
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
        Runtime.getRuntime().gc()
    }

    protected fun startActivityFromFragment(classN: Class<*>, data: Bundle?) {
        val intent = Intent(activity, classN)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
    }

    /**
     * Dismisses a dialog that is still showing before creating a new one, so only one is tracked;
     * the title is always the app name.
     */
    protected fun showProgress(msg: String) {
        if (mProgressDialog != null && mProgressDialog!!.isShowing()) {
            dismissProgress()
        }
        mProgressDialog = ProgressDialog.show(
            activity, resources.getString(R.string.app_name), msg
        )
    }

    protected fun dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
            mProgressDialog = null
        }
    }

    /**
     * Casts the host to AppCompatActivity and needs its support action bar once
     * setSupportActionBar has run.
     */
    fun setUpToolbar(
        toolbar: Toolbar,
        imageHome: ImageView,
        textViewToolbarTitle: TextView,
        title: String
    ) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The title goes into the custom TextView, and the action bar title is blanked so it does
        // not appear a second time.
        textViewToolbarTitle.text = title
        (activity as AppCompatActivity).supportActionBar!!.title = ""
        imageHome.setOnClickListener {
            val intent = Intent(activity, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task and
            // makes MainActivity its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }
}
