/*
 * Runs the email sign-in screen. It reads the email and password from the input fields and passes
 * them to a presenter that Dagger supplies through the MVP provider, then reacts to the
 * presenter's results through the view interface. The social sign-in, forgot-password and sign-up
 * actions go to the hosting navigable activity and its router, and the last two carry the typed
 * email along. Validation errors appear under each field and clear as soon as the user edits that
 * field. While a request runs, the form group is hidden and a progress bar is shown in its place.
 */
package com.lantazo.presentation.ui.fragment.auth.signin

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.api.exception.ApiException
import com.lantazo.data.entity.User
import com.lantazo.presentation.navigation.navigator.view.IAuthViewNavigator
import com.lantazo.presentation.navigation.screens.ForgotPasswordScreen
import com.lantazo.presentation.navigation.screens.SignUpScreen
import com.lantazo.presentation.ui.fragment.auth.signin.presenter.AuthSignInPresenter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.view.CustomWatcher
import com.lantazo.presentation.util.ext.hideKeyboard
import com.lantazo.presentation.util.ext.updateViewState
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.ext.validateTextView
import dagger.Lazy
import javax.inject.Inject

class AuthSignInFragment
    : BaseComponentFragment<IAuthViewNavigator>(), IAuthSignInView {

    companion object {
        @JvmField
        val SCREEN_NAME = "AuthSignInFragmentScreen"
    }

    // A lazy handle means the presenter is built only on the first get(), which happens when the
    // library calls provideAuthSignInPresenter.
    @Inject
    lateinit var daggerAuthSignInPresenter: Lazy<AuthSignInPresenter>
    // Set by the generated presenter binder, not by Dagger. Reading it before binding throws
    // UninitializedPropertyAccessException.
    @InjectPresenter
    lateinit var authSignInPresenter: AuthSignInPresenter

    @ProvidePresenter
    fun provideAuthSignInPresenter(): AuthSignInPresenter = daggerAuthSignInPresenter.get()

    override val layoutResId = R.layout.fragment_auth_sign_in

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closes a keyboard still open from an earlier screen, but only when an activity and a
        // focused view both exist.
        activity?.currentFocus?.hideKeyboard()

        requireView().findViewById<AppCompatTextView>(R.id.signInButton)
                .setOnClickListener { authSignInPresenter.signInEmail(email, password) }

        requireView().findViewById<LinearLayout>(R.id.signInFacebookViewGroup)
                .setOnClickListener { navigableActivity.onFacebookClick() }

        requireView().findViewById<LinearLayout>(R.id.signInGoogleViewGroup)
                .setOnClickListener { navigableActivity.onGoogleClick() }

        requireView().findViewById<AppCompatTextView>(R.id.forgotPasswordTextView)
                .setOnClickListener { navigableActivity.router.navigateTo(ForgotPasswordScreen(email)) }

        requireView().findViewById<LinearLayout>(R.id.signUpViewGroup)
                .setOnClickListener { navigableActivity.router.navigateTo(SignUpScreen(email)) }

        // The Done action or a hardware Enter (IME_NULL) submits just like the button. Returning
        // true consumes every editor action, including ones that do not submit.
        requireView().findViewById<AppCompatEditText>(R.id.passwordEditText)
                .setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                        authSignInPresenter.signInEmail(email, password)
                    }
                    true
                }

        // Any edit resets only that field to valid. The field turns invalid again only through a
        // later onValidateEmail or onValidatePassword call with false.
        requireView().findViewById<AppCompatEditText>(R.id.emailEditText)
                .addTextChangedListener(CustomWatcher { onValidateEmail(true, null) })

        requireView().findViewById<AppCompatEditText>(R.id.passwordEditText)
                .addTextChangedListener(CustomWatcher { onValidatePassword(true, null) })
    }

    override fun onValidateEmail(isValid: Boolean, errorMessage: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidEmailTextView).validateTextView(isValid, errorMessage)
        requireView().findViewById<AppCompatEditText>(R.id.emailEditText).updateViewState(isValid)
    }

    override fun onValidatePassword(isValid: Boolean, errorMessage: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidPasswordTextView).validateTextView(isValid, errorMessage)
        requireView().findViewById<AppCompatEditText>(R.id.passwordEditText).updateViewState(isValid)
    }

    override fun onSignedIn(user: User) {
        activity?.currentFocus?.hideKeyboard()
        navigableActivity.onSignedIn(user)
    }

    // An ApiException with code 404 marks both fields invalid with the same message, without
    // singling out either field. For example, code 500 or any non-API error goes to the base
    // handler instead.
    override fun handleError(throwable: Throwable) {
        if (throwable is ApiException) {
            when (throwable.errorCode) {
                404 -> {
                    onValidateEmail(false, throwable.message)
                    onValidatePassword(false, throwable.message)
                }
                else -> super.handleError(throwable)
            }
        } else super.handleError(throwable)
    }

    // The message argument is ignored. Progress is shown inline by hiding the separate view group
    // and showing the progress bar, not by opening a dialog.
    override fun showProgressDialog(message: String?) {
        requireView().findViewById<LinearLayout>(R.id.separateViewGroup).updateVisibility(false)
        requireView().findViewById<ProgressBar>(R.id.contentProgressBar).updateVisibility(true)
    }

    override fun hideProgressDialog() {
        requireView().findViewById<LinearLayout>(R.id.separateViewGroup).updateVisibility(true)
        requireView().findViewById<ProgressBar>(R.id.contentProgressBar).updateVisibility(false)
    }

    // Read from the field on each access, so each submit and navigation uses the current text.
    // requireView throws if this runs after the view is destroyed.
    private val email: String
        get() = requireView().findViewById<AppCompatEditText>(R.id.emailEditText).text.toString()

    private val password: String
        get() = requireView().findViewById<AppCompatEditText>(R.id.passwordEditText).text.toString()
}
