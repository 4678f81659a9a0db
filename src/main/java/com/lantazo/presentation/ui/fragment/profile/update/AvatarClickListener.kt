package com.lantazo.presentation.ui.fragment.profile.update

import android.Manifest
import android.view.View
import com.lantazo.presentation.navigation.screens.AvatarSelectScreen
import com.lantazo.presentation.presenter.media.IMediaView

class AvatarClickListener(private val fragment: ProfileUpdateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The first block opens the picker. The second is empty, so the other outcome does
        // nothing.
        fragment.checkPermissions(
            {
                // The listener is registered before navigating and removed on its first result, so
                // repeated clicks never stack listeners.
                fragment.navigableActivity.router.setResultListener(110) { result ->
                    fragment.navigableActivity.router.removeResultListener(110)

                    // A non-Int result makes the cast throw. Codes other than 111 and 112 are
                    // ignored.
                    when (result as Int) {
                        111 -> fragment.mediaPresenter.takePhoto(IMediaView.MEDIA_MODE.MODE_CAMERA)
                        112 -> fragment.mediaPresenter.takePhoto(IMediaView.MEDIA_MODE.MODE_GALLERY)
                    }
                }
                // The current avatar is passed, which is null when no user is stored.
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
