/*
 * Supplies screen and dialog presenters to Dagger, one @Provides method per presenter type. Each
 * method builds its presenter with a plain constructor call and takes no parameters, so these
 * bindings need nothing else from the graph. None carries a scope annotation, so Dagger runs the
 * method again for every injection request, and two injection sites never share a presenter
 * instance. Only the check-up report presenter is given a collaborator, a repository built inline.
 */
package com.caldazo.plus.android.injection.modue

import com.caldazo.plus.android.customview.dialog.ShowMessageButtonTwoVerticalPresenter
import com.caldazo.plus.android.customview.dialog.ShowMessagePresenter
import com.caldazo.plus.android.ui.appointment.AppointmentPresenter
import com.caldazo.plus.android.ui.authen.forgotpassword.ForgotPasswordPresenter
import com.caldazo.plus.android.ui.authen.login.LoginPresenter
import com.caldazo.plus.android.ui.authen.pin.PinPresenter
import com.caldazo.plus.android.ui.authen.regisshowhn.RegisShowHNPresenter
import com.caldazo.plus.android.ui.authen.singup.enterotp.EnterOtpPresenter
import com.caldazo.plus.android.ui.authen.singup.enterphone.EnterPhonePresenter
import com.caldazo.plus.android.ui.authen.singup.register.RegisterPresenter
import com.caldazo.plus.android.ui.authen.singup.term.TermPresenter
import com.caldazo.plus.android.ui.bookingappointment.BookingAppointmentPresenter
import com.caldazo.plus.android.ui.bookingappointmentdoctor.BookingAppointmentDoctorPresenter
import com.caldazo.plus.android.ui.changeprofile.ChangeProfilePresenter
import com.caldazo.plus.android.ui.changeprofile.changepin.ChangePinPresenter
import com.caldazo.plus.android.ui.checkpin.CheckPinPresenter
import com.caldazo.plus.android.ui.checkupreport.CheckUpReportPresenter
import com.caldazo.plus.android.ui.checkupreport.CheckUpReportRepo
import com.caldazo.plus.android.ui.contact.ContactPresenter
import com.caldazo.plus.android.ui.emergency.EmergencyPresenter
import com.caldazo.plus.android.ui.favorites.FavoritesPresenter
import com.caldazo.plus.android.ui.feedback.FeedbackPresenter
import com.caldazo.plus.android.ui.history.HistoryPresenter
import com.caldazo.plus.android.ui.historydetail.HistoryDetailPresenter
import com.caldazo.plus.android.ui.historydetail.dialogimgae.DialogImagePresenter
import com.caldazo.plus.android.ui.historydetail.labdetail.LabDetailPresenter
import com.caldazo.plus.android.ui.historydetail.labhistory.LabHistoryPresenter
import com.caldazo.plus.android.ui.historydetail.prescriptionhistory.PrescriptionHistoryPresenter
import com.caldazo.plus.android.ui.historydetail.resulthistory.ResultHistoryPresenter
import com.caldazo.plus.android.ui.historydetail.xrayhistory.XrayHistoryPresenter
import com.caldazo.plus.android.ui.intro.IntroPresenter
import com.caldazo.plus.android.ui.intro.firstpage.IntroFirstPagePresenter
import com.caldazo.plus.android.ui.intro.lastpage.IntroLastPagePresenter
import com.caldazo.plus.android.ui.makenewappointment.MakeNewAppointmentPresenter
import com.caldazo.plus.android.ui.myappointment.MyAppointmentPresenter
import com.caldazo.plus.android.ui.myprofile.MyProfilePresenter
import com.caldazo.plus.android.ui.myprofile.patient_site.PatientSitePresenter
import com.caldazo.plus.android.ui.notification.NotificationPresenter
import com.caldazo.plus.android.ui.payment.PaymentPresenter
import com.caldazo.plus.android.ui.paymentgateway.PaymentGatewayPresenter
import com.caldazo.plus.android.ui.paymentsummary.PaymentSummaryPresenter
import com.caldazo.plus.android.ui.review.ReviewPresenter
import com.caldazo.plus.android.ui.scbbanner.ScbBannerPresenter
import com.caldazo.plus.android.ui.searchdoctor.SearchDoctorPresenter
import com.caldazo.plus.android.ui.searchdoctor.select_site.SelectSitePresenter
import com.caldazo.plus.android.ui.searchdoctor.selectdisease.SelectDiseasePresenter
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.ShowSearchDoctorPresenter
import com.caldazo.plus.android.ui.selectdoctorfromsearch.SelectDoctorFromSearchPresenter
import com.caldazo.plus.android.ui.setting.SettingPresenter
import com.caldazo.plus.android.ui.settingpage.SettingPagePresenter
import com.caldazo.plus.android.ui.splashscreen.SplashScreenPresenter
import com.caldazo.plus.android.ui.summaryappointment.SummaryAppointmentPresenter
import com.caldazo.plus.android.ui.viewprofiledoctor.ViewProfileDoctorPresenter
import com.caldazo.plus.android.ui.vip.VipPresenter
import com.caldazo.plus.android.ui.webview.WebviewPresenter
import com.caldazo.plus.ui.changeprofile.changephone.ChangePasswordPresenter

