// Stand-in for the rx_fcm push library, which can't be had here (it needs the push service): keeps
// the app's receivers, and onNotificationReceived is what the push service would call when a
// message arrives.
package rx_fcm.internal;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import rx_fcm.FcmReceiverData;
import rx_fcm.FcmReceiverUIBackground;
import rx_fcm.Message;

public enum RxFcm {
    Notifications;

    private volatile Application application;
    private volatile FcmReceiverData dataReceiver;
    private volatile FcmReceiverUIBackground backgroundReceiver;

    public void init(Application application, FcmReceiverData dataReceiver,
                     FcmReceiverUIBackground backgroundReceiver) {
        if (application == null || dataReceiver == null || backgroundReceiver == null) {
            throw new IllegalArgumentException("application and receivers are required");
        }
        this.application = application;
        this.dataReceiver = dataReceiver;
        this.backgroundReceiver = backgroundReceiver;
    }

    /**
     * Delivers a message: runs it through the data receiver on the calling thread, then hands the
     * stream it returns (nothing, if it returns null) to the background UI receiver on the main
     * thread (at once when called there).
     */
    public void onNotificationReceived(Message message) {
        FcmReceiverData data = dataReceiver;
        final FcmReceiverUIBackground background = backgroundReceiver;
        if (data == null || background == null || application == null) {
            throw new IllegalStateException("RxFcm.Notifications.init was not called");
        }
        final Observable<Message> stream = data.onNotification(Observable.just(message));
        if (stream == null) return;
        Runnable handOver = new Runnable() {
            @Override
            public void run() {
                background.onNotification(stream);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) handOver.run();
        else new Handler(Looper.getMainLooper()).post(handOver);
    }
}
