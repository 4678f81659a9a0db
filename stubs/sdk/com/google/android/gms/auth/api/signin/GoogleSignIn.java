// Stand-in for Play services' Google sign-in API, which can't be had here: makes clients, reads a
// sign-in result intent, and keeps the last signed-in account in SharedPreferences.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Status code of a sign-in the user cancelled. */
    static final int SIGN_IN_CANCELLED = 12501;

    static final String PREFS = "standin_google_signin";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return GoogleSignInAccount.readFrom(prefs(context));
    }

    /** Succeeds with the account in data, or fails with an ApiException when data has none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = GoogleSignInAccount.readFrom(data);
        if (account != null) return Tasks.forResult(account);
        int status = data != null
                ? data.getIntExtra(SignInHubActivity.EXTRA_STATUS_CODE, SIGN_IN_CANCELLED)
                : SIGN_IN_CANCELLED;
        return Tasks.forException(new ApiException(status,
                status == SIGN_IN_CANCELLED ? "Sign in cancelled" : "Sign in failed"));
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static void storeLastSignedInAccount(Context context, GoogleSignInAccount account) {
        SharedPreferences.Editor editor = prefs(context).edit();
        account.writeTo(editor);
        editor.apply();
    }

    static void clearLastSignedInAccount(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        GoogleSignInAccount.clear(editor);
        editor.apply();
    }
}
