/*
 * Defines the MVP pair for the home screen: the Presenter takes taps and load requests, and the
 * View renders results and navigates. Presenter extends BasePresenter typed on View, so each
 * presenter is bound to this View contract. Paired calls show the split of work. clickSolutions
 * and clickHealthDiary take no arguments, while openSolutions and openHealthDiary need userguId
 * and accessToken, so the presenter must supply them.
 */
package com.caldazo.plus.android.ui.home

import android.content.Context
import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.firebase.models.HomeTile
import com.caldazo.plus.android.onesingnal.NotiModel
import com.caldazo.plus.android.ui.authen.login.LoginDataResult
import com.caldazo.plus.android.ui.myappointment.MyAppointmentModel
import com.caldazo.plus.android.ui.myprofile.MyProfileModel

interface HomeContract {
    interface View : BaseView {

        fun showNoInternetDialog()
        fun showLoading()
        fun hideLoading()

        fun showVip()
        fun showHideVip()

        fun setUpdateImage(imageUrl: String)

        fun setTile4Config(homeTile: HomeTile)
        fun setTile5Config(homeTile: HomeTile)
        fun setTile6Config(homeTile: HomeTile)
        fun setTile8Config(homeTile: HomeTile)
        fun setTile9Config(homeTile: HomeTile)

        fun openEmergencyContract()
        fun openProfile()
        fun openSolutions(userguId: String, accessToken: String)
        fun openHealthDiary(userguId: String, accessToken: String)

        fun openVip()
        fun openLink(link: String)

        fun msgDialogWithoutHn()
        fun gotoAppointment()
        /**
         * Unlike the other goto calls, queue navigation carries its arguments in a Bundle.
         */
        fun gotoQueue(bundle: Bundle)
        fun gotoPayment()
        fun gotoHistory()
        fun gotoVirtualhospital(myProfileModel: MyProfileModel)
        fun gotoFeedback()

        fun showProfile(loginDataResult: LoginDataResult)
        fun showWelcome()
        fun showPleaseLogin()

        fun showBanner()
        /**
         * Slides take BannerSlideModel lists, while the head, 1 and 2 sections take
         * BannerDynamicModel lists.
         */
        fun showBannerSlide(bannerSlideModelList: MutableList<BannerSlideModel>)
        fun showBannerDynamicHead(bannerDynamicModelList: MutableList<BannerDynamicModel>)
        fun showBannerDynamic1(bannerDynamicModelList: MutableList<BannerDynamicModel>)
        fun showBannerDynamic2(bannerDynamicModelList: MutableList<BannerDynamicModel>)
        /**
         * The four fixed banners, the clip image and the feedback banner share one signature: two
         * image links, plain and Eng, and two target URLs, plain and Thai.
         */
        fun showBannerFix1(link: String, linkEng: String, url: String, urlThai: String)
        fun showBannerFix2(link: String, linkEng: String, url: String, urlThai: String)
        fun showBannerFix3(link: String, linkEng: String, url: String, urlThai: String)
        fun showBannerFix4(link: String, linkEng: String, url: String, urlThai: String)

        fun showClipimage(link: String, linkEng: String, url: String, urlThai: String)
        fun showBannerFeedback(link: String, linkEng: String, url: String, urlThai: String)
        fun showSetting()
        fun showAppointment(myAppointmentModel: MyAppointmentModel)
        fun showQueue(queueModelResult: QueueModelResult)
        fun showPaymentNoti(notiModel: NotiModel)
        fun showQueueNoti(notiModel: NotiModel)

    }

    interface Presenter : BasePresenter<View> {
        fun clickVirtualHospital()
        fun loadTileDynamicConfig()
        fun updateImage()

        fun clickContract()
        fun clickProfile()
        fun clickSolutions()
        fun clickHealthDiary()

        fun getBanner()
        fun clickSlide(position: Int)
        fun clickBannerFix1()
        fun clickBannerFix2()
        fun clickBannerFix3()
        fun clickBannerFix4()
        /**
         * Dynamic banner clicks pass their target link in, whereas fixed-banner and slide clicks
         * do not, so those targets must come from presenter state.
         */
        fun clickBannerDynamicHead(link: String)
        fun clickBannerDynamic1(link: String)
        fun clickBannerDynamic2(link: String)
        fun clickClipimage()
        fun clickFeedback()

        fun clickSetting()
        fun clickAppointment()
        fun getschedule()
        /**
         * The only Presenter method that receives an Android Context.
         */
        fun clickQueue(context: Context)
        fun clickPayment()
        fun clickHistory()

        /**
         * Each notification handler takes a NotiModel, matching showPaymentNoti and showQueueNoti
         * on the View.
         */
        fun notiPayment(notiModel: NotiModel)
        fun notiQueue(notiModel: NotiModel)
    }
}
