package com.lantazo.presentation.ui.fcm

import io.reactivex.Observable
import rx_fcm.FcmReceiverUIBackground
import rx_fcm.Message

class AppFcmReceiverUIBackground
    : FcmReceiverUIBackground {

    override fun onNotification(oMessage: Observable<Message>) {
        // The stream only delivers once subscribed. The returned subscription is dropped, so it is
        // never disposed here.
        oMessage.subscribe {
            // Background notifications are consumed without extra handling
        }
    }
}
