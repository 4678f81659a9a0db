// Stand-in for the RxPermissions library, which can't be had here: asks for Android runtime
// permissions through a headless fragment of the activity and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Offers only the constructor and request(...), unlike the RxPermissions library, which also has
 * requestEach, requestEachCombined, ensure, isGranted, isRevoked and
 * shouldShowRequestPermissionRationale.
 */
public class RxPermissions {
    private static final String TAG = "standin.RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true (then completes) when every permission is granted: at once if they already are,
     * else after the system's answer to a request made through the activity.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                final List<String> missing = new ArrayList<String>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                Runnable ask = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            requestFragment().request(missing.toArray(new String[0]), emitter);
                        } catch (RuntimeException e) {
                            emitter.tryOnError(e);
                        }
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) ask.run();
                else new Handler(Looper.getMainLooper()).post(ask);
            }
        });
    }

    private PermissionsFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            if (manager.isDestroyed()) throw new IllegalStateException("Activity is destroyed");
            fragment = new PermissionsFragment();
            try {
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            } catch (IllegalStateException busy) {
                // The manager is running transactions: add later; the fragment asks once created.
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
        }
        return fragment;
    }

    /** Headless fragment that makes the requests and receives the answers. */
    public static class PermissionsFragment extends Fragment {
        private final Map<Integer, ObservableEmitter<Boolean>> pending =
                new HashMap<Integer, ObservableEmitter<Boolean>>();
        private final Map<Integer, String[]> notYetAsked = new HashMap<Integer, String[]>();
        private int nextRequestCode = 1;

        public PermissionsFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            for (Map.Entry<Integer, String[]> entry : notYetAsked.entrySet()) {
                requestPermissions(entry.getValue(), entry.getKey());
            }
            notYetAsked.clear();
        }

        void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
            int requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode % 0xFFFF + 1;
            pending.put(requestCode, emitter);
            if (isAdded()) requestPermissions(permissions, requestCode);
            else notYetAsked.put(requestCode, permissions);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            ObservableEmitter<Boolean> emitter = pending.remove(requestCode);
            if (emitter == null) return;
            boolean granted = grantResults.length > 0 && grantResults.length == permissions.length;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) granted = false;
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
