/*
 * Decides what the home dashboard shows and where each tap leads, reading login state from the
 * stored user id and MyApplication.loginDataResult. Most taps pass the same gate: without a stored
 * user id the user gets the login prompt, and without a hospital number the user gets its own
 * message. Only then does the action or service call run. Banner and queue results are kept in
 * fields so later taps can find their links and messages. A companion reference to the attached
 * presenter lets push messages reach the screen on show.
 */
package com.caldazo.plus.android.ui.home

import android.content.Context
import android.os.Bundle
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.firebase.SettingRemoteConfig
import com.caldazo.plus.android.onesingnal.NotiModel
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.myappointment.MyAppointmentService
import com.caldazo.plus.android.ui.myprofile.MyProfileService
import com.caldazo.plus.android.utility.PreferencesMange
import com.caldazo.plus.android.utility.Utility

class HomePresenter(private val settingRemoteConfig: SettingRemoteConfig) : Presenter<HomeContract.View>(), HomeContract.Presenter {

    private var view: HomeContract.View? = null
    /**
     * Set by getBanner; the fix, clip and slide taps do nothing until it is filled.
     */
    private var bannerModelResult: BannerModelResult? = null
    /**
     * Set by getQueue; clickQueue does nothing before the first reply.
     */
    private var queueModelResult: QueueModelResult? = null

    companion object {
        // The home on show, for the push messages received while it is attached
        var instance: HomePresenter? = null
        /**
         * Prefix for the image paths of the fix, clip and feedback banners; slide and dynamic
         * banners are not prefixed here.
         */
        private const val IMAGE_HOST = "https://api.clinic.example/"
    }

    override fun attachView(view: HomeContract.View) {
        this.view = view
        // A later attach replaces any earlier presenter as the push target.
        instance = this
    }

    override fun detachView(view: HomeContract.View) {
        this.view = null
        // A home replaced by a newer one (the activity recreated) leaves the newer one in place
        if (instance === this) instance = null
    }

    override fun destroy() {}

    // True when no user id is stored
    private fun isGuest(): Boolean = PreferencesMange().getInstance().getUserguId().isBlank()

    // True when the user has no hospital number
    private fun isWithoutHn(): Boolean = MyApplication.loginDataResult?.uniqueId.isNullOrBlank()

    /**
     * Matches "th" in any letter case; every other language counts as English.
     */
    private fun isThai(): Boolean = PreferencesMange().getLanguage().equals("th", true)

    /**
     * Example: a logged-in user with a blank uniqueId gets the no-hospital-number message, and no
     * profile request is made.
     */
    override fun clickVirtualHospital() {
        if (isGuest()) {
            view?.showPleaseLogin()
        } else if (isWithoutHn()) {
            view?.msgDialogWithoutHn()
        } else {
            view?.showLoading()
            MyProfileService().getMyProfile(PreferencesMange().getUserguId(), {
                view?.hideLoading()
                view?.gotoVirtualhospital(it)
            }, {
                view?.hideLoading()
                ErrorRespone.showDialogError(it) {}
            })
        }
    }

    /**
     * Tiles with other numbers are skipped. If a number repeats, each entry is applied in turn, so
     * the last one wins.
     */
    override fun loadTileDynamicConfig() {
        for (homeTile in settingRemoteConfig.getHomeTiles()) {
            when (homeTile.tile) {
                4 -> view?.setTile4Config(homeTile)
                5 -> view?.setTile5Config(homeTile)
                6 -> view?.setTile6Config(homeTile)
                8 -> view?.setTile8Config(homeTile)
                9 -> view?.setTile9Config(homeTile)
            }
        }
    }

    /**
     * A null or blank image leaves the current photo as it is.
     */
    override fun updateImage() {
        MyApplication.loginDataResult?.image?.let {
            if (it.isNotBlank()) view?.setUpdateImage(it)
        }
    }

    override fun clickContract() {
        view?.openEmergencyContract()
    }

    override fun clickProfile() {
        if (isGuest()) view?.showPleaseLogin() else view?.openProfile()
    }

    override fun clickSolutions() {
        withAuthToken { view?.openSolutions(PreferencesMange().getUserguId(), it) }
    }

    override fun clickHealthDiary() {
        withAuthToken { view?.openHealthDiary(PreferencesMange().getUserguId(), it) }
    }

    // The partner portals take an OAuth token, for logged-in users only
    private fun withAuthToken(open: (String) -> Unit) {
        if (isGuest()) {
            view?.showPleaseLogin()
            return
        }
        view?.showLoading()
        // The token is fetched anew on every tap and never stored.
        HomeService().getWebViewAuthToken({
            view?.hideLoading()
            open(it.accessToken)
        }, {
            view?.hideLoading()
            ErrorRespone.showDialogError(it) {}
        })
    }

