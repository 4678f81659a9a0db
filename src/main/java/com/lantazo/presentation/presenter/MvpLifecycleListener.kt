/*
 * Callbacks a view can relay from its host's lifecycle and activity results to a presenter.
 */
package com.lantazo.presentation.presenter

import android.content.Intent

interface MvpLifecycleListener {
    fun onStart()

    fun onStop()

    fun onPause()

    fun onResume()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
