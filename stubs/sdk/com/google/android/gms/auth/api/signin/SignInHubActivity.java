// Stand-in for Play services' Google account picker, which can't be had here. When it runs (reaches
// onResume) it picks this install's stand-in account, keeps it as the last signed-in account and
// finishes with RESULT_OK and the account; back before that finishes it with RESULT_CANCELED.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.security.SecureRandom;

public class SignInHubActivity extends Activity {
    static final String EXTRA_SERVER_CLIENT_ID = "com.google.android.gms.standin.SERVER_CLIENT_ID";
    static final String EXTRA_REQUEST_EMAIL = "com.google.android.gms.standin.REQUEST_EMAIL";
    static final String EXTRA_STATUS_CODE = "com.google.android.gms.standin.STATUS_CODE";

    private static final String KEY_STANDIN_ID = "standin_account_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Choose an account: stand-in Google account");
        setContentView(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFinishing()) return;
        String id = standInAccountId();
        Intent request = getIntent();
        boolean wantsIdToken = request.getStringExtra(EXTRA_SERVER_CLIENT_ID) != null;
        boolean wantsEmail = request.getBooleanExtra(EXTRA_REQUEST_EMAIL, false);
        GoogleSignInAccount account = new GoogleSignInAccount(id,
                wantsEmail ? "standin." + id + "@example.com" : null,
                "Stand-in User",
                wantsIdToken ? "standin-google-" + id : null);
        GoogleSignIn.storeLastSignedInAccount(this, account);
        Intent result = new Intent();
        account.writeTo(result);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** One stand-in account per install: a random numeric id made on first use and kept. */
    private String standInAccountId() {
        SharedPreferences prefs = GoogleSignIn.prefs(this);
        String id = prefs.getString(KEY_STANDIN_ID, null);
        if (id == null) {
            long n = new SecureRandom().nextLong() & Long.MAX_VALUE;
            id = String.valueOf(100000000000000000L + n % 900000000000000000L);
            prefs.edit().putString(KEY_STANDIN_ID, id).apply();
        }
        return id;
    }
}
