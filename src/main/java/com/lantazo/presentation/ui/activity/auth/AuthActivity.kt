/*
 * Hosts the sign-in flow. On a fresh start it opens the sign-in screen. It passes Facebook and
 * Google tokens to AuthPresenter and sends the result to the details screen or the root screen.
 * Its three presenters are built through injected lazy providers, and the MVP library assigns them
 * to their fields. Facebook login starts here through LoginManager, while GooglePresenter starts
 * Google login and calls back into startGoogleActivity.
 */
package com.lantazo.presentation.ui.activity.auth

import android.content.Intent
import android.os.Bundle

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.User
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.presentation.navigation.base.Navigator
import com.lantazo.presentation.navigation.navigator.AuthNavigator
import com.lantazo.presentation.navigation.navigator.view.IAuthViewNavigator
import com.lantazo.presentation.navigation.screens.DetailsScreen
import com.lantazo.presentation.navigation.screens.RootScreen
import com.lantazo.presentation.navigation.screens.SignInScreen
import com.lantazo.presentation.presenter.facebook.FacebookPresenter
import com.lantazo.presentation.presenter.facebook.IFacebookView
import com.lantazo.presentation.presenter.google.GooglePresenter
import com.lantazo.presentation.presenter.google.IGoogleView
import com.lantazo.presentation.ui.activity.auth.presenter.AuthPresenter
import com.lantazo.presentation.ui.activity.base.NavigableActivity
import com.lantazo.presentation.util.alert.Alert
import com.facebook.AccessToken
import com.facebook.login.LoginManager

import javax.inject.Inject

class AuthActivity : NavigableActivity(), IAuthView, IAuthViewNavigator, IFacebookView, IGoogleView {

    @InjectPresenter
    lateinit var authPresenter: AuthPresenter

    @InjectPresenter
    lateinit var facebookPresenter: FacebookPresenter

    @InjectPresenter
    lateinit var googlePresenter: GooglePresenter

    /**
     * Each provider calls get on a lateinit dagger.Lazy field, which throws if the field is not
     * injected yet, so injection must come before the library asks for presenters.
     */
    @ProvidePresenter
    protected fun provideAuthPresenter(): AuthPresenter = daggerAuthPresenter.get()
    @ProvidePresenter
    protected fun provideFacebookPresenter(): FacebookPresenter = daggerFacebookPresenter.get()
    @ProvidePresenter
    protected fun provideGooglePresenter(): GooglePresenter = daggerGooglePresenter.get()

    @Inject
    lateinit var daggerAuthPresenter: dagger.Lazy<AuthPresenter>
    @Inject
    lateinit var daggerFacebookPresenter: dagger.Lazy<FacebookPresenter>
    @Inject
    lateinit var daggerGooglePresenter: dagger.Lazy<GooglePresenter>
    @Inject
    lateinit var preferencesManager: IPreferenceManager

    override fun getLayoutResId(): Int = R.layout.activity_auth

    /**
     * Each call returns a new AuthNavigator, tied to this activity and the fragmentContainer view
     * of its layout.
     */
    override fun getNavigator(): Navigator = AuthNavigator(this, R.id.fragmentContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start; a recreated activity keeps its restored navigation.
        if (savedInstanceState == null)
            router.newRootScreen(SignInScreen())
    }

    override fun onSignUpSuccessful(user: User) {
        router.navigateTo(DetailsScreen(user.id, user))
    }

    /**
     * A user whose profile is marked finished in preferences goes to the root screen. Anyone else
     * is sent to fill in details, the same screen a new sign-up reaches.
     */
    override fun onSignedIn(user: User) {
        if (preferencesManager.isProfileFinished)
            router.navigateTo(RootScreen())
        else
            router.navigateTo(DetailsScreen(user.id, user))
    }

    override fun onFacebookClick() {
        val manager = LoginManager.getInstance()
        // The read permissions come from FacebookPresenter. The token from a later
        // onFacebookSignIn call goes on to AuthPresenter as a string.
        manager.logInWithReadPermissions(this@AuthActivity, facebookPresenter.facebookPermissions)
    }

    override fun onGoogleClick() {
        googlePresenter.signInGoogle()
    }

    override fun onFacebookSignIn(accessToken: AccessToken) {
        authPresenter.signInViaFacebook(accessToken.token)
    }

    override fun onGoogleSignIn(accessToken: String) {
        authPresenter.signInViaGoogle(accessToken)
    }

    override fun startGoogleActivity(signInIntent: Intent, requestCode: Int) {
        startActivityForResult(signInIntent, requestCode)
    }

    override fun onGoogleFailed(errorMessage: String?) {
        // errorMessage may be null and goes into the alert unchanged, under the app name as its
        // title. The alert is shown through AuthPresenter rather than directly.
        authPresenter.showAlertDialog(Alert.newBuilder()
                .setTitle(getString(R.string.app_name))
                .setMessage(errorMessage)
                .create())
    }

    companion object {
        const val SCREEN_NAME = "AuthActivityScreen"
    }
}
