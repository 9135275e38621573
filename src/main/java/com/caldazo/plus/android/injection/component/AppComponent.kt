/*
 * Dagger component that fills the @Inject fields of the main app's fragments and dialog fragments
 * with objects from PresenterModule. A screen takes it from MyApplication.appComponent and calls
 * the overload for its own class in initDragger, then hands the injected presenter to
 * setPresenter. The fragments attach themselves to that presenter later, in init. Unlike
 * UtilsComponent, it carries no scope annotation, so Dagger accepts no scoped binding in
 * PresenterModule and fails the build if it finds one.
 */
package com.caldazo.plus.android.injection.component

import com.caldazo.plus.android.customview.dialog.ShowMessageButtonTwoDialogFragment
import com.caldazo.plus.android.customview.dialog.ShowMessageButtonTwoVerticalDialogFragment
import com.caldazo.plus.android.customview.dialog.ShowMessageDialogFragment
import com.caldazo.plus.android.customview.dialog.ShowMessageTwoDialogFragment
import com.caldazo.plus.android.ui.appointment.AppointmentFragment
import com.caldazo.plus.android.ui.authen.forgotpassword.ForgotPasswordFragment
import com.caldazo.plus.android.ui.authen.login.LoginFragment
import com.caldazo.plus.android.ui.authen.pin.PinFragment
import com.caldazo.plus.android.ui.authen.regisshowhn.RegisShowHNDialogFragment
import com.caldazo.plus.android.ui.authen.singup.enterotp.EnterOtpFragment
import com.caldazo.plus.android.ui.authen.singup.enterphone.EnterPhoneFragment
import com.caldazo.plus.android.ui.authen.singup.register.RegisterFragment
import com.caldazo.plus.android.ui.authen.singup.term.TermDialogFragment
import com.caldazo.plus.android.ui.authen.singup.term.TermFragment
import com.caldazo.plus.android.ui.bookingappointment.BookingAppointmentFragment
import com.caldazo.plus.android.ui.bookingappointmentdoctor.BookingAppointmentDoctorFragment
import com.caldazo.plus.android.ui.checkpin.CheckPinFragment
import com.caldazo.plus.android.ui.checkupreport.CheckUpReportFragment
import com.caldazo.plus.android.ui.contact.ContactFragment
import com.caldazo.plus.android.ui.emergency.EmergencyFragment
import com.caldazo.plus.android.ui.favorites.FavoritesFragment
import com.caldazo.plus.android.ui.feedback.FeedbackFragment
import com.caldazo.plus.android.ui.history.HistoryFragment
import com.caldazo.plus.android.ui.historydetail.HistoryDetailFragment
import com.caldazo.plus.android.ui.historydetail.dialogimgae.DialogImageDialogFragment
import com.caldazo.plus.android.ui.historydetail.labdetail.LabDetailFragment
import com.caldazo.plus.android.ui.historydetail.labhistory.LabHistoryFragment
import com.caldazo.plus.android.ui.historydetail.prescriptionhistory.PrescriptionHistoryFragment
import com.caldazo.plus.android.ui.historydetail.resulthistory.ResultHistoryFragment
import com.caldazo.plus.android.ui.historydetail.xrayhistory.XrayHistoryFragment
import com.caldazo.plus.android.ui.intro.IntroFragment
import com.caldazo.plus.android.ui.intro.firstpage.IntroFirstPageFragment
import com.caldazo.plus.android.ui.intro.lastpage.IntroLastPageFragment
import com.caldazo.plus.android.ui.makenewappointment.MakeNewAppointmentFragment
import com.caldazo.plus.android.ui.myappointment.MyAppointmentFragment
import com.caldazo.plus.android.ui.myprofile.MyProfileFragment
import com.caldazo.plus.android.ui.myprofile.patient_site.PatientSiteDialogFragment
import com.caldazo.plus.android.ui.notification.NotificationFragment
import com.caldazo.plus.android.ui.payment.PaymentFragment
import com.caldazo.plus.android.ui.paymentgateway.PaymentGatewayFragment
import com.caldazo.plus.android.ui.paymentsummary.PaymentSummaryFragment
import com.caldazo.plus.android.ui.review.ReviewFragment
import com.caldazo.plus.android.ui.scbbanner.ScbBannerDialogFragment
import com.caldazo.plus.android.ui.searchdoctor.SearchDoctorFragment
import com.caldazo.plus.android.ui.searchdoctor.select_site.SelectSiteDialogFragment
import com.caldazo.plus.android.ui.searchdoctor.selectdisease.SelectDiseaseDialogFragment
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.ShowSearchDoctorFragment
import com.caldazo.plus.android.ui.selectdoctorfromsearch.SelectDoctorFromSearchFragment
import com.caldazo.plus.android.ui.setting.SettingFragment
import com.caldazo.plus.android.ui.settingpage.SettingPageFragment
import com.caldazo.plus.android.ui.splashscreen.SplashScreenFragment
import com.caldazo.plus.android.ui.summaryappointment.SummaryAppointmentFragment
import com.caldazo.plus.android.ui.viewprofiledoctor.ViewProfileDoctorFragment
import com.caldazo.plus.android.ui.vip.VipFragment
import com.caldazo.plus.android.ui.webview.WebViewFragment
import com.caldazo.plus.ui.changeprofile.changephone.ChangeEmailFragment
import com.caldazo.plus.ui.changeprofile.changephone.ChangePasswordFragment
import com.caldazo.plus.ui.changeprofile.changephone.ChangePinFragment
import com.caldazo.plus.android.injection.modue.PresenterModule
import dagger.Component

