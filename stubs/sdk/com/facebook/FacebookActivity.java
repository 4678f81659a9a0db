// Stand-in for the Facebook login SDK's login screen, which can't be had here. When it runs (reaches
// onResume) it signs in this install's stand-in account and finishes with RESULT_OK and the token;
// back before that finishes it with RESULT_CANCELED.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.security.SecureRandom;
import java.util.ArrayList;

public class FacebookActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "com.facebook.standin.PERMISSIONS";
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.standin.ACCESS_TOKEN";
    public static final String EXTRA_USER_ID = "com.facebook.standin.USER_ID";
    /** Set on a result that carries a login error (its message). */
    public static final String EXTRA_ERROR = "com.facebook.standin.ERROR";

    private static final String PREFS = "standin_facebook_account";
    private static final String KEY_USER_ID = "user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Signing in with Facebook (stand-in account)\u2026");
        setContentView(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinishing()) return;
        String userId = accountId();
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        Intent result = new Intent();
        result.putExtra(EXTRA_ACCESS_TOKEN, "standin-facebook-" + userId);
        result.putExtra(EXTRA_USER_ID, userId);
        result.putStringArrayListExtra(EXTRA_PERMISSIONS,
                permissions != null ? permissions : new ArrayList<String>());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** One stand-in account per install: a random numeric id made on first use and kept. */
    private String accountId() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(PREFS, MODE_PRIVATE);
        String id = prefs.getString(KEY_USER_ID, null);
        if (id == null) {
            long n = new SecureRandom().nextLong() & Long.MAX_VALUE;
            id = String.valueOf(100000000000000L + n % 900000000000000L);
            prefs.edit().putString(KEY_USER_ID, id).apply();
        }
        return id;
    }
}
