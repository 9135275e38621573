package com.caldazo.plus.android.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.caldazo.plus.android.base.presenter.Presenter

/**
 * Dialog counterpart of BaseSpFragment: initDragger in onCreate, the presenter gets the arguments,
 * setLayoutResourceIdentifier in onCreateView, then init and startView in onViewCreated.
 */
abstract class BaseDialogFragment : DialogFragment(), BaseView {
    protected var presenter: Presenter<*>? = null

    protected abstract fun setLayoutResourceIdentifier(): Int
    protected abstract fun startView()
    protected abstract fun initDragger()
    protected abstract fun init()

    /** A dialog whose listeners live in its companion (a chooser, the Touch ID question): restored without its caller, it closes itself. */
    protected open val closesWhenRestored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDragger()
        presenter?.let {
            it.initialize(arguments)
            if (savedInstanceState != null) {
                it.initializeSaveStaste(savedInstanceState)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(setLayoutResourceIdentifier(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (closesWhenRestored && savedInstanceState != null) {
            dismiss()
            return
        }
        init()
        startView()
    }

    fun startActivityFromFragment(classN: Class<*>, data: Bundle?) {
        val intent = Intent(activity, classN)
        if (data != null) {
            intent.putExtras(data)
        }
        startActivity(intent)
    }
}
