/*
 * Shows a dialog where the user picks one of six hospital sites and returns the choice as a
 * numeric site id. The singleton Builder holds options and copies them into a new fragment on
 * build, and onAttach finds the listener on the host activity or parent fragment. setupView reads
 * the current hour once, disables three sites outside their hours, wires each site to a handler,
 * then clicks SNH so site 6 starts selected. Confirm passes the selected id to the listener, while
 * Cancel or a dialog cancel finishes the host activity.
 */
package com.valrorel.caldazo_plus.customs.hospital

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractDialogFragment
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.utils.GlideUtils
import com.valrorel.caldazo_plus.utils.SharedPrefUtils
import java.util.Calendar
import javax.inject.Inject

class DialogHospitalSites : AbstractDialogFragment(), View.OnClickListener {

    /**
     * The class name plus a suffix, so all instances share one tag; show() uses it to avoid
     * stacking a second copy.
     */
    private val TAG = javaClass.name + "_dialog_fragment"
    override fun getTAG(): String? {
        return TAG
    }

    private var isError = false
    private var errorCode = 0
    private var drawable_2: Int? = null
    private var isDismiss = false
    private var mOnSelectHospitalSite : OnSelectHospitalSite? = null

    @Inject lateinit var glide: GlideUtils
    @Inject lateinit var sharedPrefUtils: SharedPrefUtils
    @Inject lateinit var mRemoteConfig: RemoteConfig

    /**
     * Site ids per button: SVH 1, SCH 2, SSH 3, SCT 4, STH 5, SNH 6. The initial 1 is overwritten
     * with 6 when setupView clicks SNH.
     */
    private var selectedHospitalSite = 1

    /**
     * Builder is a Kotlin object, a single shared instance, so a value set for one build stays in
     * place for later builds unless it is set again.
     */
    object Builder {
        private var drawable: Int? = null
        private var isDismiss = false
        private var isCancelable = false
        private var isOutslideCancel = false
        private var isFullScreen = false

        fun setDrawable(drawable: Int): Builder {
            this.drawable = drawable
            return this
        }

        fun canDismiss(isDismiss: Boolean): Builder {
            this.isDismiss = isDismiss
            return this
        }

        fun isCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun isOutSlideCancel(isOutslideCancel: Boolean): Builder {
            this.isOutslideCancel = isOutslideCancel
            return this
        }

        fun isFullScreen(isFullScreen: Boolean): Builder {
            this.isFullScreen = isFullScreen
            return this
        }

        /**
         * Each call makes a fresh fragment and copies the current Builder values into it; the
         * Builder itself is not reset.
         */
        fun build(): DialogHospitalSites {
            val fragment = DialogHospitalSites()
            fragment.drawable_2 = drawable
            fragment.isDismiss = isDismiss
            fragment.isCancelable = isCancelable
            fragment.isOutSideCancel = isOutslideCancel
            fragment.isFullscreen = isFullScreen
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If both the activity and the parent fragment implement the interface, the parent
        // fragment wins because it is assigned second; if neither does, the listener stays null.
        if (context is OnSelectHospitalSite) mOnSelectHospitalSite = context
        (parentFragment as? OnSelectHospitalSite)?.let { mOnSelectHospitalSite = it }
    }

    /**
     * Cancelling the dialog by back or outside touch closes the whole host activity, not just the
     * dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        activity?.finish()
        super.onCancel(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The lookup uses TAG, not the tag argument, so it only blocks a second dialog when the
        // first was added under this same TAG.
        if (manager.findFragmentByTag(TAG) == null) {
            super.show(manager, tag)
        }
    }

    override fun initialization() {
        super.initialization()

    }

    /**
     * Does nothing if the view is not created or has no mv_loading; otherwise shows it and plays
     * the loading GIF without using the cache.
     */
    private fun showLoading() {
        view?.findViewById<ImageView>(R.id.mv_loading)?.let {
            it.visibility = View.VISIBLE
            glide.loadGifWithOutCache(R.raw.caldazo_loading, it)
        }
    }

    private fun hideLoading() {
        view?.findViewById<ImageView>(R.id.mv_loading)?.let {
            it.visibility = View.GONE
        }
    }

    override fun getDialogLayout(): Int {
        return R.layout.dialog_hospital_sites
    }

    override fun setupView() {

        // HOUR_OF_DAY is 0 to 23 in the device's default time zone. At 14:30, SCT is disabled and
        // SSH and SCH stay enabled; at 16:00, SSH and SCT are disabled and SCH stays on. The check
        // runs only once, so the states do not change while the dialog stays open.
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)

