/*
 * Lists the activities Dagger can inject, each @ContributesAndroidInjector method making a
 * subcomponent for one activity type. MainPinActivity, VideoCallActivity and ReviewActivity also
 * get a module that binds the running activity to its contract's View. A presenter injected into
 * one of those activities that asks for that View therefore receives the activity itself.
 */
package com.valrorel.caldazo_plus.di

import com.valrorel.caldazo_plus.ui.devicepair.DevicePairActivity
import com.valrorel.caldazo_plus.ui.devicepair.pair_success.PairSuccessActivity
import com.valrorel.caldazo_plus.ui.forgot.ForgotActivity
import com.valrorel.caldazo_plus.ui.loginpin.LoginPinActivity
import com.valrorel.caldazo_plus.ui.pin.MainPinActivity
import com.valrorel.caldazo_plus.ui.pin.MainPinContract
import com.valrorel.caldazo_plus.ui.register.RegisterActivity
import com.valrorel.caldazo_plus.ui.review.ReviewActivity
import com.valrorel.caldazo_plus.ui.review.ReviewContract
import com.valrorel.caldazo_plus.ui.summarycost.SummaryCostActivity
import com.valrorel.caldazo_plus.ui.videocall.VideoCallActivity
import com.valrorel.caldazo_plus.ui.videocall.VideoCallContract
import com.valrorel.caldazo_plus.ui.welcome.WelcomeActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * An injector for each activity; a screen's presenter gets the screen as its contract's View.
 */
@Module
abstract class ActivityBuilderModule {

    /**
     * MainPinModule is installed only in this activity's subcomponent, so MainPinContract.View
     * resolves only while injecting MainPinActivity.
     */
    @ContributesAndroidInjector(modules = [MainPinModule::class])
    abstract fun mainPinActivity(): MainPinActivity

    /**
     * No extra module: whatever this activity injects must come from the app-wide graph or
     * constructor injection, with no View binding available.
     */
    @ContributesAndroidInjector
    abstract fun loginPinActivity(): LoginPinActivity

    @ContributesAndroidInjector
    abstract fun forgotActivity(): ForgotActivity

    @ContributesAndroidInjector
    abstract fun welcomeActivity(): WelcomeActivity

    @ContributesAndroidInjector
    abstract fun registerActivity(): RegisterActivity

    @ContributesAndroidInjector
    abstract fun devicePairActivity(): DevicePairActivity

    @ContributesAndroidInjector
    abstract fun pairSuccessActivity(): PairSuccessActivity

    /**
     * VideoCallContract.View is bound here alone; other activities cannot ask for it.
     */
    @ContributesAndroidInjector(modules = [VideoCallModule::class])
    abstract fun videoCallActivity(): VideoCallActivity

    @ContributesAndroidInjector(modules = [ReviewModule::class])
    abstract fun reviewActivity(): ReviewActivity

    @ContributesAndroidInjector
    abstract fun summaryCostActivity(): SummaryCostActivity
}

@Module
abstract class MainPinModule {
    @Binds
    abstract fun bindView(activity: MainPinActivity): MainPinContract.View
}

@Module
abstract class VideoCallModule {
    @Binds
    abstract fun bindView(activity: VideoCallActivity): VideoCallContract.View
}

@Module
abstract class ReviewModule {
    @Binds
    abstract fun bindView(activity: ReviewActivity): ReviewContract.View
}
