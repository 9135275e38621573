/*
 * Wires presenters into the app's screens and dialogs through Dagger. A caller gets the component
 * from builder() or create(), and the single PresenterModule it holds is the only source of every
 * presenter. Each public inject overload hands the fragment to a private helper. The helper asks
 * that screen's PresenterModule factory for a presenter and passes it to the fragment's members
 * injector, which stores it in the fragment. The component keeps no presenters of its own, so
 * every inject call goes back to the module, and a screen holds a presenter only after inject has
 * run on it.
 */
package com.caldazo.plus.android.injection.component;

import com.caldazo.plus.android.customview.dialog.ShowMessageButtonTwoDialogFragment;
import com.caldazo.plus.android.customview.dialog.ShowMessageButtonTwoDialogFragment_MembersInjector;
import com.caldazo.plus.android.customview.dialog.ShowMessageButtonTwoVerticalDialogFragment;
import com.caldazo.plus.android.customview.dialog.ShowMessageButtonTwoVerticalDialogFragment_MembersInjector;
import com.caldazo.plus.android.customview.dialog.ShowMessageDialogFragment;
import com.caldazo.plus.android.customview.dialog.ShowMessageDialogFragment_MembersInjector;
import com.caldazo.plus.android.customview.dialog.ShowMessageTwoDialogFragment;
import com.caldazo.plus.android.customview.dialog.ShowMessageTwoDialogFragment_MembersInjector;
import com.caldazo.plus.android.injection.modue.PresenterModule;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideAppointmentPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideBookingAppointmentDoctorPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideBookingAppointmentPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideChangePasswordPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideChangePinPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideChangeProfilePresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideCheckPinPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideCheckUpReportPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideContractPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideDialogImagePresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideEmergencyPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideEnterOtpPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideEnterPhonePresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideFavoritesPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideFeedbackPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideForgotPasswordPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideHistoryDetailPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideHistoryPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideIntroFirstPagePresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideIntroLastPagePresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideIntroPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideLabDetailPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideLabHistoryPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideLoginPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideMakeNewAppointmentPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideMyAppointmentPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideMyProfilePresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideNotificationPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvidePatientSitePresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvidePaymentGatewayPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvidePaymentPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvidePaymentSummaryPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvidePinPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvidePrescriptionHistoryPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideRegisShowHNPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideRegisterPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideResultHistoryPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideReviewPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideScbBannerPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideSearchDoctorPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideSelectDiseasePresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideSelectDoctorFromSearchPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideSelectSitePresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideSettingPagePresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideSettingPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideShowMessageButtonTwoVerticalPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideShowMessagePresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideShowSearchDoctorPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideSplashScreenPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideSummaryAppointmentPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideTermPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideViewProfileDoctorPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideVipPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideWebviewPresenterFactory;
import com.caldazo.plus.android.injection.modue.PresenterModule_ProvideXrayHistoryPresenterFactory;
import com.caldazo.plus.android.ui.appointment.AppointmentFragment;
import com.caldazo.plus.android.ui.appointment.AppointmentFragment_MembersInjector;
import com.caldazo.plus.android.ui.authen.forgotpassword.ForgotPasswordFragment;
import com.caldazo.plus.android.ui.authen.forgotpassword.ForgotPasswordFragment_MembersInjector;
import com.caldazo.plus.android.ui.authen.login.LoginFragment;
import com.caldazo.plus.android.ui.authen.login.LoginFragment_MembersInjector;
import com.caldazo.plus.android.ui.authen.pin.PinFragment;
import com.caldazo.plus.android.ui.authen.pin.PinFragment_MembersInjector;
import com.caldazo.plus.android.ui.authen.regisshowhn.RegisShowHNDialogFragment;
import com.caldazo.plus.android.ui.authen.regisshowhn.RegisShowHNDialogFragment_MembersInjector;
import com.caldazo.plus.android.ui.authen.singup.enterotp.EnterOtpFragment;
import com.caldazo.plus.android.ui.authen.singup.enterotp.EnterOtpFragment_MembersInjector;
import com.caldazo.plus.android.ui.authen.singup.enterphone.EnterPhoneFragment;
import com.caldazo.plus.android.ui.authen.singup.enterphone.EnterPhoneFragment_MembersInjector;
import com.caldazo.plus.android.ui.authen.singup.register.RegisterFragment;
import com.caldazo.plus.android.ui.authen.singup.register.RegisterFragment_MembersInjector;
import com.caldazo.plus.android.ui.authen.singup.term.TermDialogFragment;
import com.caldazo.plus.android.ui.authen.singup.term.TermDialogFragment_MembersInjector;
import com.caldazo.plus.android.ui.authen.singup.term.TermFragment;
import com.caldazo.plus.android.ui.authen.singup.term.TermFragment_MembersInjector;
import com.caldazo.plus.android.ui.bookingappointment.BookingAppointmentFragment;
import com.caldazo.plus.android.ui.bookingappointment.BookingAppointmentFragment_MembersInjector;
import com.caldazo.plus.android.ui.bookingappointmentdoctor.BookingAppointmentDoctorFragment;
import com.caldazo.plus.android.ui.bookingappointmentdoctor.BookingAppointmentDoctorFragment_MembersInjector;
import com.caldazo.plus.android.ui.checkpin.CheckPinFragment;
import com.caldazo.plus.android.ui.checkpin.CheckPinFragment_MembersInjector;
import com.caldazo.plus.android.ui.checkupreport.CheckUpReportFragment;
import com.caldazo.plus.android.ui.checkupreport.CheckUpReportFragment_MembersInjector;
import com.caldazo.plus.android.ui.contact.ContactFragment;
import com.caldazo.plus.android.ui.contact.ContactFragment_MembersInjector;
import com.caldazo.plus.android.ui.emergency.EmergencyFragment;
import com.caldazo.plus.android.ui.emergency.EmergencyFragment_MembersInjector;
import com.caldazo.plus.android.ui.favorites.FavoritesFragment;
import com.caldazo.plus.android.ui.favorites.FavoritesFragment_MembersInjector;
import com.caldazo.plus.android.ui.feedback.FeedbackFragment;
import com.caldazo.plus.android.ui.feedback.FeedbackFragment_MembersInjector;
import com.caldazo.plus.android.ui.history.HistoryFragment;
import com.caldazo.plus.android.ui.history.HistoryFragment_MembersInjector;
import com.caldazo.plus.android.ui.historydetail.HistoryDetailFragment;
import com.caldazo.plus.android.ui.historydetail.HistoryDetailFragment_MembersInjector;
import com.caldazo.plus.android.ui.historydetail.dialogimgae.DialogImageDialogFragment;
import com.caldazo.plus.android.ui.historydetail.dialogimgae.DialogImageDialogFragment_MembersInjector;
import com.caldazo.plus.android.ui.historydetail.labdetail.LabDetailFragment;
import com.caldazo.plus.android.ui.historydetail.labdetail.LabDetailFragment_MembersInjector;
import com.caldazo.plus.android.ui.historydetail.labhistory.LabHistoryFragment;
import com.caldazo.plus.android.ui.historydetail.labhistory.LabHistoryFragment_MembersInjector;
import com.caldazo.plus.android.ui.historydetail.prescriptionhistory.PrescriptionHistoryFragment;
import com.caldazo.plus.android.ui.historydetail.prescriptionhistory.PrescriptionHistoryFragment_MembersInjector;
import com.caldazo.plus.android.ui.historydetail.resulthistory.ResultHistoryFragment;
import com.caldazo.plus.android.ui.historydetail.resulthistory.ResultHistoryFragment_MembersInjector;
import com.caldazo.plus.android.ui.historydetail.xrayhistory.XrayHistoryFragment;
import com.caldazo.plus.android.ui.historydetail.xrayhistory.XrayHistoryFragment_MembersInjector;
import com.caldazo.plus.android.ui.intro.IntroFragment;
import com.caldazo.plus.android.ui.intro.IntroFragment_MembersInjector;
import com.caldazo.plus.android.ui.intro.firstpage.IntroFirstPageFragment;
import com.caldazo.plus.android.ui.intro.firstpage.IntroFirstPageFragment_MembersInjector;
import com.caldazo.plus.android.ui.intro.lastpage.IntroLastPageFragment;
import com.caldazo.plus.android.ui.intro.lastpage.IntroLastPageFragment_MembersInjector;
import com.caldazo.plus.android.ui.makenewappointment.MakeNewAppointmentFragment;
import com.caldazo.plus.android.ui.makenewappointment.MakeNewAppointmentFragment_MembersInjector;
import com.caldazo.plus.android.ui.myappointment.MyAppointmentFragment;
import com.caldazo.plus.android.ui.myappointment.MyAppointmentFragment_MembersInjector;
import com.caldazo.plus.android.ui.myprofile.MyProfileFragment;
import com.caldazo.plus.android.ui.myprofile.MyProfileFragment_MembersInjector;
import com.caldazo.plus.android.ui.myprofile.patient_site.PatientSiteDialogFragment;
import com.caldazo.plus.android.ui.myprofile.patient_site.PatientSiteDialogFragment_MembersInjector;
import com.caldazo.plus.android.ui.notification.NotificationFragment;
import com.caldazo.plus.android.ui.notification.NotificationFragment_MembersInjector;
import com.caldazo.plus.android.ui.payment.PaymentFragment;
import com.caldazo.plus.android.ui.payment.PaymentFragment_MembersInjector;
import com.caldazo.plus.android.ui.paymentgateway.PaymentGatewayFragment;
import com.caldazo.plus.android.ui.paymentgateway.PaymentGatewayFragment_MembersInjector;
import com.caldazo.plus.android.ui.paymentsummary.PaymentSummaryFragment;
import com.caldazo.plus.android.ui.paymentsummary.PaymentSummaryFragment_MembersInjector;
import com.caldazo.plus.android.ui.review.ReviewFragment;
import com.caldazo.plus.android.ui.review.ReviewFragment_MembersInjector;
import com.caldazo.plus.android.ui.scbbanner.ScbBannerDialogFragment;
import com.caldazo.plus.android.ui.scbbanner.ScbBannerDialogFragment_MembersInjector;
import com.caldazo.plus.android.ui.searchdoctor.SearchDoctorFragment;
import com.caldazo.plus.android.ui.searchdoctor.SearchDoctorFragment_MembersInjector;
import com.caldazo.plus.android.ui.searchdoctor.select_site.SelectSiteDialogFragment;
import com.caldazo.plus.android.ui.searchdoctor.select_site.SelectSiteDialogFragment_MembersInjector;
import com.caldazo.plus.android.ui.searchdoctor.selectdisease.SelectDiseaseDialogFragment;
import com.caldazo.plus.android.ui.searchdoctor.selectdisease.SelectDiseaseDialogFragment_MembersInjector;
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.ShowSearchDoctorFragment;
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.ShowSearchDoctorFragment_MembersInjector;
import com.caldazo.plus.android.ui.selectdoctorfromsearch.SelectDoctorFromSearchFragment;
import com.caldazo.plus.android.ui.selectdoctorfromsearch.SelectDoctorFromSearchFragment_MembersInjector;
import com.caldazo.plus.android.ui.setting.SettingFragment;
import com.caldazo.plus.android.ui.setting.SettingFragment_MembersInjector;
import com.caldazo.plus.android.ui.settingpage.SettingPageFragment;
import com.caldazo.plus.android.ui.settingpage.SettingPageFragment_MembersInjector;
import com.caldazo.plus.android.ui.splashscreen.SplashScreenFragment;
import com.caldazo.plus.android.ui.splashscreen.SplashScreenFragment_MembersInjector;
import com.caldazo.plus.android.ui.summaryappointment.SummaryAppointmentFragment;
import com.caldazo.plus.android.ui.summaryappointment.SummaryAppointmentFragment_MembersInjector;
import com.caldazo.plus.android.ui.viewprofiledoctor.ViewProfileDoctorFragment;
import com.caldazo.plus.android.ui.viewprofiledoctor.ViewProfileDoctorFragment_MembersInjector;
import com.caldazo.plus.android.ui.vip.VipFragment;
import com.caldazo.plus.android.ui.vip.VipFragment_MembersInjector;
import com.caldazo.plus.android.ui.webview.WebViewFragment;
import com.caldazo.plus.android.ui.webview.WebViewFragment_MembersInjector;
import com.caldazo.plus.ui.changeprofile.changephone.ChangeEmailFragment;
import com.caldazo.plus.ui.changeprofile.changephone.ChangeEmailFragment_MembersInjector;
import com.caldazo.plus.ui.changeprofile.changephone.ChangePasswordFragment;
import com.caldazo.plus.ui.changeprofile.changephone.ChangePasswordFragment_MembersInjector;
import com.caldazo.plus.ui.changeprofile.changephone.ChangePinFragment;
import com.caldazo.plus.ui.changeprofile.changephone.ChangePinFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds nothing but the module chosen at build time and never changes after construction, so one
 * instance can inject any number of fragments. Injecting the same fragment twice asks the module
 * again and overwrites the fragment's presenter with the second result.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to every provide call in the helpers below. It is never null here, because the builder
   * setter rejects null and build() substitutes a default PresenterModule when none was set.
   */
  private final PresenterModule presenterModule;

  private final DaggerAppComponent appComponent = this;

  /**
   * Private, so the only route in is Builder.build(), which guarantees the argument is a non-null
   * module.
   */
  private DaggerAppComponent(PresenterModule presenterModuleParam) {
    this.presenterModule = presenterModuleParam;
  }

  /**
   * For callers that want to supply their own PresenterModule, which then decides the presenter
   * every screen receives.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set. Trace: the Builder starts with presenterModule
   * null, build() creates a new PresenterModule and stores it, and the constructor keeps it. A
   * later inject(LoginFragment) then calls provideLoginPresenter on that same module.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Every public overload has this shape. Java picks the overload at compile time from the
   * argument's declared type, and the helper's return value is dropped because the caller already
   * holds the fragment.
   */
  @Override
  public void inject(SplashScreenFragment fragment) {
    injectSplashScreenFragment(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  /**
   * IntroFragment is the one screen whose members injector method is injectMIPresenter. Each other
   * helper calls injectMPresenter.
   */
  @Override
  public void inject(IntroFragment fragment) {
    injectIntroFragment(fragment);
  }

  @Override
  public void inject(IntroLastPageFragment fragment) {
    injectIntroLastPageFragment(fragment);
  }

  @Override
  public void inject(IntroFirstPageFragment fragment) {
    injectIntroFirstPageFragment(fragment);
  }

  @Override
  public void inject(AppointmentFragment fragment) {
    injectAppointmentFragment(fragment);
  }

  @Override
  public void inject(MakeNewAppointmentFragment fragment) {
    injectMakeNewAppointmentFragment(fragment);
  }

  @Override
  public void inject(BookingAppointmentFragment fragment) {
    injectBookingAppointmentFragment(fragment);
  }

  @Override
  public void inject(BookingAppointmentDoctorFragment fragment) {
    injectBookingAppointmentDoctorFragment(fragment);
  }

  @Override
  public void inject(ViewProfileDoctorFragment fragment) {
    injectViewProfileDoctorFragment(fragment);
  }

  @Override
  public void inject(PaymentFragment fragment) {
    injectPaymentFragment(fragment);
  }

  @Override
  public void inject(SummaryAppointmentFragment fragment) {
    injectSummaryAppointmentFragment(fragment);
  }

  /**
   * This dialog, ShowMessageTwoDialogFragment and ShowMessageButtonTwoDialogFragment all reach the
   * same show-message provider. Changing what the module returns for it affects all three dialogs
   * at once.
   */
  @Override
  public void inject(ShowMessageDialogFragment fragment) {
    injectShowMessageDialogFragment(fragment);
  }

  @Override
  public void inject(MyAppointmentFragment fragment) {
    injectMyAppointmentFragment(fragment);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  @Override
  public void inject(EnterOtpFragment fragment) {
    injectEnterOtpFragment(fragment);
  }

  @Override
  public void inject(EnterPhoneFragment fragment) {
    injectEnterPhoneFragment(fragment);
  }

  @Override
  public void inject(PinFragment fragment) {
    injectPinFragment(fragment);
  }

  /**
   * Shares its provider with inject(TermFragment). Both the term dialog and the term screen
   * receive whatever provideTermPresenter returns.
   */
  @Override
  public void inject(TermDialogFragment fragment) {
    injectTermDialogFragment(fragment);
  }

  @Override
  public void inject(WebViewFragment fragment) {
    injectWebViewFragment(fragment);
  }

  @Override
  public void inject(VipFragment fragment) {
    injectVipFragment(fragment);
  }

  @Override
  public void inject(PaymentSummaryFragment fragment) {
    injectPaymentSummaryFragment(fragment);
  }

  @Override
  public void inject(PaymentGatewayFragment fragment) {
    injectPaymentGatewayFragment(fragment);
  }

  /**
   * ContactFragment is wired to the provider named provideContractPresenter. There is no separate
   * contact provider in this component.
   */
  @Override
  public void inject(ContactFragment fragment) {
    injectContactFragment(fragment);
  }

  @Override
  public void inject(MyProfileFragment fragment) {
    injectMyProfileFragment(fragment);
  }

  @Override
  public void inject(ScbBannerDialogFragment fragment) {
    injectScbBannerDialogFragment(fragment);
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

  @Override
  public void inject(HistoryFragment fragment) {
    injectHistoryFragment(fragment);
  }

  @Override
  public void inject(HistoryDetailFragment fragment) {
    injectHistoryDetailFragment(fragment);
  }

  @Override
  public void inject(LabHistoryFragment fragment) {
    injectLabHistoryFragment(fragment);
  }

  @Override
  public void inject(PrescriptionHistoryFragment fragment) {
    injectPrescriptionHistoryFragment(fragment);
  }

  @Override
  public void inject(ResultHistoryFragment fragment) {
    injectResultHistoryFragment(fragment);
  }

  @Override
  public void inject(XrayHistoryFragment fragment) {
    injectXrayHistoryFragment(fragment);
  }

  @Override
  public void inject(ShowMessageTwoDialogFragment fragment) {
    injectShowMessageTwoDialogFragment(fragment);
  }

  @Override
  public void inject(ShowMessageButtonTwoDialogFragment fragment) {
    injectShowMessageButtonTwoDialogFragment(fragment);
  }

  /**
   * Unlike the other two-button dialog, this vertical variant has its own provider instead of the
   * shared show-message one.
   */
  @Override
  public void inject(ShowMessageButtonTwoVerticalDialogFragment fragment) {
    injectShowMessageButtonTwoVerticalDialogFragment(fragment);
  }

  @Override
  public void inject(SearchDoctorFragment fragment) {
    injectSearchDoctorFragment(fragment);
  }

  @Override
  public void inject(SelectDiseaseDialogFragment fragment) {
    injectSelectDiseaseDialogFragment(fragment);
  }

  @Override
  public void inject(SelectSiteDialogFragment fragment) {
    injectSelectSiteDialogFragment(fragment);
  }

  @Override
  public void inject(ShowSearchDoctorFragment fragment) {
    injectShowSearchDoctorFragment(fragment);
  }

  @Override
  public void inject(SelectDoctorFromSearchFragment fragment) {
    injectSelectDoctorFromSearchFragment(fragment);
  }

  @Override
  public void inject(FavoritesFragment fragment) {
    injectFavoritesFragment(fragment);
  }

  @Override
  public void inject(LabDetailFragment fragment) {
    injectLabDetailFragment(fragment);
  }

  /**
   * ChangePasswordFragment, ChangePinFragment and ChangeEmailFragment live under
   * com.caldazo.plus.ui rather than com.caldazo.plus.android. Their presenters still come from
   * the same PresenterModule as every other screen.
   */
  @Override
  public void inject(ChangePasswordFragment fragment) {
    injectChangePasswordFragment(fragment);
  }

  @Override
  public void inject(ChangePinFragment fragment) {
    injectChangePinFragment(fragment);
  }

  /**
   * ChangeEmailFragment draws on provideChangeProfilePresenter. ChangePasswordFragment and
   * ChangePinFragment each have a dedicated provider.
   */
  @Override
  public void inject(ChangeEmailFragment fragment) {
    injectChangeEmailFragment(fragment);
  }

  @Override
  public void inject(NotificationFragment fragment) {
    injectNotificationFragment(fragment);
  }

  @Override
  public void inject(SettingFragment fragment) {
    injectSettingFragment(fragment);
  }

  /**
   * Uses the same provider as inject(TermDialogFragment), so the two term views cannot be given
   * different presenters without changing the helpers.
   */
  @Override
  public void inject(TermFragment fragment) {
    injectTermFragment(fragment);
  }

  @Override
  public void inject(CheckPinFragment fragment) {
    injectCheckPinFragment(fragment);
  }

  @Override
  public void inject(DialogImageDialogFragment fragment) {
    injectDialogImageDialogFragment(fragment);
  }

  @Override
  public void inject(SettingPageFragment fragment) {
    injectSettingPageFragment(fragment);
  }

  @Override
  public void inject(RegisShowHNDialogFragment fragment) {
    injectRegisShowHNDialogFragment(fragment);
  }

  @Override
  public void inject(EmergencyFragment fragment) {
    injectEmergencyFragment(fragment);
  }

  @Override
  public void inject(CheckUpReportFragment fragment) {
    injectCheckUpReportFragment(fragment);
  }

  @Override
  public void inject(ReviewFragment fragment) {
    injectReviewFragment(fragment);
  }

  @Override
  public void inject(PatientSiteDialogFragment fragment) {
    injectPatientSiteDialogFragment(fragment);
  }

  /**
   * Each helper runs two steps in a fixed order. Java evaluates the factory's static provide call
   * first, then the members injector writes the result into the fragment. If the provide call
   * throws, the fragment's presenter field is never assigned.
   */
  private SplashScreenFragment injectSplashScreenFragment(SplashScreenFragment instance) {
    SplashScreenFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideSplashScreenPresenterFactory.provideSplashScreenPresenter(presenterModule));
    // Returning the same instance lets the helper be used as an expression.
    // inject(SplashScreenFragment) ignores the value.
    return instance;
  }

  /**
   * The module is consulted at injection time, not when the component is built. A provider that
   * fails surfaces only when that screen is injected, not in create() or build().
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideForgotPasswordPresenterFactory.provideForgotPasswordPresenter(presenterModule));
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // Runs on every inject(LoginFragment) call. If the login screen is injected again, the module
    // is asked once more and the field takes the new result.
    LoginFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideLoginPresenterFactory.provideLoginPresenter(presenterModule));
    return instance;
  }

  private IntroFragment injectIntroFragment(IntroFragment instance) {
    // injectMIPresenter is the only members injector call here with a name other than
    // injectMPresenter. A change to that field's name affects this helper alone.
    IntroFragment_MembersInjector.injectMIPresenter(instance, PresenterModule_ProvideIntroPresenterFactory.provideIntroPresenter(presenterModule));
    return instance;
  }

  private IntroLastPageFragment injectIntroLastPageFragment(IntroLastPageFragment instance) {
    // The intro container and its first and last pages each use a separate provider, so each of
    // the three fragments holds its own separately obtained presenter.
    IntroLastPageFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideIntroLastPagePresenterFactory.provideIntroLastPagePresenter(presenterModule));
    return instance;
  }

  private IntroFirstPageFragment injectIntroFirstPageFragment(IntroFirstPageFragment instance) {
    IntroFirstPageFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideIntroFirstPagePresenterFactory.provideIntroFirstPagePresenter(presenterModule));
    return instance;
  }

  private AppointmentFragment injectAppointmentFragment(AppointmentFragment instance) {
    // AppointmentFragment and MyAppointmentFragment use different provider methods, even though
    // both concern appointments.
    AppointmentFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideAppointmentPresenterFactory.provideAppointmentPresenter(presenterModule));
    return instance;
  }

  private MakeNewAppointmentFragment injectMakeNewAppointmentFragment(
      MakeNewAppointmentFragment instance) {
    // Obtained from the module at the moment this screen is injected. Nothing from an earlier
    // screen is passed along by the component.
    MakeNewAppointmentFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideMakeNewAppointmentPresenterFactory.provideMakeNewAppointmentPresenter(presenterModule));
    return instance;
  }

  private BookingAppointmentFragment injectBookingAppointmentFragment(
      BookingAppointmentFragment instance) {
    // BookingAppointmentFragment and BookingAppointmentDoctorFragment use two distinct provider
    // methods. A change to one module method touches only one of these screens.
    BookingAppointmentFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideBookingAppointmentPresenterFactory.provideBookingAppointmentPresenter(presenterModule));
    return instance;
  }

  private BookingAppointmentDoctorFragment injectBookingAppointmentDoctorFragment(
      BookingAppointmentDoctorFragment instance) {
    BookingAppointmentDoctorFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideBookingAppointmentDoctorPresenterFactory.provideBookingAppointmentDoctorPresenter(presenterModule));
    return instance;
  }

  private ViewProfileDoctorFragment injectViewProfileDoctorFragment(
      ViewProfileDoctorFragment instance) {
    // The presenter comes straight from the module with no arguments other than the module itself.
    // Any data the screen needs must reach it through the fragment, not through this call.
    ViewProfileDoctorFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideViewProfileDoctorPresenterFactory.provideViewProfileDoctorPresenter(presenterModule));
    return instance;
  }

  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    // The payment, payment-summary and payment-gateway screens each have their own provider. The
    // component does not share a presenter among them.
    PaymentFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvidePaymentPresenterFactory.providePaymentPresenter(presenterModule));
    return instance;
  }

  private SummaryAppointmentFragment injectSummaryAppointmentFragment(
      SummaryAppointmentFragment instance) {
    // As with every helper, the fragment is returned unchanged apart from its presenter field.
    SummaryAppointmentFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideSummaryAppointmentPresenterFactory.provideSummaryAppointmentPresenter(presenterModule));
    return instance;
  }

  private ShowMessageDialogFragment injectShowMessageDialogFragment(
      ShowMessageDialogFragment instance) {
    // This is the show-message provider, the one provider reached from three helpers. The other
    // two are the ShowMessageTwo and ShowMessageButtonTwo dialogs.
    ShowMessageDialogFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideShowMessagePresenterFactory.provideShowMessagePresenter(presenterModule));
    return instance;
  }

  private MyAppointmentFragment injectMyAppointmentFragment(MyAppointmentFragment instance) {
    MyAppointmentFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideMyAppointmentPresenterFactory.provideMyAppointmentPresenter(presenterModule));
    return instance;
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    // Register, EnterOtp and EnterPhone each make their own provider call. Any state these steps
    // share has to live in what the module returns, because this class passes nothing between
    // them.
    RegisterFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideRegisterPresenterFactory.provideRegisterPresenter(presenterModule));
    return instance;
  }

  private EnterOtpFragment injectEnterOtpFragment(EnterOtpFragment instance) {
    EnterOtpFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideEnterOtpPresenterFactory.provideEnterOtpPresenter(presenterModule));
    return instance;
  }

  private EnterPhoneFragment injectEnterPhoneFragment(EnterPhoneFragment instance) {
    EnterPhoneFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideEnterPhonePresenterFactory.provideEnterPhonePresenter(presenterModule));
    return instance;
  }

  private PinFragment injectPinFragment(PinFragment instance) {
    // PinFragment, CheckPinFragment and ChangePinFragment use three separate providers. Changing
    // one leaves the other two PIN screens as they are.
    PinFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvidePinPresenterFactory.providePinPresenter(presenterModule));
    return instance;
  }

  private TermDialogFragment injectTermDialogFragment(TermDialogFragment instance) {
    // Same provider call as in injectTermFragment. Both term views end up with whatever the
    // module's provideTermPresenter returns at their own injection time.
    TermDialogFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideTermPresenterFactory.provideTermPresenter(presenterModule));
    return instance;
  }

  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    // Provider named provideWebviewPresenter, which is spelled differently from the fragment class
    // name. Any search for the provider should use that spelling.
    WebViewFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideWebviewPresenterFactory.provideWebviewPresenter(presenterModule));
    return instance;
  }

  private VipFragment injectVipFragment(VipFragment instance) {
    VipFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideVipPresenterFactory.provideVipPresenter(presenterModule));
    return instance;
  }

  private PaymentSummaryFragment injectPaymentSummaryFragment(PaymentSummaryFragment instance) {
    // Separate from the payment and gateway providers. See the note on injectPaymentFragment.
    PaymentSummaryFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvidePaymentSummaryPresenterFactory.providePaymentSummaryPresenter(presenterModule));
    return instance;
  }

  private PaymentGatewayFragment injectPaymentGatewayFragment(PaymentGatewayFragment instance) {
    PaymentGatewayFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvidePaymentGatewayPresenterFactory.providePaymentGatewayPresenter(presenterModule));
    return instance;
  }

  private ContactFragment injectContactFragment(ContactFragment instance) {
    // The contact screen's presenter is supplied through provideContractPresenter. This helper is
    // the only caller of that provider here.
    ContactFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideContractPresenterFactory.provideContractPresenter(presenterModule));
    return instance;
  }

  private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
    // MyProfileFragment and PatientSiteDialogFragment use different providers, so the profile
    // screen and its site dialog hold separately obtained presenters.
    MyProfileFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideMyProfilePresenterFactory.provideMyProfilePresenter(presenterModule));
    return instance;
  }

  private ScbBannerDialogFragment injectScbBannerDialogFragment(
      ScbBannerDialogFragment instance) {
    // Obtained the same way as the other dialogs: a plain provide call on the module, and then the
    // members injector stores the result.
    ScbBannerDialogFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideScbBannerPresenterFactory.provideScbBannerPresenter(presenterModule));
    return instance;
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    FeedbackFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideFeedbackPresenterFactory.provideFeedbackPresenter(presenterModule));
    return instance;
  }

  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    // HistoryFragment and HistoryDetailFragment each have a provider. The lab, prescription,
    // result and x-ray sub-screens below have their own as well.
    HistoryFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideHistoryPresenterFactory.provideHistoryPresenter(presenterModule));
    return instance;
  }

  private HistoryDetailFragment injectHistoryDetailFragment(HistoryDetailFragment instance) {
    HistoryDetailFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideHistoryDetailPresenterFactory.provideHistoryDetailPresenter(presenterModule));
    return instance;
  }

  private LabHistoryFragment injectLabHistoryFragment(LabHistoryFragment instance) {
    // LabHistoryFragment and LabDetailFragment use different providers, although both sit under
    // the history detail package.
    LabHistoryFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideLabHistoryPresenterFactory.provideLabHistoryPresenter(presenterModule));
    return instance;
  }

  private PrescriptionHistoryFragment injectPrescriptionHistoryFragment(
      PrescriptionHistoryFragment instance) {
    PrescriptionHistoryFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvidePrescriptionHistoryPresenterFactory.providePrescriptionHistoryPresenter(presenterModule));
    return instance;
  }

  private ResultHistoryFragment injectResultHistoryFragment(ResultHistoryFragment instance) {
    ResultHistoryFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideResultHistoryPresenterFactory.provideResultHistoryPresenter(presenterModule));
    return instance;
  }

  private XrayHistoryFragment injectXrayHistoryFragment(XrayHistoryFragment instance) {
    // The last of the history sub-screens. Like its siblings, it receives a presenter only when
    // inject is called with an XrayHistoryFragment.
    XrayHistoryFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideXrayHistoryPresenterFactory.provideXrayHistoryPresenter(presenterModule));
    return instance;
  }

  private ShowMessageTwoDialogFragment injectShowMessageTwoDialogFragment(
      ShowMessageTwoDialogFragment instance) {
    // Reuses the show-message provider from injectShowMessageDialogFragment rather than having a
    // two-message provider of its own.
    ShowMessageTwoDialogFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideShowMessagePresenterFactory.provideShowMessagePresenter(presenterModule));
    return instance;
  }

  private ShowMessageButtonTwoDialogFragment injectShowMessageButtonTwoDialogFragment(
      ShowMessageButtonTwoDialogFragment instance) {
    // Also uses the shared show-message provider. Only the vertical two-button dialog has a
    // separate one.
    ShowMessageButtonTwoDialogFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideShowMessagePresenterFactory.provideShowMessagePresenter(presenterModule));
    return instance;
  }

  private ShowMessageButtonTwoVerticalDialogFragment injectShowMessageButtonTwoVerticalDialogFragment(
      ShowMessageButtonTwoVerticalDialogFragment instance) {
    // The only show-message dialog with a dedicated provider,
    // provideShowMessageButtonTwoVerticalPresenter.
    ShowMessageButtonTwoVerticalDialogFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideShowMessageButtonTwoVerticalPresenterFactory.provideShowMessageButtonTwoVerticalPresenter(presenterModule));
    return instance;
  }

  private SearchDoctorFragment injectSearchDoctorFragment(SearchDoctorFragment instance) {
    // The doctor-search flow uses five separate providers: search, select disease, select site,
    // show results and select doctor from search. Each is fetched only when its own fragment is
    // injected.
    SearchDoctorFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideSearchDoctorPresenterFactory.provideSearchDoctorPresenter(presenterModule));
    return instance;
  }

  private SelectDiseaseDialogFragment injectSelectDiseaseDialogFragment(
      SelectDiseaseDialogFragment instance) {
    // The disease picker dialog is injected on its own. It does not receive the presenter of the
    // search screen that may open it.
    SelectDiseaseDialogFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideSelectDiseasePresenterFactory.provideSelectDiseasePresenter(presenterModule));
    return instance;
  }

  private SelectSiteDialogFragment injectSelectSiteDialogFragment(
      SelectSiteDialogFragment instance) {
    SelectSiteDialogFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideSelectSitePresenterFactory.provideSelectSitePresenter(presenterModule));
    return instance;
  }

  private ShowSearchDoctorFragment injectShowSearchDoctorFragment(
      ShowSearchDoctorFragment instance) {
    // Separate from provideSearchDoctorPresenter. The search screen and the results screen hold
    // presenters obtained by different module calls.
    ShowSearchDoctorFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideShowSearchDoctorPresenterFactory.provideShowSearchDoctorPresenter(presenterModule));
    return instance;
  }

  private SelectDoctorFromSearchFragment injectSelectDoctorFromSearchFragment(
      SelectDoctorFromSearchFragment instance) {
    SelectDoctorFromSearchFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideSelectDoctorFromSearchPresenterFactory.provideSelectDoctorFromSearchPresenter(presenterModule));
    return instance;
  }

  private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
    FavoritesFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideFavoritesPresenterFactory.provideFavoritesPresenter(presenterModule));
    return instance;
  }

  private LabDetailFragment injectLabDetailFragment(LabDetailFragment instance) {
    // Reached through inject(LabDetailFragment). Its provider is distinct from the lab history
    // one.
    LabDetailFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideLabDetailPresenterFactory.provideLabDetailPresenter(presenterModule));
    return instance;
  }

  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    // One of three fragments in com.caldazo.plus.ui wired here. This one and ChangePinFragment
    // have dedicated providers.
    ChangePasswordFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideChangePasswordPresenterFactory.provideChangePasswordPresenter(presenterModule));
    return instance;
  }

  private ChangePinFragment injectChangePinFragment(ChangePinFragment instance) {
    ChangePinFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideChangePinPresenterFactory.provideChangePinPresenter(presenterModule));
    return instance;
  }

  private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
    // The change-email screen is fed by provideChangeProfilePresenter. No provider named for email
    // is called anywhere in this class.
    ChangeEmailFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideChangeProfilePresenterFactory.provideChangeProfilePresenter(presenterModule));
    return instance;
  }

  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideNotificationPresenterFactory.provideNotificationPresenter(presenterModule));
    return instance;
  }

  private SettingFragment injectSettingFragment(SettingFragment instance) {
    // SettingFragment and SettingPageFragment use separate providers, provideSettingPresenter and
    // provideSettingPagePresenter.
    SettingFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideSettingPresenterFactory.provideSettingPresenter(presenterModule));
    return instance;
  }

  private TermFragment injectTermFragment(TermFragment instance) {
    // The same provider call as in injectTermDialogFragment. Two term fragments injected one after
    // the other each trigger their own call to the module.
    TermFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideTermPresenterFactory.provideTermPresenter(presenterModule));
    return instance;
  }

  private CheckPinFragment injectCheckPinFragment(CheckPinFragment instance) {
    // Distinct from the PIN entry and PIN change providers. See the note on injectPinFragment.
    CheckPinFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideCheckPinPresenterFactory.provideCheckPinPresenter(presenterModule));
    return instance;
  }

  private DialogImageDialogFragment injectDialogImageDialogFragment(
      DialogImageDialogFragment instance) {
    // The image dialog under history detail gets its own presenter, not the history detail one.
    DialogImageDialogFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideDialogImagePresenterFactory.provideDialogImagePresenter(presenterModule));
    return instance;
  }

  private SettingPageFragment injectSettingPageFragment(SettingPageFragment instance) {
    SettingPageFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideSettingPagePresenterFactory.provideSettingPagePresenter(presenterModule));
    return instance;
  }

  private RegisShowHNDialogFragment injectRegisShowHNDialogFragment(
      RegisShowHNDialogFragment instance) {
    // Obtained only when a RegisShowHNDialogFragment is injected. The registration screens'
    // providers are not involved.
    RegisShowHNDialogFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideRegisShowHNPresenterFactory.provideRegisShowHNPresenter(presenterModule));
    return instance;
  }

  private EmergencyFragment injectEmergencyFragment(EmergencyFragment instance) {
    EmergencyFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideEmergencyPresenterFactory.provideEmergencyPresenter(presenterModule));
    return instance;
  }

  private CheckUpReportFragment injectCheckUpReportFragment(CheckUpReportFragment instance) {
    CheckUpReportFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideCheckUpReportPresenterFactory.provideCheckUpReportPresenter(presenterModule));
    return instance;
  }

  private ReviewFragment injectReviewFragment(ReviewFragment instance) {
    ReviewFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideReviewPresenterFactory.provideReviewPresenter(presenterModule));
    return instance;
  }

  private PatientSiteDialogFragment injectPatientSiteDialogFragment(
      PatientSiteDialogFragment instance) {
    // The last helper. Like the rest, it makes exactly one provide call and one members injector
    // call per injection.
    PatientSiteDialogFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvidePatientSitePresenterFactory.providePatientSitePresenter(presenterModule));
    return instance;
  }

  /**
   * Collects an optional module. One builder may be built more than once, and every component it
   * produces uses the module the builder holds at that moment.
   */
  public static final class Builder {
    /**
     * Null until set through presenterModule(...) or filled in by build().
     */
    private PresenterModule presenterModule;

    /**
     * Instances come only from builder() or create().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a bad module
     * fails here instead of during a later inject. Calling the setter twice keeps the last module,
     * and it returns this for chaining.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public AppComponent build() {
      // When no module was supplied, a default one is created and written back into the builder's
      // field. A second build() on the same builder then reuses that module instead of making
      // another.
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      // Each call returns a new component. Two components built from one builder share a single
      // PresenterModule instance.
      return new DaggerAppComponent(presenterModule);
    }
  }
}
