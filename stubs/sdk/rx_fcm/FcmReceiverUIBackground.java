// Stand-in for the rx_fcm push library, which can't be had here: the receiver handed the message
// stream (as FcmReceiverData returned it) when no foreground receiver takes it.
package rx_fcm;

import io.reactivex.Observable;

public interface FcmReceiverUIBackground {
    void onNotification(Observable<Message> oMessage);
}
