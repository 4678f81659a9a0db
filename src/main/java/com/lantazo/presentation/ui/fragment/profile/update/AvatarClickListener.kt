/*
 * Opens the avatar picker once the camera and storage permissions are handled, then turns the
 * picker's answer into a photo request on the fragment's media presenter. Each click sets up a
 * one-shot result listener on the router before navigating, so the chosen code comes back to this
 * listener.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import android.Manifest
import android.view.View
import com.lantazo.presentation.navigation.screens.AvatarSelectScreen
import com.lantazo.presentation.presenter.media.IMediaView
import com.lantazo.presentation.ui.fragment.dialog.AvatarSelectDialogFragment

class AvatarClickListener(private val fragment: ProfileUpdateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // checkPermissions gets two callbacks and three permissions, and the first callback holds
        // the whole picker flow.
        fragment.checkPermissions(
            {
                fragment.navigableActivity.router.setResultListener(AvatarSelectDialogFragment.AVATAR_SELECT) { result ->
                    fragment.navigableActivity.router.removeResultListener(AvatarSelectDialogFragment.AVATAR_SELECT)

                    // A non-Int result makes the cast throw. Codes other than CAMERA and GALLERY are
                    // ignored.
                    when (result as Int) {
                        AvatarSelectDialogFragment.CAMERA -> fragment.mediaPresenter.takePhoto(IMediaView.MEDIA_MODE.MODE_CAMERA)
                        AvatarSelectDialogFragment.GALLERY -> fragment.mediaPresenter.takePhoto(IMediaView.MEDIA_MODE.MODE_GALLERY)
                    }
                }
                // The current avatar is passed to the picker, or null when preferenceManager has
                // no user.
                fragment.navigableActivity.router.navigateTo(AvatarSelectScreen(fragment.profileUpdatePresenter.preferenceManager.user?.avatar))
            },
            {
            },
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }
}
