// Stand-in for the rx_fcm push library, which can't be had here: the receiver that first sees (and
// may transform) the stream of an arriving message.
package rx_fcm;

import io.reactivex.Observable;

public interface FcmReceiverData {
    Observable<Message> onNotification(Observable<Message> oMessage);
}
