/*
 * Shows the home dashboard inside MainActivity and starts the screen behind each tile. The
 * dashboard holds the greeting, tiles, banners, next appointment and queue card. Each tap goes to
 * HomePresenter, which checks login and hospital number and answers through the view methods here;
 * the fragment only binds views and builds bundles. The presenter is made in initDragger with
 * MainActivity's remote config, attached in init, and asked for schedule, tiles, photo and banners
 * in startView. Profile, payment, history and Health Diary all go through CheckPinActivity, with a
 * "page" value naming the target.
 */
package com.caldazo.plus.android.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valrorel.caldazo_plus.ui.pin.MainPinActivity
import com.valrorel.caldazo_plus.ui.pin.model.UserModelVirtualHospital
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.base.showPleaseLoginDialog
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.customview.dialog.ShowMessageDialogFragment
import com.caldazo.plus.android.firebase.models.HomeTile
import com.caldazo.plus.android.onesingnal.NotiModel
import com.caldazo.plus.android.ui.appointment.AppointmentActivity
import com.caldazo.plus.android.ui.authen.login.LoginDataResult
import com.caldazo.plus.android.ui.checkpin.CheckPinActivity
import com.caldazo.plus.android.ui.emergency_contact.EmergencyContactActivity
import com.caldazo.plus.android.ui.feedback.FeedbackActivity
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.ui.myappointment.MyAppointmentModel
import com.caldazo.plus.android.ui.myprofile.MyProfileModel
import com.caldazo.plus.android.ui.notification.NotificationActivity
import com.caldazo.plus.android.ui.searchdoctor.SearchDoctorActivity
import com.caldazo.plus.android.ui.setting.SettingActivity
import com.caldazo.plus.android.ui.vip.VipActivity
import com.caldazo.plus.android.ui.webview.WebViewActivity
import com.caldazo.plus.android.utility.PreferencesMange
import kotlinx.android.synthetic.main.fragment_home.*
import java.text.SimpleDateFormat

/**
 * Home dashboard hosted by MainActivity; its presenter reads the tiles from MainActivity's remote
 * config settings.
 */
class HomeFragment : BaseFragment(), HomeContract.View {

    /**
     * Set in initDragger rather than injected; every listener and view call here assumes it has
     * been set.
     */
    lateinit var mPresenter: HomePresenter

    override fun setLayoutResourceIdentifier(): Int = R.layout.fragment_home

    override fun initDragger() {
        // The fragment must be hosted by MainActivity, since any other host makes this cast throw.
        mPresenter = HomePresenter((activity as MainActivity).mSettingRemoteConfig)
        presenter = mPresenter
    }

    /**
     * Appointment and payment each have two layouts leading to the same presenter call.
     * Notifications, VIP and find doctor open directly, with no presenter check.
     */
    override fun init() {
        mPresenter.attachView(this)

        linearLayoutAppointment.setOnClickListener { mPresenter.clickAppointment() }
        relativeAppointment.setOnClickListener { mPresenter.clickAppointment() }
        linearLayoutPayment.setOnClickListener { mPresenter.clickPayment() }
        relativePayment.setOnClickListener { mPresenter.clickPayment() }
        linearLayoutNoti.setOnClickListener { startActivityFromFragment(NotificationActivity::class.java, null) }
        linearLayoutSetting.setOnClickListener { mPresenter.clickSetting() }
        relativeHistory.setOnClickListener { mPresenter.clickHistory() }
        imageViewProfile.setOnClickListener { mPresenter.clickProfile() }
        relativeContract.setOnClickListener { mPresenter.clickContract() }
        relativeQueue.setOnClickListener { mPresenter.clickQueue(requireContext()) }
        relativeVirtualHospital.setOnClickListener { mPresenter.clickVirtualHospital() }
        relativeSolutions.setOnClickListener { mPresenter.clickSolutions() }
        relativeTile6.setOnClickListener { mPresenter.clickHealthDiary() }
        relativeVip.setOnClickListener { openVip() }
        imageViewFeedBack.setOnClickListener { mPresenter.clickFeedback() }
        buttonFindDoctor.setOnClickListener { startActivityFromFragment(SearchDoctorActivity::class.java, null) }
    }

    /**
     * Four separate loads. Only getBanner checks the network and shows the progress bar; the
     * others fill their part of the screen as their data comes.
     */
    override fun startView() {
        mPresenter.getschedule()
        mPresenter.loadTileDynamicConfig()
        mPresenter.updateImage()
        mPresenter.getBanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView(this)
    }

