// Stand-in for the Facebook login SDK, which can't be had here: starts the stand-in login screen
// (com.facebook.FacebookActivity) for a result and turns that result, handed back through a
// CallbackManager, into the registered callback's onSuccess / onCancel / onError.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    /** Request code the login screen is started with (fits the 16 bits FragmentActivity allows). */
    public static final int LOGIN_REQUEST_CODE = 0xFB01;

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.putStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS,
                permissions != null ? new ArrayList<String>(permissions) : new ArrayList<String>());
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    /**
     * This stub only clears the current access token; the real SDK's logOut also clears the
     * current Profile (and its authentication token), which this stub leaves untouched.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager,
                                 final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManager.Registry)) {
            throw new FacebookException("Use a CallbackManager made by CallbackManager.Factory.create()");
        }
        ((CallbackManager.Registry) callbackManager).register(LOGIN_REQUEST_CODE,
                new CallbackManager.ResultHandler() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        deliver(resultCode, data, callback);
                        return true;
                    }
                });
    }

    private static void deliver(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String error = data != null ? data.getStringExtra(FacebookActivity.EXTRA_ERROR) : null;
        String token = data != null ? data.getStringExtra(FacebookActivity.EXTRA_ACCESS_TOKEN) : null;
        if (error != null) {
            if (callback != null) callback.onError(new FacebookAuthorizationException(error));
        } else if (resultCode == Activity.RESULT_OK && token != null) {
            AccessToken accessToken = new AccessToken(token,
                    data.getStringExtra(FacebookActivity.EXTRA_USER_ID),
                    data.getStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS));
            AccessToken.setCurrentAccessToken(accessToken);
            if (callback != null) callback.onSuccess(new LoginResult(accessToken));
        } else if (resultCode == Activity.RESULT_OK) {
            if (callback != null) callback.onError(new FacebookException("Login result carries no access token"));
        } else {
            if (callback != null) callback.onCancel();
        }
    }
}
