/*
 * Lists the fragments and dialog fragments Dagger can inject, each with its own subcomponent.
 * Where a screen's presenter takes a contract View, a small module binds the fragment instance to
 * that View inside that subcomponent only. Some fragments share a contract: both QR code fragments
 * bind DevicePairQrCodeContract.View, and AssistantFragment binds DoctorContract.View. The same
 * presenter types can therefore serve either fragment. MessageModule also binds the chat
 * repository implementation.
 */
package com.valrorel.caldazo_plus.di

import com.valrorel.caldazo_plus.customs.agreenment.DialogAgreenment
import com.valrorel.caldazo_plus.customs.dialogalert.DialogAlert
import com.valrorel.caldazo_plus.customs.dialogalertupdate.DialogAlertUpdate
import com.valrorel.caldazo_plus.customs.dialogloading.DialogLoading
import com.valrorel.caldazo_plus.customs.dialogselectephoto.DialogSelectPhoto
import com.valrorel.caldazo_plus.customs.dialogsuggestion.DialogSuggestion
import com.valrorel.caldazo_plus.customs.hospital.DialogHospitalSites
import com.valrorel.caldazo_plus.ui.devicepair.genqrcode.DevicePairHotspotQrCodeFragment
import com.valrorel.caldazo_plus.ui.devicepair.genqrcode.DevicePairQrCodeContract
import com.valrorel.caldazo_plus.ui.devicepair.genqrcode.DevicePairQrCodeFragment
import com.valrorel.caldazo_plus.ui.devicepair.pair_success.PairSuccessFragment
import com.valrorel.caldazo_plus.ui.devicepair.tytoconnect.DeviceTytoConnectContract
import com.valrorel.caldazo_plus.ui.devicepair.tytoconnect.DeviceTytoConnectFragment
import com.valrorel.caldazo_plus.ui.devicepair.wifi.DevicePairWifiContract
import com.valrorel.caldazo_plus.ui.devicepair.wifi.DevicePairWifiFragment
import com.valrorel.caldazo_plus.ui.forgot.verifyotp.VerifyOtpFragment
import com.valrorel.caldazo_plus.ui.photoview.DialogPhotoView
import com.valrorel.caldazo_plus.ui.pin.firststep.SetupPinFirstStepFragment
import com.valrorel.caldazo_plus.ui.pin.loginstep.LoginPinStepContract
import com.valrorel.caldazo_plus.ui.pin.loginstep.LoginPinStepFragment
import com.valrorel.caldazo_plus.ui.pin.secondstep.SetupPinSecondStepContract
import com.valrorel.caldazo_plus.ui.pin.secondstep.SetupPinSecondStepFragment
import com.valrorel.caldazo_plus.ui.videocall.calling.assistant.AssistantFragment
import com.valrorel.caldazo_plus.ui.videocall.calling.base.BaseCallingContract
import com.valrorel.caldazo_plus.ui.videocall.calling.doctor.DoctorContract
import com.valrorel.caldazo_plus.ui.videocall.calling.doctor.DoctorFragment
import com.valrorel.caldazo_plus.ui.videocall.message.MessageContract
import com.valrorel.caldazo_plus.ui.videocall.message.MessageFragment
import com.valrorel.caldazo_plus.ui.videocall.message.MessageRepository
import com.valrorel.caldazo_plus.ui.videocall.message.MessageRepositoryImp
import com.valrorel.caldazo_plus.ui.videocall.waiting.WaitingContract
import com.valrorel.caldazo_plus.ui.videocall.waiting.WaitingFragment
import com.valrorel.caldazo_plus.ui.webview_virtualhospital.WebViewFragment_VirtualHospital
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * An injector for each Injectable fragment and dialog, whichever activity hosts it (AppInjector);
 * a fragment's presenter gets the fragment as its contract's View.
 */
@Module
abstract class FragmentBuilderModule {

    /**
     * No module: the first PIN step needs no View binding, unlike the second step below.
     */
    @ContributesAndroidInjector
    abstract fun setupPinFirstStepFragment(): SetupPinFirstStepFragment

    /**
     * SetupPinSecondStepModule exposes this fragment as SetupPinSecondStepContract.View for its
     * presenter.
     */
    @ContributesAndroidInjector(modules = [SetupPinSecondStepModule::class])
    abstract fun setupPinSecondStepFragment(): SetupPinSecondStepFragment

    @ContributesAndroidInjector(modules = [LoginPinStepModule::class])
    abstract fun loginPinStepFragment(): LoginPinStepFragment

    @ContributesAndroidInjector
    abstract fun verifyOtpFragment(): VerifyOtpFragment

    /**
     * No View binding, so nothing injected here can ask for a contract View.
     */
    @ContributesAndroidInjector
    abstract fun webViewFragmentVirtualHospital(): WebViewFragment_VirtualHospital

    /**
     * The Tyto connect fragment is bound as its contract View, though DeviceTytoConnectPresenter
     * takes only SharedPrefUtils.
     */
    @ContributesAndroidInjector(modules = [DeviceTytoConnectModule::class])
    abstract fun deviceTytoConnectFragment(): DeviceTytoConnectFragment

