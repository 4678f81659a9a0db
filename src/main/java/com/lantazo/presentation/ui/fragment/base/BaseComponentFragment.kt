/*
 * Base fragment that injects itself with Dagger, inflates the layout named by layoutResId and
 * binds to its host activity. onAttach requires the host to implement IBaseNavigatorView and
 * stores it as navigableActivity. Dialogs, error handling, permission checks and result-launching
 * are forwarded to the host, which must be a BaseComponentActivity. Registered
 * MvpLifecycleListener objects get the start, resume, pause, stop and activity-result callbacks
 * after the superclass call. onDestroy clears and nulls the listener set and disposes
 * compositeDisposable, so later registrations and callbacks do nothing.
 */
package com.lantazo.presentation.ui.fragment.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.lantazo.presentation.navigation.IBaseNavigatorView
import com.lantazo.presentation.presenter.IView
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.ui.activity.base.BaseComponentActivity
import com.lantazo.presentation.util.alert.Alert
import com.lantazo.presentation.util.ext.hideKeyboard
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.Disposable

abstract class BaseComponentFragment<T : IBaseNavigatorView> : MvpAppCompatFragment(), IView {

    var compositeDisposable: Disposable? = null
    /**
     * Null after onDestroy, and every access uses ?., so calls made after destruction do nothing.
     * A HashSet keeps each listener only once and gives no fixed notification order.
     */
    private var lifecycleListeners: MutableSet<MvpLifecycleListener>? = HashSet()
    lateinit var navigableActivity: T
        private set

    private val rxPermission by lazy {
        RxPermissions(activity!!)
    }

    @get:LayoutRes
    abstract val layoutResId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are already set for anything
        // super.onCreate triggers, such as a @ProvidePresenter method that reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time rather than at the first use of navigableActivity.
        if (activity !is IBaseNavigatorView) {
            throw RuntimeException("Navigable activity must implement IBaseNavigatorView")
        }
        navigableActivity = activity as T
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleListeners?.clear()
        compositeDisposable?.dispose()
        lifecycleListeners = null
    }

    override fun onDestroyView() {
        // The keyboard is hidden before the view goes away; if activity is already null, nothing
        // happens.
        activity?.hideKeyboard()
        super.onDestroyView()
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

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) =
        baseComponentActivity.setAlertDismissListener(doOnDismiss)

    override fun handleError(throwable: Throwable) =
        baseComponentActivity.handleError(throwable)

    override fun showAlertDialog(message: String) =
        baseComponentActivity.showAlertDialog(message)

    override fun showAlertDialog(alert: Alert) =
        baseComponentActivity.showAlertDialog(alert)

    override fun hideAlertDialog() =
        baseComponentActivity.hideAlertDialog()

    override fun showProgressDialog(message: String?) =
        baseComponentActivity.showProgressDialog(message)

    override fun hideProgressDialog() =
        baseComponentActivity.hideProgressDialog()

    override fun showScreenForResult(intent: Intent, requestCode: Int) =
        baseComponentActivity.showScreenForResult(intent, requestCode)

    private val baseComponentActivity: BaseComponentActivity
        /**
         * Checked on every access. It throws when the fragment is detached (activity is null) or
         * hosted elsewhere, so the forwarding methods above work only while attached.
         */
        private get() {
            if (activity !is BaseComponentActivity) {
                throw RuntimeException("BaseComponentFragment must be used in BaseComponentActivity")
            }
            return activity as BaseComponentActivity
        }

    /**
     * The spread operator passes the vararg permissions on to the host unchanged.
     */
    fun checkPermissions(
        onSuccess: (() -> Unit)?,
        onFailed: (() -> Unit)?,
        vararg requestedPermission: String
    ) = baseComponentActivity.checkPermissions(onSuccess, onFailed, *requestedPermission)
}
