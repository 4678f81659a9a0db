/*
 * A base dialog fragment that runs Dagger injection, drives Moxy's MvpDelegate from the fragment
 * lifecycle, and forwards IView UI calls to the hosting BaseComponentActivity. The delegate is
 * attached in onStart and onResume, and detached in onStop, onSaveInstanceState and onDestroyView.
 * It is destroyed only when the activity is finishing or when this fragment or one of its
 * ancestors is being removed. Registered MvpLifecycleListeners receive start, resume, pause, stop
 * and activity-result callbacks until onDestroy drops the set.
 */
package com.lantazo.presentation.ui.fragment.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import com.arellomobile.mvp.MvpDelegate
import com.lantazo.presentation.navigation.IBaseNavigatorView
import com.lantazo.presentation.presenter.IView
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.ui.activity.base.BaseComponentActivity
import com.lantazo.presentation.util.alert.Alert
import dagger.android.support.AndroidSupportInjection
import java.util.HashSet

abstract class BaseComponentDialogFragment<T : IBaseNavigatorView> : AppCompatDialogFragment(),
    IView {

    /**
     * It is set in onSaveInstanceState and cleared in onStart and onResume. onDestroy reads it to
     * keep the delegate alive after a state save.
     */
    private var isFragmentStateSaved: Boolean = false

    @get:LayoutRes
    abstract val layoutResId: Int

    lateinit var navigableActivity: T
        private set
    private val mvpDelegate: MvpDelegate<BaseComponentDialogFragment<T>> by lazy { MvpDelegate(this) }
    private var lifecycleListeners: MutableSet<MvpLifecycleListener>? = HashSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before mvpDelegate.onCreate, so injected members are already set when the
        // delegate is created.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isFragmentStateSaved = true
        mvpDelegate.onSaveInstanceState(outState)
        // After the detach, later commands are held in the view state and do not reach this view.
        mvpDelegate.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the IBaseNavigatorView part is checked here, and the cast to T below is unchecked.
        if (activity !is IBaseNavigatorView) {
            throw RuntimeException("Navigable activity must implement IBaseNavigatorView")
        }
        @Suppress("UNCHECKED_CAST")
        navigableActivity = activity as T
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The order matters. If the activity is finishing, the delegate is destroyed and the
        // method returns, leaving the listeners in place. If state was saved, the flag is reset
        // and everything is kept. Otherwise the delegate is destroyed only when a removal is
        // happening, and the listeners are dropped.
        activity?.let { activity ->
            if (activity.isFinishing) {
                mvpDelegate.onDestroy()
                return
            }
        }

        if (isFragmentStateSaved) {
            isFragmentStateSaved = false
            return
        }

        var anyParentIsRemoving = false
        var parent = parentFragment
        // This walks up the parentFragment chain and stops at the first ancestor that is removing,
        // or at the root.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        if (isRemoving || anyParentIsRemoving) {
            mvpDelegate.onDestroy()
        }

        lifecycleListeners?.clear()
        // Once the set is null, the safe calls turn listener registration and every callback into
        // no-ops.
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
        isFragmentStateSaved = false
        mvpDelegate.onAttach()
        lifecycleListeners?.forEach { it.onStart() }
    }

    override fun onResume() {
        super.onResume()
        isFragmentStateSaved = false
        mvpDelegate.onAttach()
        lifecycleListeners?.forEach { it.onResume() }
    }

    override fun onPause() {
        super.onPause()
        lifecycleListeners?.forEach { it.onPause() }
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
        lifecycleListeners?.forEach { it.onStop() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleListeners?.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        baseComponentActivity.setAlertDismissListener(doOnDismiss)
    }

    override fun handleError(throwable: Throwable) {
        baseComponentActivity.handleError(throwable)
    }

    override fun showAlertDialog(message: String) {
        baseComponentActivity.showAlertDialog(message)
    }

    override fun showAlertDialog(alert: Alert) {
        baseComponentActivity.showAlertDialog(alert)
    }

    override fun hideAlertDialog() {
        baseComponentActivity.hideAlertDialog()
    }

    override fun showProgressDialog(message: String?) {
        baseComponentActivity.showProgressDialog(message)
    }

    override fun hideProgressDialog() {
        baseComponentActivity.hideProgressDialog()
    }

    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        baseComponentActivity.showScreenForResult(intent, requestCode)
    }

    /**
     * This is resolved on each access. It throws when the activity is not a BaseComponentActivity,
     * which includes a null activity while detached.
     */
    private val baseComponentActivity: BaseComponentActivity
        get() {
            if (activity is BaseComponentActivity) {
                return activity as BaseComponentActivity
            } else {
                throw RuntimeException("BaseComponentFragment must be used in BaseComponentActivity")
            }
        }
}
