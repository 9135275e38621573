/*
 * Base for dialog fragments that inflate a layout chosen by the subclass. In onViewCreated it
 * removes the title bar, calls setupView, applies outside-touch cancelling, calls bindListener and
 * sets a translucent background. initialization runs only when there is no saved state; otherwise
 * the saved isForceCloseable flag is restored instead. A dismiss that throws sets that flag, the
 * flag is saved across recreation, and onResume dismisses again while it is set. show does nothing
 * when the manager already holds a fragment under getTAG().
 */
package com.valrorel.caldazo_plus.customs.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.di.Injectable
import com.orhanobut.logger.Logger

abstract class AbstractDialogFragment : DialogFragment(), Injectable {
    /**
     * The default tag is the class name with "_dialog_fragment" appended; show checks the manager
     * against this tag.
     */
    open fun getTAG(): String? = this.javaClass.name + "_dialog_fragment"
    companion object {const val ISFORCEClOSEABlE = "ISFORCEClOSEABlE"}
    open var isForceCloseable = false
    open var isOutSideCancel = true
    open var isFullscreen = true
    /**
     * Throws NullPointerException when the fragment has no dialog yet or no longer has one.
     */
    val baseDialog: Dialog
        get() = dialog!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes.
        retainInstance = true
    }

    open fun onRestoreInstanceState(savedInstanceState: Bundle) {
        isForceCloseable = savedInstanceState.getBoolean(ISFORCEClOSEABlE, false)
    }

    abstract fun getDialogLayout(): Int
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getDialogLayout(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null bundle maps to null, so the elvis operator runs initialization; a restored bundle
        // maps to Unit, which is not null, so initialization is skipped.
        when (savedInstanceState) {
            null -> null
            else -> {
                onRestoreInstanceState(savedInstanceState)
                Unit
            }
        } ?: initialization()
    }

    open fun initialization(){}

    private fun setOnTouchOutSideCalcelable() {
        setCanceledTouchOutSide(isOutSideCancel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        remoteTitleBar()
        setupView()
        setOnTouchOutSideCalcelable()
        bindListener()
        setTransparentBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(ISFORCEClOSEABlE, isForceCloseable)
        super.onSaveInstanceState(outState)
    }

    fun remoteTitleBar() {
        // The no-title feature is requested only on API level 22 and below.
        if (Build.VERSION.SDK_INT <= 22) {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    fun setBackgroundDrawable(drawable: Int) {
        dialog?.window?.setBackgroundDrawableResource(drawable)
    }

    fun setTransparentBackground() {
        dialog?.window?.setBackgroundDrawableResource(R.color.colorWhiteAlpha50)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    fun setCanceledTouchOutSide(isCancelable: Boolean) {
        dialog?.setCanceledOnTouchOutside(isCancelable)
    }

    abstract fun bindListener()
    abstract fun setupView()

    /**
     * Sets the dim-behind flag with the given amount; onStart passes 0, so the area behind the
     * dialog is not darkened. window!! throws if the dialog has no window.
     */
    private fun setupDim(value: Float) {
        val window =  dialog?.window
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        layoutParams.dimAmount = value
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = layoutParams
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The lookup uses getTAG(), not the tag argument; exceptions from the base show are only
        // logged.
        val dialogs = manager.findFragmentByTag(getTAG())
        if (dialogs == null) {
            try {
                super.show(manager, tag)
            } catch (e: Exception) {
                Logger.e(e.message ?: "")

            }
        }

    }
    override fun dismiss() {
        Logger.e("AbstractDialogFragment Dismiss...")
        try {
            super.dismiss()
        } catch (e : Exception) {
            // Retry the dismiss on the next onResume
            isForceCloseable = true
            Logger.e(e.message ?: "")
        }
    }

    private fun checkIsForceCloseable() {
        if(isForceCloseable) {
            dismiss()
        }
    }
    override fun onResume() {
        super.onResume()
        checkIsForceCloseable()
    }

    override fun onStart() {
        super.onStart()
        setupDim(0F)
        // Full screen fills the window in both directions; otherwise the dialog wraps its content.
        when(isFullscreen) {
            true -> dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            else -> dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
