/*
 * A shared base for presenters: it registers itself as the lifecycle listener of each attached
 * view, gathers Rx subscriptions in one composite that is cleared and dropped on destroy, and
 * forwards progress and alert calls to viewState. Its transformers wrap Observable, Completable,
 * Single and Maybe chains so that beforeRun fires when a subscriber subscribes and afterRun fires
 * once the stream ends. Alert methods install a dismiss listener that leads back to
 * hideAlertDialog, which removes the listener again.
 */
package com.lantazo.presentation.presenter

import android.content.Intent
import androidx.annotation.CallSuper
import com.arellomobile.mvp.MvpPresenter
import com.lantazo.presentation.util.alert.Alert
import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class BasePresenter<View : IView> : MvpPresenter<View>(), MvpLifecycleListener {

    companion object {

        // Delay in milliseconds applied by the progress transformers
        var API_CALL_SUBSCRIPTION_DELAY = 50
    }

    /**
     * Nullable so that, after onDestroy, clear and addDisposable do nothing and return null.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    override fun attachView(view: View) {
        super.attachView(view)
        view.setLifecycleListener(this)
    }

    override fun destroyView(view: View) {
        super.destroyView(view)
        view.removeLifecycleListener(this)
    }

    @CallSuper
    override fun onDestroy() {
        clear()
        // clear disposes the current subscriptions. Nulling the composite turns later adds into
        // no-ops.
        compositeDisposable = null
    }

    fun showProgressDialog(message: String? = null) = viewState.showProgressDialog(message)

    fun hideProgressDialog() = viewState.hideProgressDialog()

    fun handleError(throwable: Throwable) {
        // The listener is set before the dialog is shown, so a user dismissal goes through
        // hideAlertDialog and resets the listener to null.
        viewState.setAlertDismissListener { hideAlertDialog() }
        viewState.handleError(throwable)
    }

    fun showAlertDialog(alert: Alert) {
        viewState.setAlertDismissListener { hideAlertDialog() }
        viewState.showAlertDialog(alert)
    }

    fun showAlertDialog(message: String) {
        viewState.setAlertDismissListener { hideAlertDialog() }
        viewState.showAlertDialog(message)
    }

    fun hideAlertDialog() {
        viewState.setAlertDismissListener(null)
        viewState.hideAlertDialog()
    }

    protected fun clear() = compositeDisposable?.clear()

    protected fun addDisposable(disposable: Disposable) = compositeDisposable?.add(disposable)

    @JvmName("addReceiverDisposable")
    protected fun Disposable.addDisposable() = addDisposable(this)

    /**
     * delaySubscription only postpones the upstream subscription by the delay, so beforeRun still
     * fires at once. afterRun runs on completion or error but not on disposal.
     */
    fun <T> applyObservableProgress(
        beforeRun: (() -> Unit)? = { showProgressDialog() },
        afterRun: (() -> Unit)? = { hideProgressDialog() }
    ) = ObservableTransformer<T, T> { observable ->
        observable.observeOn(AndroidSchedulers.mainThread())
            .delaySubscription(API_CALL_SUBSCRIPTION_DELAY.toLong(), TimeUnit.MILLISECONDS)
            .doOnSubscribe { beforeRun?.invoke() }
            .doOnTerminate(afterRun)
    }

    /**
     * delay shifts the terminal event. doFinally also runs afterRun when the subscription is
     * disposed.
     */
    fun applyCompletableProgress(
        beforeRun: (() -> Unit)? = { showProgressDialog() },
        afterRun: (() -> Unit)? = { hideProgressDialog() }
    ) = CompletableTransformer { completable ->
        completable.observeOn(AndroidSchedulers.mainThread())
            .delay(API_CALL_SUBSCRIPTION_DELAY.toLong(), TimeUnit.MILLISECONDS)
            .doOnSubscribe { beforeRun?.invoke() }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(afterRun)
    }

    /**
     * afterRun runs through doOnEvent on success or error, after observeOn, so it runs on the main
     * thread. It does not run if the subscription is disposed.
     */
    fun <T> applyProgress(
        beforeRun: (() -> Unit)? = { showProgressDialog() },
        afterRun: (() -> Unit)? = { hideProgressDialog() }
    ) = SingleTransformer<T, T> { single ->
        single.delay(API_CALL_SUBSCRIPTION_DELAY.toLong(), TimeUnit.MILLISECONDS)
            .doOnSubscribe {
                beforeRun?.invoke()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ ->
                afterRun?.invoke()
            }
    }

    fun <T> applyMaybeProgress(
        beforeRun: (() -> Unit)? = { showProgressDialog() },
        afterRun: (() -> Unit)? = { hideProgressDialog() }
    ) = MaybeTransformer<T, T> { maybe ->
        maybe.delay(API_CALL_SUBSCRIPTION_DELAY.toLong(), TimeUnit.MILLISECONDS)
            .doOnSubscribe {
                beforeRun?.invoke()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ ->
                afterRun?.invoke()
            }
    }

    /**
     * These lifecycle hooks are empty defaults for subclasses to override.
     */
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
