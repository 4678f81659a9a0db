/*
 * Screen for changing a password. The three fields are read as strings and passed to
 * ChangePasswordPresenter.changePassword, either from the change button or from the keyboard
 * action on the confirm field. The presenter answers through the IChangePasswordView callbacks,
 * which set per-field error text and state, toggle the progress bar and show the success alert.
 * Leaving the screen goes through the router of a parent fragment that implements
 * ILocalRouteScreen; without such a parent, exit calls do nothing.
 */
package com.lantazo.presentation.ui.fragment.changepass

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_NULL
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.changepass.presenter.ChangePasswordPresenter
import com.lantazo.presentation.ui.view.CustomWatcher
import com.lantazo.presentation.util.alert.Alert
import com.lantazo.presentation.util.ext.hideKeyboard
import com.lantazo.presentation.util.ext.updateViewState
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.ext.validateTextView

import javax.inject.Inject

class ChangePasswordFragment : BaseComponentFragment<IRootViewNavigator>(),
                               IChangePasswordView,
                               IBackButtonListener {

    companion object {
        const val SCREEN_NAME : String = "ChangePasswordFragmentScreen"
    }

    /**
     * Assigned by the presenter binder from provideChangePasswordPresenter; reading it before
     * binding makes lateinit throw.
     */
    @InjectPresenter
    lateinit var changePasswordPresenter : ChangePasswordPresenter
    @Inject
    lateinit var dagggerChangePasswordPresenter : dagger.Lazy<ChangePasswordPresenter>

    override val layoutResId : Int = R.layout.fragment_change_password

    /**
     * The binder calls this when it needs a presenter; dagger.Lazy builds the instance on the
     * first get and returns that same instance afterwards.
     */
    @ProvidePresenter
    fun provideChangePasswordPresenter() : ChangePasswordPresenter = dagggerChangePasswordPresenter.get()

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any edit reports the field as valid with no message, so an error set by the presenter
        // clears as soon as the user changes that field.
        requireView().findViewById<AppCompatEditText>(R.id.oldPasswordEditText)
            .addTextChangedListener(CustomWatcher {
                onValidateOldPassword(true, null)
            })

        requireView().findViewById<AppCompatEditText>(R.id.newPasswordEditText)
            .addTextChangedListener(CustomWatcher {
                onValidateNewPassword(true, null)
            })

        requireView().findViewById<AppCompatEditText>(R.id.confirmPasswordEditText)
            .addTextChangedListener(CustomWatcher {
                onValidateConfirmPassword(true, null)
            })

        // IME_NULL is what a hardware Enter key sends, so both it and the done action submit.
        // Returning true consumes every action, including those that do not submit.
        requireView().findViewById<AppCompatEditText>(R.id.confirmPasswordEditText)
            .setOnEditorActionListener { v, actionId, _ ->

                if (actionId == IME_ACTION_DONE || actionId == IME_NULL) {
                    activity?.hideKeyboard()
                    changePasswordPresenter.changePassword(
                        getOldPassword(),
                        getNewPassword(),
                        getConfirmPassword()
                    )
                }
                true
            }

        // Same submission as the keyboard action; when the activity is null, hiding the keyboard
        // is skipped and the request is still sent.
        requireView().findViewById<AppCompatTextView>(R.id.changeButton).setOnClickListener({
            activity?.hideKeyboard()
            changePasswordPresenter.changePassword(
                getOldPassword(),
                getNewPassword(),
                getConfirmPassword()
            )
        })

        requireView().findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener({
            getFragmentParentRouter()?.exit()
        })
    }

    /**
     * The success alert is shown through the presenter, and the callback given to setDoOnError
     * exits to the parent router.
     */
    override fun passwordChanged() {
        changePasswordPresenter.showAlertDialog(
            Alert.newBuilder()
                .setTitle(getString(R.string.password_changed))
                .setDoOnError {
                    getFragmentParentRouter()?.exit()
                }
                .create()
        )
    }

    /**
     * The three onValidate callbacks share one pattern: validateTextView shows or hides the
     * field's error label with the message, and updateViewState restyles the input by validity.
     */
    override fun onValidateNewPassword(isValid : Boolean, errorMessage : String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidNewPasswordTextView)
            .validateTextView(isValid, errorMessage)
        requireView().findViewById<AppCompatEditText>(R.id.newPasswordEditText)
            .updateViewState(isValid)
    }

    override fun onValidateOldPassword(isValid : Boolean, errorMessage : String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidOldPasswordTextView)
            .validateTextView(isValid, errorMessage)
        requireView().findViewById<AppCompatEditText>(R.id.oldPasswordEditText)
            .updateViewState(isValid)
    }

    override fun onValidateConfirmPassword(isValid : Boolean, errorMessage : String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidConfirmPasswordTextView)
            .validateTextView(isValid, errorMessage)
        requireView().findViewById<AppCompatEditText>(R.id.confirmPasswordEditText)
            .updateViewState(isValid)
    }

    /**
     * The message argument is ignored; only the inline progress bar is shown.
     */
    override fun showProgressDialog(message : String?) {
        requireView().findViewById<ProgressBar>(R.id.contentProgressBar).updateVisibility(true)
    }

    override fun hideProgressDialog() {
        requireView().findViewById<ProgressBar>(R.id.contentProgressBar).updateVisibility(false)
    }

    /**
     * Back is first offered to a child fragment in profileContainer. If that child implements
     * IBackButtonListener and handles it, nothing more happens; otherwise this screen exits.
     * Always returns true, so back counts as consumed even with no parent router.
     */
    override fun onBackPressed() : Boolean {
        val fragment : Fragment? =
            childFragmentManager.findFragmentById(R.id.profileContainer)
        if (fragment != null
            && fragment is IBackButtonListener
            && fragment.onBackPressed()
        ) {
        } else {
            getFragmentParentRouter()?.exit()
        }
        return true
    }

    /**
     * Each getter reads the field's current text from the view on every call, so a submission uses
     * exactly what is on screen.
     */
    private fun getOldPassword() : String {
        return requireView().findViewById<AppCompatEditText>(R.id.oldPasswordEditText).text.toString()
    }

    private fun getNewPassword() : String {
        return requireView().findViewById<AppCompatEditText>(R.id.newPasswordEditText).text.toString()
    }

    private fun getConfirmPassword() : String {
        return requireView().findViewById<AppCompatEditText>(R.id.confirmPasswordEditText).text.toString()
    }

    /**
     * Null when there is no parent fragment or the parent does not implement ILocalRouteScreen.
     */
    private fun getFragmentParentRouter() : Router? = (parentFragment as? ILocalRouteScreen)?.router

}
