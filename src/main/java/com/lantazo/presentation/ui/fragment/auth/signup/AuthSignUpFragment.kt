/*
 * Sign-up screen that collects a name, email and password, sends them to the presenter and shows
 * what the presenter reports back. The MVP library obtains the presenter through
 * provideAuthSignUpPresenter, which takes it from a Dagger Lazy, and writes it into
 * authSignUpPresenter. Validation results arrive through the three onValidate callbacks, and
 * editing a field resets its error. The agreement hint gets coloured, clickable ranges that open
 * the terms of use and privacy policy screens.
 */
package com.lantazo.presentation.ui.fragment.auth.signup

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.api.exception.ApiException
import com.lantazo.data.entity.User
import com.lantazo.presentation.navigation.navigator.view.IAuthViewNavigator
import com.lantazo.presentation.navigation.screens.PrivacyPolicyScreen
import com.lantazo.presentation.navigation.screens.TermsUseScreen
import com.lantazo.presentation.ui.fragment.auth.signup.presenter.AuthSignUpPresenter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.view.CustomWatcher
import com.lantazo.presentation.util.ext.fragmentArgString
import com.lantazo.presentation.util.ext.hideKeyboard
import com.lantazo.presentation.util.ext.updateViewState
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.ext.validateTextView
import dagger.Lazy
import kotlinx.android.synthetic.main.fragment_auth_sign_up.*
import javax.inject.Inject

class AuthSignUpFragment : BaseComponentFragment<IAuthViewNavigator>(), IAuthSignUpView {

    companion object {
        const val SCREEN_NAME = "AuthSignUpFragmentScreen"

        /**
         * Argument key whose value pre-fills the email field.
         */
        const val EMAIL = "EMAIL"
    }

    /**
     * This must be injected before provideAuthSignUpPresenter runs, because reading an unset
     * lateinit field throws. Lazy delays building the presenter until get() is called.
     */
    @Inject
    lateinit var daggerAuthSignUpPresenter: Lazy<AuthSignUpPresenter>

    /**
     * Assigned by the bind step in AuthSignUpFragment$$PresentersBinder, not by Dagger.
     */
    @InjectPresenter
    lateinit var authSignUpPresenter: AuthSignUpPresenter

    override val layoutResId: Int = R.layout.fragment_auth_sign_up

    private val mail by fragmentArgString(EMAIL)

    @ProvidePresenter
    protected fun provideAuthSignUpPresenter(): AuthSignUpPresenter {
        return daggerAuthSignUpPresenter.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emailEditText.setText(mail)

        backImageView.setOnClickListener {
            navigableActivity.router.exit()
        }

        // The button and the keyboard action both read the three fields at that moment through the
        // getters below.
        signUpButton.setOnClickListener {
            authSignUpPresenter.signUpEmail(userName, email, password)
        }
        // The action is always consumed, whether or not it triggers sign-up
        passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                authSignUpPresenter.signUpEmail(userName, email, password)
            }
            true
        }

        // Any edit marks that field valid again with no message, clearing an error shown earlier.
        nameEditText.addTextChangedListener(
            CustomWatcher(
                {
                    onValidateUsername(true, null)
                }
            )
        )

        emailEditText.addTextChangedListener(
            CustomWatcher(
                {
                    onValidateEmail(true, null)
                }
            )
        )

        passwordEditText.addTextChangedListener(
            CustomWatcher(
                {
                    onValidatePassword(true, null)
                }
            )
        )

        // Offsets 40–52 and 57–72 are fixed positions in this string resource. Changing its text
        // or a translation means updating them here and in initClickablePart.
        val termsOfUse = getString(R.string.by_creating_an_account_you_agree_to_our)

        val ss = SpannableString(termsOfUse)
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.colorMainRed)),
            40,
            52,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.colorMainRed)),
            57,
            72,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The SPANNABLE buffer type keeps the colour spans on the displayed text.
        hintTextView.setText(ss, TextView.BufferType.SPANNABLE)
        // This must run after the setText above, because it copies the current hint text with its
        // colour spans and adds the click spans on top.
        initClickablePart()
    }

    /**
     * The keyboard is hidden only if some view has focus; the new user is then handed to the
     * activity.
     */
    override fun onSignedUp(user: User) {
        activity?.currentFocus?.let {
            hideKeyboard(it)
        }
        navigableActivity.onSignUpSuccessful(user)
    }

    override fun onValidateUsername(isValid: Boolean, errorMessage: String?) {
        invalidNameTextView.validateTextView(isValid, errorMessage)
        nameEditText.updateViewState(isValid)
    }

    override fun onValidateEmail(isValid: Boolean, errorMessage: String?) {
        invalidEmailTextView.validateTextView(isValid, errorMessage)
        emailEditText.updateViewState(isValid)
    }

    override fun onValidatePassword(isValid: Boolean, errorMessage: String?) {
        invalidPasswordTextView.validateTextView(isValid, errorMessage)
        passwordEditText.updateViewState(isValid)
    }

    /**
     * An ApiException with errorCode 422 is shown under the email field using the exception's
     * message. Any other error, API or not, goes to the base class handling.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is ApiException -> when {
                throwable.errorCode == 422 -> {
                    onValidateEmail(false, throwable.message)
                }
                else -> super.handleError(throwable)
            }

            else -> super.handleError(throwable)
        }
    }

    /**
     * The message is ignored; the inline progress bar is shown instead of a dialog.
     */
    override fun showProgressDialog(message: String?) {
        contentProgressBar.updateVisibility(true)
    }

    override fun hideProgressDialog() {
        contentProgressBar.updateVisibility(false)
    }

    /**
     * These getters are read fresh on each access, so sign-up sends whatever is typed when it is
     * triggered.
     */
    private val userName: String
        get() = nameEditText.text.toString()

    private val email: String
        get() = emailEditText.text.toString()

    private val password: String
        get() = passwordEditText.text.toString()

    private fun initClickablePart() {
        // SpannableString copies the spans already on the text, so the colours set in
        // onViewCreated are kept.
        val hintSpannable = hintTextView.text
        val creatorNameSpannable = SpannableString(hintSpannable)

        val clickablePrivacy = object : ClickableSpan() {
            override fun onClick(textView: View) {
                navigableActivity.router.navigateTo(PrivacyPolicyScreen())
            }
        }
        val clickableTermsUse = object : ClickableSpan() {
            override fun onClick(textView: View) {
                navigableActivity.router.navigateTo(TermsUseScreen())
            }
        }

        // Characters 57–70 open the privacy policy and characters 40–51 open the terms of use.
        // Both ranges depend on the resource text.
        creatorNameSpannable.setSpan(clickablePrivacy, 57, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        creatorNameSpannable.setSpan(clickableTermsUse, 40, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        hintTextView.text = creatorNameSpannable
        // LinkMovementMethod is needed for ClickableSpan.onClick to fire on a tap. The transparent
        // highlight stops the tapped range from being shaded.
        hintTextView.movementMethod = LinkMovementMethod.getInstance()
        hintTextView.highlightColor = Color.TRANSPARENT
    }
}