    /**
     * Shown by getBanner when no connection is found; its button only dismisses the dialog.
     */
    override fun showNoInternetDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(R.string.err_network_connection))
            .setIcon(R.mipmap.ic_launcher)
            .setPositiveButton(getString(R.string.fragment_forgot_password_textInfo_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * One progress bar serves the banner, profile and token loads alike.
     */
    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * The presenter calls this only when the login data has vip equal to "1".
     */
    override fun showVip() {
        relativeVip.visibility = View.VISIBLE
    }

    override fun showHideVip() {
        relativeVip.visibility = View.GONE
    }

    // The profile photo is stored as Base64
    override fun setUpdateImage(imageUrl: String) {
        // Decodes the Base64 text to bytes, lets Glide turn them into a bitmap and crops it to a
        // circle. Text that is not valid Base64 makes decode throw IllegalArgumentException.
        Glide.with(this).asBitmap()
            .load(Base64.decode(imageUrl, Base64.DEFAULT))
            .apply(RequestOptions.circleCropTransform())
            .into(imageViewProfile)
    }

    // A tile shows the name set for it and is hidden when not active
    private fun setTileConfig(textView: TextViewWithFont, homeTile: HomeTile) {
        // The visibility is set on the label's parent layout, so the whole tile, not only its
        // label, is hidden.
        textView.setTextMutiLanguage(homeTile.nameThai, homeTile.nameEng)
        (textView.parent as View).visibility = if (homeTile.active) View.VISIBLE else View.GONE
    }

    /**
     * Tiles 4, 5, 6, 8 and 9 are the configurable ones; the presenter ignores any other tile
     * number.
     */
    override fun setTile4Config(homeTile: HomeTile) = setTileConfig(tvTile4, homeTile)

    override fun setTile5Config(homeTile: HomeTile) = setTileConfig(tvTile5, homeTile)

    override fun setTile6Config(homeTile: HomeTile) = setTileConfig(tvTile6, homeTile)

    override fun setTile8Config(homeTile: HomeTile) = setTileConfig(tvTile8, homeTile)

    override fun setTile9Config(homeTile: HomeTile) = setTileConfig(tvTile9, homeTile)

    override fun openEmergencyContract() {
        startActivityFromFragment(EmergencyContactActivity::class.java, null)
    }

    /**
     * Needs a stored user id; guests get the login prompt from the presenter instead.
     */
    override fun openProfile() {
        val bundle = Bundle()
        bundle.putString("page", "Profile")
        startActivityFromFragment(CheckPinActivity::class.java, bundle)
    }

    // The portal gets the user id in its address and the token as a cookie
    private fun portalBundle(url: String, userguId: String, accessToken: String): Bundle {
        val bundle = Bundle()
        // If the url already has a query, UserGUID is added after it, and the builder
        // percent-encodes the value.
        bundle.putString("url", Uri.parse(url).buildUpon().appendQueryParameter("UserGUID", userguId).build().toString())
        // The title is always the app name, whichever portal is opened.
        bundle.putString("title", getString(R.string.app_name))
        bundle.putString("authToken", accessToken)
        return bundle
    }

    override fun openSolutions(userguId: String, accessToken: String) {
        // Solutions opens the web view directly, without the PIN check that Health Diary goes
        // through.
        val url = (activity as MainActivity).mSettingRemoteConfig.getSolutionsUrl()
        startActivityFromFragment(WebViewActivity::class.java, portalBundle(url, userguId, accessToken))
    }

    // Health Diary goes through the PIN check, which hands these extras on to the web view
    override fun openHealthDiary(userguId: String, accessToken: String) {
        val url = (activity as MainActivity).mSettingRemoteConfig.getHealthDiaryUrl()
        val bundle = portalBundle(url, userguId, accessToken)
        // Added after the portal extras, so the bundle carries the target page as well as the web
        // view's url, title and token.
        bundle.putString("page", "HealthDiary")
        startActivityFromFragment(CheckPinActivity::class.java, bundle)
    }

    /**
     * Opened straight from the VIP tile, with no presenter check.
     */
    override fun openVip() {
        startActivityFromFragment(VipActivity::class.java, null)
    }

    /**
     * Used for every banner and slide link; the link is passed on unchanged.
     */
    override fun openLink(link: String) {
        val bundle = Bundle()
        bundle.putString("url", link)
        bundle.putString("title", getString(R.string.app_name))
        startActivityFromFragment(WebViewActivity::class.java, bundle)
    }

    /**
     * Shown to a logged-in user with no hospital number who taps virtual hospital, payment or
     * history.
     */
    override fun msgDialogWithoutHn() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(R.string.msgDialogWithoutHn))
            .setIcon(R.mipmap.ic_launcher)
            .setPositiveButton(getString(R.string.fragment_forgot_password_textInfo_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun gotoAppointment() {
        startActivityFromFragment(AppointmentActivity::class.java, null)
    }

    /**
     * The bundle carries the title, text and button label built by the presenter, and the dialog
     * is shown under the tag "dialog".
     */
    override fun gotoQueue(bundle: Bundle) {
        ShowMessageDialogFragment.newInstance(bundle) {}.show(parentFragmentManager, "dialog")
    }

    override fun gotoPayment() {
        val bundle = Bundle()
        bundle.putString("page", "Payment")
        startActivityFromFragment(CheckPinActivity::class.java, bundle)
    }

    override fun gotoHistory() {
        val bundle = Bundle()
        bundle.putString("page", "History")
        startActivityFromFragment(CheckPinActivity::class.java, bundle)
    }

    override fun gotoVirtualhospital(myProfileModel: MyProfileModel) {
        // Passes the profile to MainPinActivity as one extra, with gender, serial number and hn
        // sent empty. idCard must not be null, or the !! throws.
        val intent = Intent()
        intent.putExtra(
            "bundle_user_model_virtualhospital",
            UserModelVirtualHospital(
                firstName = myProfileModel.firstName,
                lastName = myProfileModel.lastName,
                birthdate = myProfileModel.birthday,
                gender = "",
                phoneNo = myProfileModel.telephone,
                nationalId = myProfileModel.idCard!!,
                serialNo = "",
                hn = ""
            )
        )
        intent.setClass(requireContext(), MainPinActivity::class.java)
        startActivity(intent)
    }

    override fun gotoFeedback() {
        startActivityFromFragment(FeedbackActivity::class.java, Bundle())
    }

    /**
     * Only the first name is shown; showWelcome hides it again for guests.
     */
    override fun showProfile(loginDataResult: LoginDataResult) {
        textFirstName.visibility = View.VISIBLE
        textFirstName.text = loginDataResult.firstname
    }

    override fun showWelcome() {
        textFirstName.visibility = View.GONE
    }

    override fun showPleaseLogin() {
        showPleaseLoginDialog()
    }

    /**
     * The presenter calls this after showBannerSlide, so the indicator binds to a pager that
     * already has its adapter.
     */
    override fun showBanner() {
        indicator.setViewPager(viewPager)
    }

    override fun showBannerSlide(bannerSlideModelList: MutableList<BannerSlideModel>) {
        // A slide tap passes its position, which the presenter looks up in its stored banner
        // result.
        viewPager.adapter = HomeBannerPager(this, bannerSlideModelList) { mPresenter.clickSlide(it) }
    }

    // One row per banner number, laid out by the size of its banners
    private fun toRows(bannerDynamicModelList: MutableList<BannerDynamicModel>): List<BannerDynamicAdapterModel> =
        bannerDynamicModelList.groupBy { it.bannerNumber }.values
            .map { BannerDynamicAdapterModel(it[0].bannerSize, it.toMutableList()) }

    /**
     * Thai uses bannerURL, and every other language uses bannerURLEn.
     */
    private fun link(bannerDynamicModel: BannerDynamicModel): String =
        if (PreferencesMange().getLanguage().equals("th", true)) bannerDynamicModel.bannerURL else bannerDynamicModel.bannerURLEn

    /**
     * The section is hidden when the list is empty. For example, banners numbered 1, 1, 2 become
     * two rows: the first holds two banners and takes the first one's bannerSize. groupBy keeps
     * the numbers in first-seen order.
     */
    override fun showBannerDynamicHead(bannerDynamicModelList: MutableList<BannerDynamicModel>) {
        container_banner_dynamic_head.visibility = if (bannerDynamicModelList.isEmpty()) View.GONE else View.VISIBLE
        recycler_view_banner_dynamic_head.layoutManager = LinearLayoutManager(requireContext())
        recycler_view_banner_dynamic_head.adapter = BannerDynamicHeadAdapter(toRows(bannerDynamicModelList)) {
            mPresenter.clickBannerDynamicHead(link(it))
        }
    }

    /**
     * Works like the head section, for the first dynamic section; only the adapter and the
     * presenter call differ.
     */
    override fun showBannerDynamic1(bannerDynamicModelList: MutableList<BannerDynamicModel>) {
        container_banner_dynamic_1.visibility = if (bannerDynamicModelList.isEmpty()) View.GONE else View.VISIBLE
        recycler_view_banner_dynamic_1.layoutManager = LinearLayoutManager(requireContext())
        recycler_view_banner_dynamic_1.adapter = BannerDynamic1Adapter(toRows(bannerDynamicModelList)) {
            mPresenter.clickBannerDynamic1(link(it))
        }
    }

    /**
     * Works like the head section again, for the second dynamic section.
     */
    override fun showBannerDynamic2(bannerDynamicModelList: MutableList<BannerDynamicModel>) {
        container_banner_dynamic_2.visibility = if (bannerDynamicModelList.isEmpty()) View.GONE else View.VISIBLE
        recycler_view_banner_dynamic_2.layoutManager = LinearLayoutManager(requireContext())
        recycler_view_banner_dynamic_2.adapter = BannerDynamic2Adapter(toRows(bannerDynamicModelList)) {
            mPresenter.clickBannerDynamic2(link(it))
        }
    }

    /**
     * The presenter passes the English url third and the Thai url fourth, and the image view is
     * given the Thai url first. The click is handled by the image view with this fragment, not
     * routed through the presenter.
     */
    override fun showBannerFix1(link: String, linkEng: String, url: String, urlThai: String) {
        imageViewBanner1.setImageUrl(requireContext(), link, linkEng)
        imageViewBanner1.setImageOnClick(this, urlThai, url)
    }

    /**
     * Banners 2 to 4 and the clip image take their arguments in the same order as showBannerFix1.
     */
    override fun showBannerFix2(link: String, linkEng: String, url: String, urlThai: String) {
        imageViewBanner2.setImageUrl(requireContext(), link, linkEng)
        imageViewBanner2.setImageOnClick(this, urlThai, url)
    }

    override fun showBannerFix3(link: String, linkEng: String, url: String, urlThai: String) {
        imageViewBanner3.setImageUrl(requireContext(), link, linkEng)
        imageViewBanner3.setImageOnClick(this, urlThai, url)
    }

    override fun showBannerFix4(link: String, linkEng: String, url: String, urlThai: String) {
        imageViewBanner4.setImageUrl(requireContext(), link, linkEng)
        imageViewBanner4.setImageOnClick(this, urlThai, url)
    }

    override fun showClipimage(link: String, linkEng: String, url: String, urlThai: String) {
        imageViewBannerClip.setImageUrl(requireContext(), link, linkEng)
        imageViewBannerClip.setImageOnClick(this, urlThai, url)
    }

    /**
     * Only the image is set and both url arguments are unused; the click listener set in init
     * opens the feedback screen.
     */
    override fun showBannerFeedback(link: String, linkEng: String, url: String, urlThai: String) {
        imageViewFeedBack.setImageUrl(requireContext(), link, linkEng)
    }

    override fun showSetting() {
        startActivityFromFragment(SettingActivity::class.java, null)
    }

    /**
     * Joins the date and time, then parses them as dd-MM-yyyy and HH:mm:ss. The day, short month
     * name and hour:minute are then shown separately. Text in any other shape makes parse throw
     * ParseException.
     */
    override fun showAppointment(myAppointmentModel: MyAppointmentModel) {
        val date = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(myAppointmentModel.date + " " + myAppointmentModel.time)
        linearLayoutTime.visibility = View.VISIBLE
        textViewDay.text = DateFormat.format("dd", date).toString()
        textMouth.text = DateFormat.format("MMM", date).toString()
        textViewTime.text = DateFormat.format("HH:mm", date).toString()
        textViewLocation.setTextMutiLanguage(myAppointmentModel.branchTh, myAppointmentModel.branchEn)
    }

    /**
     * The title and number lines come from message 1 and message 2 of the queue result, each
     * passed in both languages.
     */
    override fun showQueue(queueModelResult: QueueModelResult) {
        relativeQueue.visibility = View.VISIBLE
        textViewQueue.setTextMutiLanguage(queueModelResult.message1Th, queueModelResult.message1En)
        textViewQueueNum.setTextMutiLanguage(queueModelResult.message2Th, queueModelResult.message2En)
    }

    // A pushed notice: message 1 is the title, message 2 the detail
    private fun showNoti(notiModel: NotiModel) {
        // The language is read once, so the title and the text always agree.
        val thai = PreferencesMange().getLanguage().equals("th", true)
        val bundle = Bundle()
        bundle.putString("textTitle", if (thai) notiModel.message1Th else notiModel.message1En)
        bundle.putString("text", if (thai) notiModel.message2Th else notiModel.message2En)
        bundle.putString("textButton", getString(R.string.fragment_forgot_password_textInfo_cancel))
        // Shown under the tag "dialog", the same tag gotoQueue uses.
        ShowMessageDialogFragment.newInstance(bundle) {}.show(parentFragmentManager, "dialog")
    }

    /**
     * Payment and queue notices look alike on screen; they differ only in what the presenter does
     * before showing them.
     */
    override fun showPaymentNoti(notiModel: NotiModel) {
        showNoti(notiModel)
    }

    override fun showQueueNoti(notiModel: NotiModel) {
        showNoti(notiModel)
    }

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }
}
