/*
 * Centered dialog that fills the window and lets the user pick the camera or the gallery as the
 * photo source. A tap sends the choice to the router under PRODUCT_PHOTO_SELECT and dismisses the
 * dialog, and ProductAddFragment registers the listener before opening it.
 */
package com.lantazo.presentation.ui.fragment.product.add

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.lantazo.R
import com.lantazo.presentation.navigation.IBaseNavigatorView
import com.lantazo.presentation.ui.fragment.base.BaseComponentDialogFragment

class ProductPhotoDialogFragment : BaseComponentDialogFragment<IBaseNavigatorView>() {
  //<editor-fold desc="Associated Variables">
  companion object {
    const val SCREEN_NAME = "ProductPhotoDialogFragmentScreen"

    /**
     * Result key shared with ProductAddFragment's listener, and CAMERA and GALLERY are the only
     * values sent under it.
     */
    const val PRODUCT_PHOTO_SELECT = 105
    const val CAMERA = 106
    const val GALLERY = 107
  }
  //</editor-fold>

  //<editor-fold desc="Life Cycle">
  override val layoutResId = R.layout.fragment_dialog_product_photo

  override fun onStart() {
    // The size is set in onStart because the dialog window exists by then, and MATCH_PARENT lets
    // the transparent backdrop span the screen.
    dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    dialog?.setCancelable(true)

    super.onStart()
  }

  override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
    dialog?.window?.run { setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
    dialog?.window?.attributes?.run { gravity = Gravity.CENTER }

    requireView().findViewById<AppCompatTextView>(R.id.cameraButton).setOnClickListener { exitWithResult(CAMERA) }
    requireView().findViewById<TextView>(R.id.galleryButton).setOnClickListener { exitWithResult(GALLERY) }
  }
  //</editor-fold>

  //<editor-fold desc="Additional Methods">
  private fun exitWithResult(result : Int) {
    // The result is sent before dismiss, and if no listener is registered under the key, the
    // choice is not delivered.
    navigableActivity.router.sendResult(PRODUCT_PHOTO_SELECT, result)
    dismiss()
  }
  //</editor-fold>
}
