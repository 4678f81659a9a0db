// Stand-in for the rx_fcm push library, which can't be had here (it needs the push service): one
// received push message, holding its payload.
package rx_fcm;

import android.os.Bundle;

public class Message {
    private final Bundle data;

    public Message(Bundle data) {
        this.data = data != null ? data : new Bundle();
    }

    public Bundle getData() {
        return data;
    }
}
