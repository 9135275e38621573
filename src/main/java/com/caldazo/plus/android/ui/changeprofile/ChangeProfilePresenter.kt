/*
 * Sends a new email for the profile received in the extras, together with that profile's other
 * fields, through ChangeProfileService. It tells the view when the server reports success.
 */
package com.caldazo.plus.android.ui.changeprofile

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.myprofile.MyProfileModel
import org.parceler.Parcels

class ChangeProfilePresenter : Presenter<ChangeProfileContract.View>(), ChangeProfileContract.Presenter {

    private var view: ChangeProfileContract.View? = null
    /**
     * Set only by initialize, so changeEmail throws if it runs first.
     */
    private lateinit var myProfileModel: MyProfileModel

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // The profile shown on MyProfileFragment; its other fields are sent back unchanged
        myProfileModel = Parcels.unwrap(extras!!.getParcelable("myProfileModel"))
    }

    override fun attachView(view: ChangeProfileContract.View) {
        this.view = view
    }

    override fun detachView(view: ChangeProfileContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun changeEmail(email: String) {
        // An empty field already shows its error
        if (email.isBlank()) {
            return
        }
        view!!.showLoading()
        // The email is trimmed, and the last field goes as null.
        ChangeProfileService().loadApi(ChangeProfileModelRequest(email.trim(), myProfileModel.firstName, myProfileModel.lastName,
                myProfileModel.idCard, myProfileModel.passport, myProfileModel.telephone, myProfileModel.birthday, null), {
            view!!.hideLoading()
            // When the status is not success, the loading is only hidden and nothing is shown to
            // the user.
            if (it.status.equals("success", true)) {
                view!!.upDateProfileSuccess()
            }
        }, {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }
}
