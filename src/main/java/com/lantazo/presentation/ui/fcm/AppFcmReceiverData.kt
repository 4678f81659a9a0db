/*
 * Passes incoming notification messages through unchanged by attaching an empty per-item callback;
 * a null stream yields null.
 */
package com.lantazo.presentation.ui.fcm

import io.reactivex.Observable
import rx_fcm.FcmReceiverData
import rx_fcm.Message

class AppFcmReceiverData
    : FcmReceiverData {

    override fun onNotification(oMessage: Observable<Message>?): Observable<Message>? {
        return oMessage?.doOnNext {
            // Messages pass through without extra handling
        }
    }
}
