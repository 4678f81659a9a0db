/*
 * Screen where the user enters a new email address and submits it to ChangeEmailPresenter with the
 * button or the keyboard's done action. Typing clears any inline error. A conflict response from
 * the API is shown under the field, while other errors go to the host activity. Progress uses an
 * in-layout progress bar instead of the host's dialog. The back arrow and back press exit the
 * parent fragment's router when the parent is an ILocalRouteScreen.
 */
package com.lantazo.presentation.ui.fragment.changemail

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.annotation.LayoutRes

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.api.exception.ApiException
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.changemail.presenter.ChangeEmailPresenter
import com.lantazo.presentation.ui.view.CustomWatcher
import com.lantazo.presentation.util.alert.Alert
import com.lantazo.presentation.util.ext.hideKeyboard
import com.lantazo.presentation.util.ext.updateViewState
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.ext.validateTextView

import dagger.Lazy

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_change_email.*

class ChangeEmailFragment : BaseComponentFragment<IRootViewNavigator>(), IChangeEmailView,
    IBackButtonListener {

    companion object {
        const val SCREEN_NAME = "ChangeEmailFragmentScreen"
    }

    @Inject
    lateinit var daggerChangeEmailPresenter: Lazy<ChangeEmailPresenter>

    @InjectPresenter
    lateinit var changeEmailPresenter: ChangeEmailPresenter

    @LayoutRes
    override val layoutResId = R.layout.fragment_change_email

    // Called by the presenter binder. It works only after AndroidSupportInjection has filled
    // daggerChangeEmailPresenter in onCreate.
    @ProvidePresenter
    internal fun provideChangeEmailPresenter(): ChangeEmailPresenter =
        daggerChangeEmailPresenter.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any edit resets the field to valid, which removes a previous error until the next
        // submit.
        emailEditText.addTextChangedListener(CustomWatcher {
            onValidateEmail(true, null)
        })
        emailEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_NULL
            ) {
                activity?.hideKeyboard()
                changeEmailPresenter.changeEmail(
                    email = email
                )
            }
            true
        }
        changeButton.setOnClickListener {
            activity?.hideKeyboard()
            changeEmailPresenter.changeEmail(
                email = email
            )
        }
        backImageView.setOnClickListener {
            fragmentParentRouter?.exit()
        }
    }

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.profileContainer)
        // A child in profileContainer gets the first chance to handle back. If there is no child,
        // it is not a listener, or it declines, this screen exits. The method always returns true,
        // so the press never propagates further.
        if (fragment == null || fragment !is IBackButtonListener || !fragment.onBackPressed()) {
            fragmentParentRouter?.exit()
        }
        return true
    }

    override fun onValidateEmail(isValid: Boolean, errorMessage: String?) {
        invalidEmailTextView.validateTextView(
            isValid = isValid,
            errorMessage = errorMessage
        )
        emailEditText.updateViewState(isValid)
    }

    override fun emailChanged() {
        changeEmailPresenter.showAlertDialog(
            Alert.newBuilder()
                .setTitle(getString(R.string.email_changed))
                .setDoOnError {
                    fragmentParentRouter?.exit()
                }
                .create())
    }

    override fun showProgressDialog(message: String?) {
        // Replaces the host's progress dialog with the progress bar; the message is ignored.
        contentProgressBar.updateVisibility(true)
    }

    override fun hideProgressDialog() {
        contentProgressBar.updateVisibility(false)
    }

    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is ApiException -> {
                // Only an ApiException with HTTP_CONFLICT stays local. For example, errorCode 409
                // marks the field invalid with the server message, while errorCode 500 or a
                // non-API error goes to the host.
                when (throwable.errorCode) {
                    // A conflict is shown inline under the email field
                    HttpURLConnection.HTTP_CONFLICT -> {
                        onValidateEmail(
                            false,
                            throwable.message
                        )
                    }
                    else -> super.handleError(throwable)
                }
            }
            else -> super.handleError(throwable)
        }
    }

    private val email: String
        get() = emailEditText.text.toString()

    private val fragmentParentRouter: Router?
        get() = (parentFragment as? ILocalRouteScreen)?.router
}
