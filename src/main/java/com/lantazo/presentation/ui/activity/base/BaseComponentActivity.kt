/*
 * Shared base for the app's screens: it injects dependencies, sets the layout and red status bar,
 * and forwards start, resume, pause, stop and activity-result callbacks to registered
 * MvpLifecycleListener objects. Errors from presenters and from permission requests go through
 * handleError, which picks an alert message by exception type and signs out on 401 or 403 outside
 * AuthActivity. Dialog helpers, the listener set and Rx subscriptions are owned here and released
 * in onDestroy. The presenter field is filled by the binder in this package, which calls
 * provideBaseActivityPresenter.
 */
package com.lantazo.presentation.ui.activity.base

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.api.exception.ApiException
import com.lantazo.presentation.presenter.IView
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.ui.activity.auth.AuthActivity
import com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter
import com.lantazo.presentation.util.alert.Alert
import com.lantazo.presentation.util.alert.AlertDialogHelper
import com.lantazo.presentation.util.progress.ProgressDialogHelper
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Lazy
import dagger.android.AndroidInjection

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.net.ConnectException
import java.net.SocketTimeoutException

import javax.inject.Inject

/**
 * Base Activity For All Screens
 * Basic function and data for all screens
 */
abstract class BaseComponentActivity : MvpAppCompatActivity(), IView,
    IBaseView {

    /**
     * Lazy, so the presenter is built only when get is called by provideBaseActivityPresenter, not
     * at injection time.
     */
    @Inject
    lateinit var daggerBaseActivityPresenter: Lazy<BaseActivityPresenter>

    /**
     * Assigned by the binder's bind, not by Dagger; logout and handleError call it.
     */
    @InjectPresenter
    lateinit var baseActivityPresenter: BaseActivityPresenter

    /**
     * Nullable so onDestroy can drop it; every use goes through ?., so registrations and callbacks
     * after destroy are ignored. Being a set, a listener added twice is still called once per
     * event.
     */
    private var lifecycleListeners: MutableSet<MvpLifecycleListener>? = mutableSetOf()

    /**
     * Both helpers are lazy, but onDestroy touches them, so a screen that never showed a dialog
     * still creates them at destroy time.
     */
    protected val progressDialogHelper by lazy { ProgressDialogHelper(this) }
    protected val alertDialogHelper by lazy { AlertDialogHelper(this) }

    private val rxPermission: RxPermissions by lazy { RxPermissions(this) }

    /**
     * Holds permission-request subscriptions; clearing it in onDestroy disposes them so their
     * callbacks stop after the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    // Not protected: the presenter binder in this package calls it
    @ProvidePresenter
    fun provideBaseActivityPresenter() = daggerBaseActivityPresenter.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit Lazy is set before anything during
        // setup can reach provideBaseActivityPresenter, which would throw on an uninitialized
        // field.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorMainRed)
        // The three-argument TaskDescription with a drawable resource id needs API 28, so older
        // devices keep the default recents entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setTaskDescription(ActivityManager.TaskDescription(
                getString(R.string.app_name),
                R.drawable.vector_logo,
                ContextCompat.getColor(this, R.color.colorMainRed)
            ))
        }
    }

    /**
     * Called from onCreate, so an override must return a valid layout without depending on state
     * set later in the subclass's own onCreate.
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onDestroy() {
        super.onDestroy()

        // Dialogs are dismissed so none is left attached to the destroyed window.
        alertDialogHelper.dismissDialog(true)
        progressDialogHelper.dismissDialog()

        lifecycleListeners?.clear()
        // The listener set is emptied before being nulled, so nothing holding a reference to it
        // still sees the old listeners.
        compositeDisposable.clear()
        lifecycleListeners = null
    }

    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        lifecycleListeners?.add(lifecycleListener)
    }

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        lifecycleListeners?.remove(lifecycleListener)
    }

    override fun onStart() {
        super.onStart()
        lifecycleListeners?.forEach { it.onStart() }
    }

    override fun onResume() {
        super.onResume()
        lifecycleListeners?.forEach { it.onResume() }
    }

    override fun onPause() {
        super.onPause()
        lifecycleListeners?.forEach { it.onPause() }
    }

    override fun onStop() {
        super.onStop()
        lifecycleListeners?.forEach { it.onStop() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleListeners?.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * Every alert carries the same title. Example: an ApiException with code 403 outside
     * AuthActivity runs expiredLogout and then shows the exception message; code -1 shows the
     * network text; 401 shows the title alone.
     */
    override fun handleError(throwable: Throwable) {
        val alertBuilder = Alert.newBuilder().apply {
            setTitle("Ooops! Something went wrong")
        }
        when (throwable) {
            is ApiException -> {
                if (throwable.errorCode == 401 && this !is AuthActivity){
                    baseActivityPresenter.expiredLogout()
                }
                if (throwable.errorCode == 403 && this !is AuthActivity){
                    baseActivityPresenter.expiredLogout()
                }
                // On a 401 the alert gets no message; expiredLogout above has already signed out
                // and opened AuthActivity.
                if (throwable.errorCode == 401 && this !is AuthActivity){
                    alertDialogHelper.showAlertDialog(alertBuilder.create())
                }else {
                // -1 is treated as a connection failure and gets the same text as
                // ConnectException.
                if (throwable.errorCode == -1) {
                    alertBuilder.setMessage(getString(R.string.network_error_message))
                    alertDialogHelper.showAlertDialog(alertBuilder.create())
                } else {
                    alertBuilder.setMessage(throwable.message)
                    alertDialogHelper.showAlertDialog(alertBuilder.create())
                }}
            }
            is ConnectException, is SocketTimeoutException -> {
                alertBuilder.setMessage(getString(R.string.network_error_message))
                alertDialogHelper.showAlertDialog(alertBuilder.create())
            }
            is Exception -> {
                alertBuilder.setMessage(throwable.message)
                alertDialogHelper.showAlertDialog(alertBuilder.create())
            }
            else -> {
                alertBuilder.setMessage(throwable.message)
                alertDialogHelper.showAlertDialog(alertBuilder.create())
            }
        }
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        alertDialogHelper.doOnDismiss = doOnDismiss
    }

    override fun showAlertDialog(message: String) {
        alertDialogHelper.showAlertDialog(message = message, doOnError = null)
    }

    override fun showAlertDialog(alert: Alert) {
        alertDialogHelper.showAlertDialog(alert)
    }

    override fun hideAlertDialog() {
        alertDialogHelper.dismissDialog()
    }

    override fun showProgressDialog(message: String?) {
        // Without a message the helper's default dialog is used; with one, the helper's current
        // title is kept.
        if (message == null) progressDialogHelper.showProgressDialog() else progressDialogHelper.showProgressDialog(progressDialogHelper.title, message)
    }

    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    override fun hideProgressDialog() {
        progressDialogHelper.dismissDialog()
    }

    override fun onLogout() {
        if (this !is AuthActivity) {
            val intent = Intent(this, AuthActivity::class.java)
            // NEW_TASK with CLEAR_TASK leaves AuthActivity as the only activity, so Back cannot
            // return to a signed-in screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    fun logout() {
        baseActivityPresenter.logout()
    }


    fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when the system dimension is missing, so the height falls back
        // to 0 instead of throwing.
        val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) this.resources.getDimensionPixelSize(resourceId)
        else 0
    }

    /**
     * Example: checkPermissions({ openCamera() }, null, CAMERA) runs openCamera once granted; on
     * denial onFailed runs, then the error stream shows an alert.
     */
    fun checkPermissions(onSuccess: (() -> Unit)? = null, onFailed: (() -> Unit)? = null, vararg requestedPermission: String) {

        compositeDisposable.add(
            rxPermission
                .request(*requestedPermission)
                .flatMapCompletable { isGranted ->
                    if (isGranted) {
                        onSuccess?.invoke()
                        Completable.complete()
                    } else {
                        onFailed?.invoke()
                        Completable.error(Exception("Permissions denied"))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { handleError(it) }
                )
        )
    }
}
