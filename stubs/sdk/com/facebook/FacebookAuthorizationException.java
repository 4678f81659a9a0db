// Stand-in for the Facebook login SDK, which can't be had here: the error reported when the login
// screen returns an authorization failure.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