    @ContributesAndroidInjector(modules = [DevicePairWifiModule::class])
    abstract fun devicePairWifiFragment(): DevicePairWifiFragment

    /**
     * This fragment and the hotspot fragment below both bind DevicePairQrCodeContract.View, each
     * in its own subcomponent, so the two bindings never meet.
     */
    @ContributesAndroidInjector(modules = [DevicePairQrCodeModule::class])
    abstract fun devicePairQrCodeFragment(): DevicePairQrCodeFragment

    @ContributesAndroidInjector(modules = [DevicePairHotspotQrCodeModule::class])
    abstract fun devicePairHotspotQrCodeFragment(): DevicePairHotspotQrCodeFragment

    @ContributesAndroidInjector
    abstract fun pairSuccessFragment(): PairSuccessFragment

    @ContributesAndroidInjector(modules = [WaitingModule::class])
    abstract fun waitingFragment(): WaitingFragment

    /**
     * DoctorModule binds this fragment to two interfaces, so both the doctor and the base calling
     * dependencies receive this one instance.
     */
    @ContributesAndroidInjector(modules = [DoctorModule::class])
    abstract fun doctorFragment(): DoctorFragment

    /**
     * AssistantFragment reuses DoctorContract.View; its subcomponent has no
     * BaseCallingContract.View binding, since only DoctorModule provides one.
     */
    @ContributesAndroidInjector(modules = [AssistantModule::class])
    abstract fun assistantFragment(): AssistantFragment

    /**
     * MessageModule supplies both the View and the MessageRepository this fragment's dependencies
     * need.
     */
    @ContributesAndroidInjector(modules = [MessageModule::class])
    abstract fun messageFragment(): MessageFragment

    /**
     * Dialog fragments from here down get injectors with no module, so they can receive only
     * graph-wide or constructor-injected objects.
     */
    @ContributesAndroidInjector
    abstract fun dialogAlert(): DialogAlert

    @ContributesAndroidInjector
    abstract fun dialogAlertUpdate(): DialogAlertUpdate

    @ContributesAndroidInjector
    abstract fun dialogLoading(): DialogLoading

    @ContributesAndroidInjector
    abstract fun dialogHospitalSites(): DialogHospitalSites

    @ContributesAndroidInjector
    abstract fun dialogAgreenment(): DialogAgreenment

    @ContributesAndroidInjector
    abstract fun dialogSuggestion(): DialogSuggestion

    @ContributesAndroidInjector
    abstract fun dialogPhotoView(): DialogPhotoView

    @ContributesAndroidInjector
    abstract fun dialogSelectPhoto(): DialogSelectPhoto
}

@Module
abstract class SetupPinSecondStepModule {
    @Binds
    abstract fun bindView(fragment: SetupPinSecondStepFragment): SetupPinSecondStepContract.View
}

@Module
abstract class LoginPinStepModule {
    @Binds
    abstract fun bindView(fragment: LoginPinStepFragment): LoginPinStepContract.View
}

@Module
abstract class DeviceTytoConnectModule {
    @Binds
    abstract fun bindView(fragment: DeviceTytoConnectFragment): DeviceTytoConnectContract.View
}

@Module
abstract class DevicePairWifiModule {
    @Binds
    abstract fun bindView(fragment: DevicePairWifiFragment): DevicePairWifiContract.View
}

@Module
abstract class DevicePairQrCodeModule {
    @Binds
    abstract fun bindView(fragment: DevicePairQrCodeFragment): DevicePairQrCodeContract.View
}

/**
 * Binds the hotspot fragment to the same contract as DevicePairQrCodeFragment; the bindings sit in
 * separate subcomponents, so they do not clash.
 */
@Module
abstract class DevicePairHotspotQrCodeModule {
    @Binds
    abstract fun bindView(fragment: DevicePairHotspotQrCodeFragment): DevicePairQrCodeContract.View
}

@Module
abstract class WaitingModule {
    @Binds
    abstract fun bindView(fragment: WaitingFragment): WaitingContract.View
}

@Module
abstract class DoctorModule {
    /**
     * Binding the one DoctorFragment to both interfaces means a DoctorContract dependency and a
     * BaseCallingContract dependency receive the same object.
     */
    @Binds
    abstract fun bindView(fragment: DoctorFragment): DoctorContract.View

    @Binds
    abstract fun bindCallingView(fragment: DoctorFragment): BaseCallingContract.View
}

@Module
abstract class AssistantModule {
    /**
     * AssistantFragment stands in as DoctorContract.View, so code written against that contract
     * works with the assistant screen too.
     */
    @Binds
    abstract fun bindView(fragment: AssistantFragment): DoctorContract.View
}

@Module
abstract class MessageModule {
    @Binds
    abstract fun bindView(fragment: MessageFragment): MessageContract.View

    /**
     * Any MessageRepository request in MessageFragment's subcomponent gets MessageRepositoryImp,
     * which Dagger must itself be able to build.
     */
    @Binds
    abstract fun bindRepository(repository: MessageRepositoryImp): MessageRepository
}
