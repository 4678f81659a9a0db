/*
 * Shows a small centered dialog with the user's avatar, loaded from the URL passed in the fragment
 * arguments, and two choices: camera and gallery. Tapping either choice sends that option's code
 * to the activity router under the AVATAR_SELECT key and closes the dialog. Cancelling the dialog
 * any other way sends nothing.
 */
package com.lantazo.presentation.ui.fragment.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.lantazo.R
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.ui.fragment.base.BaseComponentDialogFragment
import com.lantazo.presentation.util.ext.fragmentArgString
import com.lantazo.presentation.util.ext.loadAvatarImage

class AvatarSelectDialogFragment: BaseComponentDialogFragment<IRootViewNavigator>() {

    companion object {
        const val SCREEN_NAME = "AvatarSelectDialogFragmentScreen"

        /**
         * Result key that the receiver of the router result matches against.
         */
        const val AVATAR_SELECT = 110

        /**
         * Result value sent when the camera button is tapped.
         */
        const val CAMERA = 111

        /**
         * Result value sent when the gallery button is tapped.
         */
        const val GALLERY = 112

        /**
         * Argument key under which callers store the avatar URL.
         */
        const val URL = "URL"
    }

    /**
     * Read from the fragment arguments under the URL key.
     */
    private val url by fragmentArgString(URL)

    override val layoutResId: Int = R.layout.fragment_dialog_select_avatar

    /**
     * Sizes the window to its content so the transparent background shows only the layout's own
     * shape.
     */
    override fun onStart() {
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCancelable(true)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val avatar = view.findViewById<AppCompatImageView>(R.id.dialogAvatarImageView)

        avatar.loadAvatarImage(url)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        view.findViewById<AppCompatTextView>(R.id.cameraButton).setOnClickListener { exitWithResult(CAMERA) }
        view.findViewById<AppCompatTextView>(R.id.galleryButton).setOnClickListener { exitWithResult(GALLERY) }
    }

    /**
     * Posts the result before dismissing, so the choice goes out even though this fragment then
     * closes.
     */
    private fun exitWithResult(result: Int) {
        navigableActivity.router.sendResult(AVATAR_SELECT, result)
        dismiss()
    }
}
