// Stand-in for Firebase instance id, which can't be had here (it needs the push service): a random
// instance id and token made on first use and kept, process-wide, until deleteInstanceId().
package com.google.firebase.iid;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.security.SecureRandom;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final SecureRandom random = new SecureRandom();
    private InstanceIdResult current;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** A completed task with the kept id and token (a new pair after deleteInstanceId()). */
    public Task<InstanceIdResult> getInstanceId() {
        synchronized (this) {
            if (current == null) {
                String id = randomString(8);
                current = new InstanceIdResult(id, id + ":" + randomString(48));
            }
            return Tasks.forResult(current);
        }
    }

    /** Drops the id and token. Blocking in the real service, so callers keep it off the main thread. */
    public void deleteInstanceId() throws IOException {
        synchronized (this) {
            current = null;
        }
    }

    private String randomString(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