import dagger.Module
import dagger.Provides

/**
 * Has no fields or constructor parameters, so a component can create this module by itself without
 * one being passed in.
 */
@Module
class PresenterModule {
    @Provides
    fun provideSplashScreenPresenter(): SplashScreenPresenter {
        return SplashScreenPresenter()
    }

    /**
     * Dagger picks this method by its return type, ForgotPasswordPresenter; the method name plays
     * no part in resolution.
     */
    @Provides
    fun provideForgotPasswordPresenter(): ForgotPasswordPresenter {
        return ForgotPasswordPresenter()
    }

    /**
     * With no parameters, LoginPresenter receives no dependencies through this binding; anything
     * it needs from the graph would have to be added as a parameter here for Dagger to fill.
     */
    @Provides
    fun provideLoginPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    @Provides
    fun provideIntroPresenter(): IntroPresenter {
        return IntroPresenter()
    }

    @Provides
    fun provideIntroLastPagePresenter(): IntroLastPagePresenter {
        return IntroLastPagePresenter()
    }

    @Provides
    fun provideIntroFirstPagePresenter(): IntroFirstPagePresenter {
        return IntroFirstPagePresenter()
    }

    /**
     * If AppointmentPresenter's constructor gains a parameter, this call stops compiling; add the
     * value as a parameter of this method so the graph supplies it.
     */
    @Provides
    fun provideAppointmentPresenter(): AppointmentPresenter {
        return AppointmentPresenter()
    }

    @Provides
    fun provideMakeNewAppointmentPresenter(): MakeNewAppointmentPresenter {
        return MakeNewAppointmentPresenter()
    }

    @Provides
    fun provideBookingAppointmentPresenter(): BookingAppointmentPresenter {
        return BookingAppointmentPresenter()
    }


    @Provides
    fun provideBookingAppointmentDoctorPresenter(): BookingAppointmentDoctorPresenter {
        return BookingAppointmentDoctorPresenter()
    }

    @Provides
    fun provideViewProfileDoctorPresenter(): ViewProfileDoctorPresenter {
        return ViewProfileDoctorPresenter()
    }

    @Provides
    fun providePaymentPresenter(): PaymentPresenter {
        return PaymentPresenter()
    }

    @Provides
    fun provideSummaryAppointmentPresenter(): SummaryAppointmentPresenter {
        return SummaryAppointmentPresenter()
    }

    /**
     * Dialog presenters follow the same unscoped rule, so two separate injections each receive
     * their own ShowMessagePresenter.
     */
    @Provides
    fun provideShowMessagePresenter(): ShowMessagePresenter {
        return ShowMessagePresenter()
    }

    @Provides
    fun provideShowMessageButtonTwoVerticalPresenter(): ShowMessageButtonTwoVerticalPresenter {
        return ShowMessageButtonTwoVerticalPresenter()
    }

    @Provides
    fun provideMyAppointmentPresenter(): MyAppointmentPresenter {
        return MyAppointmentPresenter()
    }


    @Provides
    fun provideRegisterPresenter(): RegisterPresenter {
        return RegisterPresenter()
    }

    @Provides
    fun provideEnterOtpPresenter(): EnterOtpPresenter {
        return EnterOtpPresenter()
    }

    @Provides
    fun provideEnterPhonePresenter(): EnterPhonePresenter {
        return EnterPhonePresenter()
    }

    @Provides
    fun providePinPresenter(): PinPresenter {
        return PinPresenter()
    }

    @Provides
    fun provideTermPresenter(): TermPresenter {
        return TermPresenter()
    }

    @Provides
    fun provideWebviewPresenter(): WebviewPresenter {
        return WebviewPresenter()
    }

    @Provides
    fun provideVipPresenter(): VipPresenter {
        return VipPresenter()
    }

    @Provides
    fun providePaymentSummaryPresenter(): PaymentSummaryPresenter {
        return PaymentSummaryPresenter()
    }

    @Provides
    fun providePaymentGatewayPresenter(): PaymentGatewayPresenter {
        return PaymentGatewayPresenter()
    }

    /**
     * The method name differs from the returned ContactPresenter type; requests for
     * ContactPresenter still land here because only the type is matched, so renaming this method
     * changes nothing.
     */
    @Provides
    fun provideContractPresenter(): ContactPresenter {
        return ContactPresenter()
    }

