/*
 * Base fragment that connects to its host activity, inflates the layout a subclass gives, and runs
 * a fixed setup order. onAttach stores the activity as toolbar and navigation listener when it
 * implements those interfaces. onCreate passes any arguments to getArgument. onViewCreated then
 * calls setupArchitecture, setupToolbar, setupView and setupListener in that order.
 * onActivityCreated runs after that and picks either first-time initialization or restore from the
 * saved bundle. Loading spinners, dialogs and toasts come through the BaseView methods.
 */
package com.valrorel.caldazo_plus.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment

import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractDialogFragment
import com.valrorel.caldazo_plus.customs.dialogalert.DialogAlert
import com.valrorel.caldazo_plus.customs.dialogloading.DialogLoading
import com.valrorel.caldazo_plus.di.Injectable
import com.valrorel.caldazo_plus.ui.base.adapter.ActivityHasFragmentListener
import com.valrorel.caldazo_plus.utils.GlideUtils
import com.valrorel.caldazo_plus.utils.Keyboard
import com.valrorel.caldazo_plus.utils.ToastUtils

import javax.inject.Inject

@Suppress("LeakingThis")
abstract class AbstractFragment: Fragment(), Injectable,
        ToolbaseListener.ToolbarListener, BaseView {

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var glide: GlideUtils

    /**
     * Set only in onAttach, and only when the activity implements ActivityHasFragmentListener;
     * otherwise it stays null and the toolbar start icon does nothing.
     */
    var fragmentNavigation: ActivityHasFragmentListener? = null

    /**
     * Set only in onAttach when the activity implements ToolbaseListener; while null, setupToolbar
     * changes nothing.
     */
    var toolbaseListener: ToolbaseListener? = null

    open val TAG = "${this.javaClass.name}_fragment"

    /**
     * One reference shared by the loading dialog and the alert dialog, so each show replaces the
     * last one and either hide method dismisses whichever was stored last.
     */
    var dialog: AbstractDialogFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            if (it is ToolbaseListener) this.toolbaseListener = it
            if (it is ActivityHasFragmentListener) this.fragmentNavigation = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across activity recreation, so onAttach runs again with the new
        // activity and refreshes both listeners.
        retainInstance = true
        arguments?.let { getArgument(it) }
    }

    @CallSuper
    open fun setupToolbar() {
        // Called from onViewCreated, so the fragment's view already exists when the toolbar is
        // looked up by id inside it; overrides must call super.
        toolbaseListener?.apply {
            setSupportToolbar(view?.findViewById(R.id.layout_toolbar_virtualhospital))
            setArrowbarTitle(null)
            setColorToolbar(R.color.colorWhite)
            isDividerEnable(true)
            setOnClickToolbarListener(this@AbstractFragment)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null bundle means a fresh start, so initialization runs; otherwise the subclass
        // restores from the bundle instead, and never both.
        if (savedInstanceState == null) initialization()
        else onRestoreSaveInstanceState(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A layout id of 0 means the subclass gave no layout, so creation stops here before any
        // inflation.
        if(getContentView() == 0 ) throw NotSetLayoutException()
        return layoutInflater.inflate(getContentView(), container, false)
    }
    abstract fun getContentView(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupArchitecture()
        setupToolbar()
        setupView()
        setupListener()
    }

    abstract fun initialization()
    open fun getArgument(savedInstanceState: Bundle) {}
    abstract fun onRestoreSaveInstanceState(savedInstanceState: Bundle?)
    abstract fun setupArchitecture()
    abstract fun setupView()
    abstract fun setupListener()

    @CallSuper
    open fun showSoftKeyboard() {
        Keyboard.showSoftKeyboard(requireContext())
    }

    @CallSuper
    open fun hideSoftKeyboard() {
        Keyboard.hide(requireActivity())
    }

    override fun onDestroyView() {
        // The keyboard is hidden before the view is torn down.
        hideSoftKeyboard()
        super.onDestroyView()
    }

    override fun onClickToolbarListener(onClickToolbarType: ToolbaseListener.OnClickToolbarType) {
        when (onClickToolbarType) {
            // Only the start icon maps to back navigation; every other click type is ignored here.
            ToolbaseListener.OnClickToolbarType.IC_START ->
                fragmentNavigation?.pressFragmentBack()
            else -> {}
        }
    }

    override fun showLoading() {
        // Layouts that call showLoading must contain an ImageView with id mv_loading; it is made
        // visible before the animation is loaded into it.
        view?.findViewById<ImageView>(R.id.mv_loading)!!.visibility = View.VISIBLE
        glide.loadGifWithOutCache(R.raw.caldazo_loading, view?.findViewById<ImageView>(R.id.mv_loading) as ImageView)
    }

    override fun hideLoading() {
        view?.findViewById<ImageView>(R.id.mv_loading)!!.visibility = View.GONE
    }

    override fun hideDialogLoading() {
        dialog?.dismissAllowingStateLoss()
    }

    override fun showDialogLoading() {
        // The loading dialog cannot be cancelled by back or by tapping outside, and it is shown
        // through childFragmentManager so it belongs to this fragment.
        dialog = DialogLoading.Builder
                .isCancelable(false)
                .setDrawable(R.raw.caldazo_loading)
                .isFullScreen(true)
                .isOutSlideCancel(false)
                .build()
        if (dialog != null) dialog?.show(childFragmentManager, dialog?.getTAG())
    }

    override fun showAlertErrorMessage(title: String, message: String, alertType: Int) {
        // alertType is passed straight to the builder; title and message are set together.
        dialog = DialogAlert.Builder
                .isCancelable(false)
                .isFullScreen(true)
                .setAlertType(alertType)
                .isOutSlideCancel(false)
                .setMessage(title, message)
                .build()
        if (dialog != null) dialog?.show(childFragmentManager, dialog?.getTAG())
    }

    override fun hideAlertMessage() {
        dialog?.dismissAllowingStateLoss()
    }

    override fun toastMessage(messageRes: Int) {
        toastUtils.showToast(messageRes)
    }

    override fun toastMessage(message: String) {
        toastUtils.showToast(message)
    }
}
