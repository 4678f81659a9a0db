// Stand-in for the Facebook login SDK, which can't be had here: the callback LoginManager reports a
// login result to.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
