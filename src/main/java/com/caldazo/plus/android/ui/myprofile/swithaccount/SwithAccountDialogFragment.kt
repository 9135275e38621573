/*
 * Builds an account-switch list and, when a row is tapped, stores the chosen guardian and hands it
 * to a caller callback. newInstance must run before the dialog starts, because it sets the shared
 * companion clickListener that the tap handler reads. startView puts the logged-in user's own
 * entry first, if login data exists, then adds each guardian of each stored site, and binds the
 * adapter.
 */
package com.caldazo.plus.android.ui.myprofile.swithaccount

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseDialogFragment
import com.caldazo.plus.android.ui.authen.login.Guardian
import com.caldazo.plus.android.ui.authen.login.Sites
import com.caldazo.plus.android.utility.PreferencesMange

class SwithAccountDialogFragment : BaseDialogFragment() {
    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.dialog_fragment_switch_account
    }

    override fun initDragger() {

    }

    override val closesWhenRestored = true

    override fun init() {

    }

    override fun startView() {
        var list = arrayListOf<Guardian>()
        // The stored site JSON is parsed as an array of Sites, whose guardians fill the rest of
        // the list.
        val sites = Gson().fromJson(PreferencesMange().getSite(), Array<Sites>::class.java)
        // This entry goes first, which is why the adapter shows no initial at position 0; it reads
        // sites[0], so the login data needs at least one site.
        MyApplication.loginDataResult?.let { loginDataResult ->

            list.add(
                Guardian(
                    PreferencesMange().getInstance().getUniqueID(),
                    loginDataResult.sites[0].hn,
                    loginDataResult.firstname,
                    "",
                    "",
                    "",
                    loginDataResult.sites[0].site,
                    R.drawable.profile_img_default

                )
            )
        }
        // Every site guardian gets the oval drawable, so the adapter's non-null imageRes holds.
        sites.forEach { sites ->
            sites.guardian.forEach { guardian ->
                guardian.imageRes = R.drawable.bg_brown_oval
                list.add(guardian)
            }
        }
        var adapter = SwithAccountAdapter(list) {
            // Saves the guardian's id and its JSON, then points the in-memory login data's
            // uniqueId and userguid at it.
            PreferencesMange().setUniqueIDGuardian(it.UniqueID)

            PreferencesMange().setGuardian(Gson().toJson(it))
            MyApplication.loginDataResult?.uniqueId = it.UniqueID
            MyApplication.loginDataResult?.userguid = it.UniqueID

            dismiss()
            // The listener is taken and swapped for a no-op before it runs, so a second tap while
            // the dialog closes does not call the caller again.
            val listener = clickListener
            clickListener = {}
            listener(it)

        }

        view!!.findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)


    }

    companion object {
        /**
         * Shared by all instances; reading it before newInstance throws, since it is lateinit.
         */
        lateinit var clickListener: (Guardian)->Unit


        fun newInstance(clickListener: (Guardian)->Unit): SwithAccountDialogFragment {
            this.clickListener = clickListener
            return SwithAccountDialogFragment()
        }
    }
}
