/*
 * Lets the user ask for a password reset for an email address, prefilled from the EMAIL extra. The
 * reset button and the keyboard's done action both send the field's text to
 * ForgotPasswordPresenter. The presenter answers through the IForgotPasswordView callbacks: field
 * and label validity, an inline progress bar, and a closing alert. Dagger creates the presenter
 * and Moxy attaches it, so the Lazy field must be injected before Moxy asks for the presenter.
 */
package com.lantazo.presentation.ui.activity.forgot

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.presentation.navigation.BaseNavigator
import com.lantazo.presentation.navigation.base.Navigator
import com.lantazo.presentation.navigation.navigator.view.IForgotPasswordViewNavigator
import com.lantazo.presentation.ui.activity.base.NavigableActivity
import com.lantazo.presentation.ui.activity.forgot.presenter.ForgotPasswordPresenter
import com.lantazo.presentation.ui.view.CustomWatcher
import com.lantazo.presentation.util.alert.Alert
import com.lantazo.presentation.util.ext.extraString
import com.lantazo.presentation.util.ext.hideKeyboard
import com.lantazo.presentation.util.ext.updateViewState
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.ext.validateTextView
import dagger.Lazy
import kotlinx.android.synthetic.main.activity_forgot_password.*
import javax.inject.Inject

/**
 * Forgot Password Screen
 */
class ForgotPasswordActivity : NavigableActivity(), IForgotPasswordView, IForgotPasswordViewNavigator {

    /**
     * EMAIL is the key under which mail is looked up through extraString.
     */
    companion object {
        const val SCREEN_NAME = "ForgotPasswordActivityScreen"
        const val EMAIL = "EMAIL"
    }

    /**
     * Lazy.get() builds the presenter on its first call and returns the same instance after that.
     */
    @Inject
    lateinit var daggerForgotPasswordPresenter: Lazy<ForgotPasswordPresenter>

    /**
     * Assigned by ForgotPasswordActivity$$PresentersBinder; reading it before that binding throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var forgotPasswordPresenter: ForgotPasswordPresenter

    private val layoutResId: Int = R.layout.activity_forgot_password

    /**
     * Null when no value is found for EMAIL; onCreate then leaves the field empty with the cursor
     * at 0.
     */
    private val mail: String? by extraString(EMAIL)

    /**
     * Moxy calls this through the binder's providePresenter to obtain the presenter instance.
     */
    @ProvidePresenter
    fun provideForgotPasswordPresenter(): ForgotPasswordPresenter {
        return daggerForgotPasswordPresenter.get()
    }

    /**
     * Builds a new BaseNavigator around this activity on each call.
     */
    override fun getNavigator(): Navigator {
        return BaseNavigator(this)
    }

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emailEditText.setText(mail)
        // Puts the cursor after the prefilled text, e.g. at 14 for a 14-character address.
        emailEditText.setSelection(mail?.length ?: 0)
        backImageView.setOnClickListener { this.router.exit() }
        resetPasswordButton.setOnClickListener { forgotPasswordPresenter.resetPassword(getEmail()) }
        // Any edit clears a shown error by reporting the email as valid.
        emailEditText.addTextChangedListener(CustomWatcher { onValidateEmail(true, null) })
        // Done and IME_NULL (hardware Enter) both start the reset; returning true consumes every
        // action, so other IME actions do nothing here.
        emailEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                forgotPasswordPresenter.resetPassword(getEmail())
            }
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.hideKeyboard()
    }

    override fun onResetPassword(message: String?) {
        // The alert goes through the presenter, and so through the view state's alert handling,
        // instead of being shown directly; its error callback leaves the screen via the router.
        forgotPasswordPresenter.showAlertDialog(
            Alert.newBuilder().setTitle(message).setDoOnError { this.router.exit() }.create()
        )
    }

    override fun onValidateEmail(isValid: Boolean, errorMessage: String?) {
        invalidEmailTextView.validateTextView(isValid, errorMessage)
        emailEditText.updateViewState(isValid)
    }

    override fun showProgressDialog(message: String?) {
        // The message is ignored; only the inline progress bar is shown.
        contentProgressBar.updateVisibility(true)
    }

    override fun hideProgressDialog() {
        contentProgressBar.updateVisibility(false)
    }

    /*private methods*/
    private fun getEmail(): String {
        // Text is sent exactly as typed, without trimming.
        return emailEditText.text.toString()
    }
}
