/*
 * Application class that builds the Dagger graph and, at creation, sets up the push notification
 * receivers and the MVP facade.
 */
package com.lantazo.presentation

import com.arellomobile.mvp.MvpFacade
import com.lantazo.presentation.inject.DaggerAppComponent
import com.lantazo.presentation.ui.fcm.AppFcmReceiverData
import com.lantazo.presentation.ui.fcm.AppFcmReceiverUIBackground
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import rx_fcm.internal.RxFcm

class LantaZoApp : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<DaggerApplication> {
        return DaggerAppComponent.builder().application(this).build()
    }

    override fun onCreate() {
        // super.onCreate must run first, because DaggerApplication injects the app there, before
        // the FCM receivers and the MVP facade are initialised.
        super.onCreate()
        RxFcm.Notifications.init(this, AppFcmReceiverData(), AppFcmReceiverUIBackground())
        MvpFacade.init()
    }

}
