package com.lantazo.presentation.util.alert

/**
 * What an alert dialog shows and does. type 0 titles it as a warning and 1 as a success; any
 * other type shows title. doOnError runs when the dialog is dismissed, doOnSuccess on OK, and
 * doOnCancel on the negative button, which is shown only when doOnCancel is set.
 */
class Alert(
    val type: Long?,
    val title: String?,
    val message: String?,
    val doOnError: (() -> Unit)?,
    val doOnSuccess: (() -> Unit)?,
    val doOnCancel: (() -> Unit)?,
    val cancelText: String?,
    val isCancelable: Boolean?
) {

    class Builder {
        private var title: String? = null
        private var message: String? = null
        private var doOnError: (() -> Unit)? = null
        private var doOnSuccess: (() -> Unit)? = null
        private var doOnCancel: (() -> Unit)? = null

        fun setTitle(title: String?) = apply { this.title = title }

        fun setMessage(message: String?) = apply { this.message = message }

        fun setDoOnError(doOnError: (() -> Unit)?) = apply { this.doOnError = doOnError }

        fun setDoOnSuccess(doOnSuccess: (() -> Unit)?) = apply { this.doOnSuccess = doOnSuccess }

        fun setDoOnCancel(doOnCancel: (() -> Unit)?) = apply { this.doOnCancel = doOnCancel }

        fun create() = Alert(null, title, message, doOnError, doOnSuccess, doOnCancel, null, null)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
