/*
 * App-wide event bus: sendEvent pushes events into one shared PublishSubject, and getEvents
 * exposes them delivered on the Android main thread.
 */
package com.lantazo.presentation.util.bus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

object RxBus {

    /**
     * As a PublishSubject, it gives each subscriber only events sent after it subscribed; nothing
     * is replayed.
     */
    private val eventSubject: PublishSubject<RxBusEvent> by lazy {
        PublishSubject.create<RxBusEvent>()
    }

    fun getEvents(): Observable<RxBusEvent> =
        eventSubject
            .retry()
            .observeOn(AndroidSchedulers.mainThread())

    fun sendEvent(rxBusEvent: RxBusEvent) {
        eventSubject.onNext(rxBusEvent)
    }

}
