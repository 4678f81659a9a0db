// Stand-in for Play services' Google sign-in API, which can't be had here: a signed-in account, as
// the stand-in account picker returns it in its result intent and as kept for
// GoogleSignIn.getLastSignedInAccount.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Holds only an id, email, display name and ID token, unlike Play services' GoogleSignInAccount,
 * which also gives a photo URL, given and family names, a server auth code and granted scopes.
 */
public class GoogleSignInAccount {
    private static final String KEY_ID = "com.google.android.gms.standin.ACCOUNT_ID";
    private static final String KEY_EMAIL = "com.google.android.gms.standin.ACCOUNT_EMAIL";
    private static final String KEY_NAME = "com.google.android.gms.standin.ACCOUNT_NAME";
    private static final String KEY_ID_TOKEN = "com.google.android.gms.standin.ACCOUNT_ID_TOKEN";

    private final String id;
    private final String email;
    private final String displayName;
    private final String idToken;

    GoogleSignInAccount(String id, String email, String displayName, String idToken) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Null unless the options asked for one with requestIdToken. */
    public String getIdToken() {
        return idToken;
    }

    void writeTo(Intent intent) {
        intent.putExtra(KEY_ID, id).putExtra(KEY_EMAIL, email)
                .putExtra(KEY_NAME, displayName).putExtra(KEY_ID_TOKEN, idToken);
    }

    static GoogleSignInAccount readFrom(Intent intent) {
        if (intent == null || !intent.hasExtra(KEY_ID)) return null;
        return new GoogleSignInAccount(intent.getStringExtra(KEY_ID), intent.getStringExtra(KEY_EMAIL),
                intent.getStringExtra(KEY_NAME), intent.getStringExtra(KEY_ID_TOKEN));
    }

    void writeTo(SharedPreferences.Editor editor) {
        editor.putString(KEY_ID, id).putString(KEY_EMAIL, email)
                .putString(KEY_NAME, displayName).putString(KEY_ID_TOKEN, idToken);
    }

    static GoogleSignInAccount readFrom(SharedPreferences prefs) {
        String id = prefs.getString(KEY_ID, null);
        if (id == null) return null;
        return new GoogleSignInAccount(id, prefs.getString(KEY_EMAIL, null),
                prefs.getString(KEY_NAME, null), prefs.getString(KEY_ID_TOKEN, null));
    }

    static void clear(SharedPreferences.Editor editor) {
        editor.remove(KEY_ID).remove(KEY_EMAIL).remove(KEY_NAME).remove(KEY_ID_TOKEN);
    }
}