/**
 * Main-app presenter component: each screen injects its presenter from PresenterModule.
 */
@Component(modules = [PresenterModule::class])
interface AppComponent {
    /**
     * Each overload takes the concrete screen class. Dagger picks the overload by static type and
     * injects only the fields known for the class the method names, so a screen must be listed
     * under its own type, not under a base class.
     */
    fun inject(fragment: SplashScreenFragment)
    /**
     * ForgotPasswordFragment injects through this overload. Its presenter's initialize then reads
     * a "page" argument that can switch the reset from the password to the PIN.
     */
    fun inject(fragment: ForgotPasswordFragment)
    /**
     * LoginFragment reads mPresenter right after this call. Without the call, that lateinit field
     * would throw UninitializedPropertyAccessException when it is handed to setPresenter.
     */
    fun inject(fragment: LoginFragment)
    fun inject(fragment: IntroFragment)
    fun inject(fragment: IntroLastPageFragment)
    fun inject(fragment: IntroFirstPageFragment)
    /**
     * The overloads share one name and differ only by parameter type, which Dagger allows for
     * members-injection methods.
     */
    fun inject(fragment: AppointmentFragment)
    fun inject(fragment: MakeNewAppointmentFragment)
    fun inject(fragment: BookingAppointmentFragment)
    fun inject(fragment: BookingAppointmentDoctorFragment)
    fun inject(fragment: ViewProfileDoctorFragment)
    fun inject(fragment: PaymentFragment)
    fun inject(fragment: SummaryAppointmentFragment)
    /**
     * Dialog fragments go through the same component, so a dialog's fields come from
     * PresenterModule just as a full screen's do.
     */
    fun inject(fragment: ShowMessageDialogFragment)
    fun inject(fragment: MyAppointmentFragment)
    fun inject(fragment: RegisterFragment)
    fun inject(fragment: EnterOtpFragment)
    fun inject(fragment: EnterPhoneFragment)
    fun inject(fragment: PinFragment)
    /**
     * TermDialogFragment, which LoginFragment opens for sign-up, is listed here as well.
     */
    fun inject(fragment: TermDialogFragment)
    fun inject(fragment: WebViewFragment)
    fun inject(fragment: VipFragment)
    fun inject(fragment: PaymentSummaryFragment)
    fun inject(fragment: PaymentGatewayFragment)
    fun inject(fragment: ContactFragment)
    fun inject(fragment: MyProfileFragment)
    fun inject(fragment: ScbBannerDialogFragment)
    fun inject(fragment: FeedbackFragment)
    fun inject(fragment: HistoryFragment)
    fun inject(fragment: HistoryDetailFragment)
    fun inject(fragment: LabHistoryFragment)
    fun inject(fragment: PrescriptionHistoryFragment)
    fun inject(fragment: ResultHistoryFragment)
    fun inject(fragment: XrayHistoryFragment)
    fun inject(fragment: ShowMessageTwoDialogFragment)
    fun inject(fragment: ShowMessageButtonTwoDialogFragment)
    fun inject(fragment: ShowMessageButtonTwoVerticalDialogFragment)
    fun inject(fragment: SearchDoctorFragment)
    fun inject(fragment: SelectDiseaseDialogFragment)
    fun inject(fragment: SelectSiteDialogFragment)
    fun inject(fragment: ShowSearchDoctorFragment)
    fun inject(fragment: SelectDoctorFromSearchFragment)
    fun inject(fragment: FavoritesFragment)
    fun inject(fragment: LabDetailFragment)
    /**
     * These three classes come from com.caldazo.plus.ui.changeprofile.changephone, outside the
     * android package tree, and are injected the same way.
     */
    fun inject(fragment: ChangePasswordFragment)
    fun inject(fragment: ChangePinFragment)
    fun inject(fragment: ChangeEmailFragment)
    fun inject(fragment: NotificationFragment)
    fun inject(fragment: SettingFragment)
    fun inject(fragment: TermFragment)
    /**
     * Removing an overload that a screen still calls breaks compilation, because the screen's
     * inject(this) call would no longer resolve.
     */
    fun inject(fragment: CheckPinFragment)
    fun inject(fragment: DialogImageDialogFragment)
    fun inject(fragment: SettingPageFragment)
    fun inject(fragment: RegisShowHNDialogFragment)
    fun inject(fragment: EmergencyFragment)
    fun inject(fragment: CheckUpReportFragment)
    fun inject(fragment: ReviewFragment)
    fun inject(fragment: PatientSiteDialogFragment)
}
