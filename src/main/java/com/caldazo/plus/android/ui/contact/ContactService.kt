/*
 * Wraps the phone-number endpoint as a single Rx call: the request runs on the io scheduler and
 * both outcomes reach the caller's callbacks on the main thread.
 */
package com.caldazo.plus.android.ui.contact

import com.caldazo.plus.android.api.CaldazoApiService
import com.caldazo.plus.android.service.RetrofitService
import com.caldazo.plus.android.ui.contact.model.ContactModelResult
import com.caldazo.plus.android.utility.PreferencesMange
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ContactService {
    /**
     * The hospitals' phone numbers of one group (emergency or contact) for the user's sites.
     */
    fun getPhoneNumber(groupType: String,
                       handleResponse: (ContactModelResult) -> Unit,
                       handleError: (Throwable) -> Unit): Disposable {
        // The unique id comes from preferences and the last argument is fixed to "All". The
        // returned Disposable lets the caller cancel before the reply arrives.
        return RetrofitService().getInstance().retrofit().create(CaldazoApiService::class.java)
            .getPhoneNumber(PreferencesMange().getUniqueID(), groupType, "All")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                handleResponse(it)
            }, {
                handleError(it)
            })
    }
}