    override fun getBanner() {
        // With no connection nothing is loaded, and the stored banner result keeps its old value.
        if (!Utility.isInternetAvailable()) {
            view?.showNoInternetDialog()
            return
        }
        view?.showLoading()
        HomeService().getBanner("Home", {
            view?.hideLoading()
            // Stored before the views are filled, so taps on the new banners already find it.
            bannerModelResult = it
            view?.showBannerSlide(it.Silide.toMutableList())
            view?.showBanner()
            view?.showBannerDynamicHead(it.dynamicHead.toMutableList())
            view?.showBannerDynamic1(it.dynamic1.toMutableList())
            view?.showBannerDynamic2(it.dynamic2.toMutableList())
            // Images are passed Thai first, then English; urls are passed English first, then
            // Thai, as the fragment's parameters expect.
            view?.showBannerFix1(IMAGE_HOST + it.fix1image, IMAGE_HOST + it.fix1imageEn, it.fix1URLEn, it.fix1URL)
            view?.showBannerFix2(IMAGE_HOST + it.fix2image, IMAGE_HOST + it.fix2imageEn, it.fix2URLEn, it.fix2URL)
            view?.showBannerFix3(IMAGE_HOST + it.fix3image, IMAGE_HOST + it.fix3imageEn, it.fix3URLEn, it.fix3URL)
            view?.showBannerFix4(IMAGE_HOST + it.fix4image, IMAGE_HOST + it.fix4imageEn, it.fix4URLEn, it.fix4URL)
            view?.showClipimage(IMAGE_HOST + it.clipimage, IMAGE_HOST + it.clipimageEn, it.clipURLEn, it.clipURL)
            // The feedback banner opens the feedback screen, not a link
            view?.showBannerFeedback(IMAGE_HOST + it.feedbackimage, IMAGE_HOST + it.feedbackimageEn, "", "")
        }, {
            view?.hideLoading()
            ErrorRespone.showDialogError(it) {}
        })
    }

    /**
     * position indexes the slide list of the stored result; a position outside that list throws.
     */
    override fun clickSlide(position: Int) {
        bannerModelResult?.let {
            val slide = it.Silide[position]
            view?.openLink(if (isThai()) slide.bannerURL else slide.bannerURLEn)
        }
    }

    override fun clickBannerFix1() {
        bannerModelResult?.let { view?.openLink(if (isThai()) it.fix1URL else it.fix1URLEn) }
    }

    override fun clickBannerFix2() {
        bannerModelResult?.let { view?.openLink(if (isThai()) it.fix2URL else it.fix2URLEn) }
    }

    override fun clickBannerFix3() {
        bannerModelResult?.let { view?.openLink(if (isThai()) it.fix3URL else it.fix3URLEn) }
    }

    override fun clickBannerFix4() {
        bannerModelResult?.let { view?.openLink(if (isThai()) it.fix4URL else it.fix4URLEn) }
    }

    /**
     * The fragment has already picked the link for the language, so it is opened as given.
     */
    override fun clickBannerDynamicHead(link: String) {
        view?.openLink(link)
    }

    override fun clickBannerDynamic1(link: String) {
        view?.openLink(link)
    }

    override fun clickBannerDynamic2(link: String) {
        view?.openLink(link)
    }

    override fun clickClipimage() {
        bannerModelResult?.let { view?.openLink(if (isThai()) it.clipURL else it.clipURLEn) }
    }

    override fun clickFeedback() {
        if (isGuest()) view?.showPleaseLogin() else view?.gotoFeedback()
    }

    override fun clickSetting() {
        view?.showSetting()
    }

    override fun clickAppointment() {
        view?.gotoAppointment()
    }

    /**
     * The user's part of the home: greeting, VIP entry, queue card and next appointment.
     */
    override fun getschedule() {
        val loginDataResult = MyApplication.loginDataResult
        // Guests, and users with no login data, see only the welcome state and no VIP tile.
        if (isGuest() || loginDataResult == null) {
            view?.showWelcome()
            view?.showHideVip()
            return
        }
        view?.showProfile(loginDataResult)
        // VIP status is the string "1"; any other value, including null, hides the tile.
        if (loginDataResult.vip == "1") view?.showVip() else view?.showHideVip()
        // Without a hospital number, the queue and appointment calls are skipped, leaving only the
        // greeting and VIP state.
        if (isWithoutHn()) {
            return
        }
        getQueue()
        MyAppointmentService().loadApiSchedule(loginDataResult.uniqueId, {
            // Only the first appointment in the list is shown; an empty list leaves the card as it
            // was.
            if (it.Data.isNotEmpty()) view?.showAppointment(it.Data[0])
        }, {
            ErrorRespone.showDialogError(it) {}
        })
    }

    private fun getQueue() {
        // loginDataResult must be non-null here or the !! throws. Both callers check isWithoutHn
        // first, which treats missing login data as no hospital number.
        HomeService().getQueue(MyApplication.loginDataResult!!.uniqueId, {
            queueModelResult = it
            // The result is kept even with no records, so clickQueue can still show its messages;
            // the card appears only when Record is above 0.
            if (it.Record > 0) view?.showQueue(it)
        }, {
            ErrorRespone.showDialogError(it) {}
        })
    }

    override fun clickQueue(context: Context) {
        // Builds the same title, text and button keys as the fragment's push dialog.
        queueModelResult?.let {
            val bundle = Bundle()
            bundle.putString("textTitle", if (isThai()) it.message1Th else it.message1En)
            bundle.putString("text", if (isThai()) it.message2Th else it.message2En)
            bundle.putString("textButton", context.getString(R.string.fragment_forgot_password_textInfo_cancel))
            view?.gotoQueue(bundle)
        }
    }

    override fun clickPayment() {
        if (isGuest()) {
            view?.showPleaseLogin()
        } else if (isWithoutHn()) {
            view?.msgDialogWithoutHn()
        } else {
            view?.gotoPayment()
        }
    }

    override fun clickHistory() {
        if (isGuest()) {
            view?.showPleaseLogin()
        } else if (isWithoutHn()) {
            view?.msgDialogWithoutHn()
        } else {
            view?.gotoHistory()
        }
    }

    override fun notiPayment(notiModel: NotiModel) {
        // Notices without the popup flag are dropped here.
        if (notiModel.popup) view?.showPaymentNoti(notiModel)
    }

    override fun notiQueue(notiModel: NotiModel) {
        // The queue card is refreshed with the new status
        if (!isWithoutHn()) getQueue()
        // The popup shows even when the queue refresh was skipped.
        if (notiModel.popup) view?.showQueueNoti(notiModel)
    }
}