        // Disable sites outside their service hours
        if (hour < 9 || hour >= 16) {
            requireView().findViewById<LinearLayout>(R.id.buttonSSH).isEnabled = false
            requireView().findViewById<TextView>(R.id.textNameSSH).isEnabled = false
            requireView().findViewById<TextView>(R.id.textTimeSSH).isEnabled = false
        }
        // SCT is open only from 10:00 to 13:59.
        if (hour < 10 || hour >= 14) {
            requireView().findViewById<LinearLayout>(R.id.buttonSCT).isEnabled = false
            requireView().findViewById<TextView>(R.id.textNameSCT).isEnabled = false
            requireView().findViewById<TextView>(R.id.textTimeSCT).isEnabled = false
        }
        // SCH is open only from 08:00 to 16:59.
        if (hour < 8 || hour >= 17) {
            requireView().findViewById<LinearLayout>(R.id.buttonSCH).isEnabled = false
            requireView().findViewById<TextView>(R.id.textNameSCH).isEnabled = false
            requireView().findViewById<TextView>(R.id.textTimeSCH).isEnabled = false
        }
        // Listeners are set even on disabled sites; Android does not deliver touch clicks to a
        // disabled view, so the time rules still block them.
        requireView().findViewById<LinearLayout>(R.id.buttonSVH).setOnClickListener { showSelectSukhumvit() }
        requireView().findViewById<LinearLayout>(R.id.buttonSNH).setOnClickListener { showSelectSrinakarin() }
        requireView().findViewById<LinearLayout>(R.id.buttonSSH).setOnClickListener { showSelectSriracha() }
        requireView().findViewById<Button>(R.id.buttonSTH).setOnClickListener { showSelectThonburi() }
        requireView().findViewById<LinearLayout>(R.id.buttonSCH).setOnClickListener { showSelectChomburi() }
        requireView().findViewById<LinearLayout>(R.id.buttonSCT).setOnClickListener { showSelectChinaTown() }
        // Runs the SNH handler directly so a site is selected before any tap. SNH has no hour
        // limit, so this default is always available.
        requireView().findViewById<LinearLayout>(R.id.buttonSNH).performClick()


    }

    override fun bindListener() {
        requireView().findViewById<Button>(R.id.buttonConfirm).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.buttonCancel).setOnClickListener(this)
    }

    interface OnSelectHospitalSite {
        fun onSelectedHospitalSite(hospitalId : Int)
    }

    /**
     * Compares the clicked view's id with the ids of the two buttons. Confirm only calls the
     * listener and does not dismiss anything; with no listener, the tap has no effect.
     */
    override fun onClick(p0: View?) {
        if (p0?.id == requireView().findViewById<Button>(R.id.buttonConfirm).id) {
            mOnSelectHospitalSite?.onSelectedHospitalSite(selectedHospitalSite)
        }
        else if (p0?.id == requireView().findViewById<Button>(R.id.buttonCancel).id) {
            // Cancel does not dismiss the dialog separately; it finishes the host activity.
            activity?.finish()
        }
    }

    /**
     * Each site handler follows the same pattern: store the site id, then set isSelected true on
     * its own button and false on the other five, so exactly one site is highlighted.
     */
    fun showSelectSukhumvit() {
        selectedHospitalSite = 1

        requireView().findViewById<LinearLayout>(R.id.buttonSNH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSSH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSCT).isSelected = false

        requireView().findViewById<LinearLayout>(R.id.buttonSVH).isSelected = true
        requireView().findViewById<Button>(R.id.buttonSTH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSCH).isSelected = false

    }

    /**
     * Also used as the default selection through performClick in setupView.
     */
    fun showSelectSrinakarin() {
        selectedHospitalSite = 6

        requireView().findViewById<LinearLayout>(R.id.buttonSVH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSSH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSCT).isSelected = false

        requireView().findViewById<LinearLayout>(R.id.buttonSNH).isSelected = true
        requireView().findViewById<Button>(R.id.buttonSTH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSCH).isSelected = false

    }

    /**
     * Reachable only from 09:00 to 15:59, when the button is enabled.
     */
    fun showSelectSriracha() {
        selectedHospitalSite = 3

        requireView().findViewById<LinearLayout>(R.id.buttonSVH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSNH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSCT).isSelected = false

        requireView().findViewById<LinearLayout>(R.id.buttonSSH).isSelected = true
        requireView().findViewById<Button>(R.id.buttonSTH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSCH).isSelected = false

    }

    /**
     * Marks the highlight by setting the selected state, the same as the other handlers.
     */
    fun showSelectThonburi() {
        // STH is looked up as a Button, not a LinearLayout, here and in every other handler.
        selectedHospitalSite = 5

        requireView().findViewById<LinearLayout>(R.id.buttonSVH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSNH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSSH).isSelected = false
        requireView().findViewById<Button>(R.id.buttonSTH).isSelected = true
        requireView().findViewById<LinearLayout>(R.id.buttonSCH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSCT).isSelected = false

    }

    /**
     * Reachable only from 08:00 to 16:59.
     */
    fun showSelectChomburi() {
        selectedHospitalSite = 2

        requireView().findViewById<LinearLayout>(R.id.buttonSVH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSNH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSSH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSCT).isSelected = false

        requireView().findViewById<LinearLayout>(R.id.buttonSCH).isSelected = true
        requireView().findViewById<Button>(R.id.buttonSTH).isSelected = false

    }

    /**
     * Reachable only from 10:00 to 13:59.
     */
    fun showSelectChinaTown() {
        selectedHospitalSite = 4

        requireView().findViewById<LinearLayout>(R.id.buttonSVH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSNH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSSH).isSelected = false

        requireView().findViewById<LinearLayout>(R.id.buttonSCT).isSelected = true
        requireView().findViewById<Button>(R.id.buttonSTH).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.buttonSCH).isSelected = false

    }

}