    @Provides
    fun provideMyProfilePresenter(): MyProfilePresenter {
        return MyProfilePresenter()
    }

    @Provides
    fun provideScbBannerPresenter(): ScbBannerPresenter {
        return ScbBannerPresenter()
    }

    @Provides
    fun provideFeedbackPresenter(): FeedbackPresenter {
        return FeedbackPresenter()
    }

    @Provides
    fun provideHistoryPresenter(): HistoryPresenter {
        return HistoryPresenter()
    }

    /**
     * This and the lab, prescription, result and x-ray history presenters below are independent
     * bindings; none is built from another, so they share no instance.
     */
    @Provides
    fun provideHistoryDetailPresenter(): HistoryDetailPresenter {
        return HistoryDetailPresenter()
    }

    @Provides
    fun provideLabHistoryPresenter(): LabHistoryPresenter {
        return LabHistoryPresenter()
    }

    @Provides
    fun providePrescriptionHistoryPresenter(): PrescriptionHistoryPresenter {
        return PrescriptionHistoryPresenter()
    }

    @Provides
    fun provideResultHistoryPresenter(): ResultHistoryPresenter {
        return ResultHistoryPresenter()
    }

    @Provides
    fun provideXrayHistoryPresenter(): XrayHistoryPresenter {
        return XrayHistoryPresenter()
    }

    @Provides
    fun provideSearchDoctorPresenter(): SearchDoctorPresenter {
        return SearchDoctorPresenter()
    }

    @Provides
    fun provideSelectDiseasePresenter(): SelectDiseasePresenter {
        return SelectDiseasePresenter()
    }

    @Provides
    fun provideSelectSitePresenter(): SelectSitePresenter {
        return SelectSitePresenter()
    }

    @Provides
    fun provideShowSearchDoctorPresenter(): ShowSearchDoctorPresenter {
        return ShowSearchDoctorPresenter()
    }

    @Provides
    fun provideSelectDoctorFromSearchPresenter(): SelectDoctorFromSearchPresenter {
        return SelectDoctorFromSearchPresenter()
    }

    @Provides
    fun provideFavoritesPresenter(): FavoritesPresenter {
        return FavoritesPresenter()
    }

    @Provides
    fun provideLabDetailPresenter(): LabDetailPresenter {
        return LabDetailPresenter()
    }

    /**
     * ChangePasswordPresenter is imported from com.caldazo.plus.ui.changeprofile.changephone
     * rather than the com.caldazo.plus.android tree that the other presenters use, so moving that
     * class means updating the import above.
     */
    @Provides
    fun provideChangePasswordPresenter(): ChangePasswordPresenter {
        return ChangePasswordPresenter()
    }

    /**
     * Bound separately from ChangeProfilePresenter; injecting one never creates or reuses the
     * other.
     */
    @Provides
    fun provideChangePinPresenter(): ChangePinPresenter {
        return ChangePinPresenter()
    }

    @Provides
    fun provideChangeProfilePresenter(): ChangeProfilePresenter {
        return ChangeProfilePresenter()
    }

    @Provides
    fun provideNotificationPresenter(): NotificationPresenter {
        return NotificationPresenter()
    }

    @Provides
    fun provideSettingPresenter(): SettingPresenter {
        return SettingPresenter()
    }

    @Provides
    fun provideCheckPinPresenter(): CheckPinPresenter {
        return CheckPinPresenter()
    }

    @Provides
    fun provideDialogImagePresenter(): DialogImagePresenter {
        return DialogImagePresenter()
    }

    @Provides
    fun provideSettingPagePresenter(): SettingPagePresenter {
        return SettingPagePresenter()
    }

    @Provides
    fun provideRegisShowHNPresenter(): RegisShowHNPresenter {
        return RegisShowHNPresenter()
    }

    @Provides
    fun provideEmergencyPresenter(): EmergencyPresenter {
        return EmergencyPresenter()
    }

    /**
     * The only provider that passes an argument. A new CheckUpReportRepo is created on each call,
     * so each CheckUpReportPresenter owns its own repo and none is shared. Because the repo is
     * built here and not taken as a method parameter, swapping in a different implementation means
     * editing this line or putting the repo into the graph.
     */
    @Provides
    fun provideCheckUpReportPresenter(): CheckUpReportPresenter {
        return CheckUpReportPresenter(CheckUpReportRepo())
    }

    @Provides
    fun provideReviewPresenter(): ReviewPresenter {
        return ReviewPresenter()
    }

    /**
     * New presenters are added the same way, with an import above and a method whose return type
     * is unique within the component.
     */
    @Provides
    fun providePatientSitePresenter(): PatientSitePresenter {
        return PatientSitePresenter()
    }
}
