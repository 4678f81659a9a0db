/*
 * Screen for creating a product from a name, a UPC and a description, with an optional photo. Two
 * Moxy presenters are created lazily through Dagger. ProductAddPresenter receives the typed text
 * when the add button is tapped and reports back through the validation, progress and success
 * methods here. MediaPresenter launches the camera or the gallery and returns the picked file
 * through onPhotoTaken. The photo source is chosen in ProductPhotoDialogFragment and comes back
 * through a one-shot router result listener, and a successful save sends an RxBus event that names
 * the diaries screen as the root tab.
 */
package com.lantazo.presentation.ui.fragment.product.add

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.DiariesContainerScreen
import com.lantazo.presentation.navigation.screens.DiariesScreen
import com.lantazo.presentation.navigation.screens.ProductPhotoDialogScreen
import com.lantazo.presentation.presenter.media.IMediaView
import com.lantazo.presentation.presenter.media.MediaPresenter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.product.add.presenter.ProductAddPresenter
import com.lantazo.presentation.ui.view.CustomWatcher
import com.lantazo.presentation.util.bus.RootTabScreenChanged
import com.lantazo.presentation.util.bus.RxBus
import com.lantazo.presentation.util.ext.fragmentArgString
import com.lantazo.presentation.util.ext.loadFullCoverImage
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.ext.updateViewGroupState
import com.lantazo.presentation.util.ext.validateTextView
import com.lantazo.presentation.util.glide.transformation.RoundedCornersTransformation
import dagger.Lazy
import java.io.File
import javax.inject.Inject

class ProductAddFragment : BaseComponentFragment<IRootViewNavigator>(), IProductAddView, IMediaView {

  //<editor-fold desc="Associated Variables">
  companion object {
    const val SCREEN_NAME = "ProductAddFragmentScreen"
    /**
     * Argument key for an optional barcode; the barcode delegate below reads it and its value is
     * prefilled into the UPC field.
     */
    const val BARCODE = "BARCODE"
  }

  /**
   * A Dagger Lazy means the presenter is built only when Moxy calls the matching provider below,
   * which Moxy does when it has no retained instance for this view.
   */
  @Inject
  lateinit var daggerProductAddPresenter : Lazy<ProductAddPresenter>

  @InjectPresenter
  lateinit var productAddPresenter : ProductAddPresenter

  @Inject
  lateinit var daggerMediaPresenter : Lazy<MediaPresenter>

  @InjectPresenter
  lateinit var mediaPresenter : MediaPresenter
  //</editor-fold>

  //<editor-fold desc="Life Cycle">
  // Not protected: the presenters binder in this package has to reach these providers
  @ProvidePresenter
  fun provideProductAddPresenter() : ProductAddPresenter = daggerProductAddPresenter.get()

  @ProvidePresenter
  fun provideMediaPresenter() : MediaPresenter = daggerMediaPresenter.get()

  override val layoutResId = R.layout.fragment_add_product

  override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Setting the raw input type makes the keyboard class plain text without replacing the view's
    // key listener, so the keyboard can offer the Done action set just above.
    requireView().findViewById<AppCompatEditText>(R.id.descriptionEditText).imeOptions = EditorInfo.IME_ACTION_DONE
    requireView().findViewById<AppCompatEditText>(R.id.descriptionEditText).setRawInputType(InputType.TYPE_CLASS_TEXT)

    requireView().findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener { navigableActivity.router.exit() }
    // The field texts are read at the moment of the click, and the checks and the save happen in
    // the presenter, which answers through the onValidate methods.
    requireView().findViewById<AppCompatTextView>(R.id.addButton).setOnClickListener { productAddPresenter.addProduct(getName(), getUpc(), getDescription()) }
    requireView().findViewById<LinearLayout>(R.id.productPhotoLayer).setOnClickListener {
      // A listener is registered on each tap and removed by its first result, so each choice made
      // in the dialog is handled once.
      navigableActivity.router.setResultListener(ProductPhotoDialogFragment.PRODUCT_PHOTO_SELECT) {
        navigableActivity.router.removeResultListener(ProductPhotoDialogFragment.PRODUCT_PHOTO_SELECT)
        // The dialog sends either CAMERA or GALLERY, and any other value falls through the when
        // and does nothing.
        val mode = it as Int

        when (mode) {
          ProductPhotoDialogFragment.CAMERA -> onPhotoModeSelected(IMediaView.MEDIA_MODE.MODE_CAMERA)
          ProductPhotoDialogFragment.GALLERY -> onPhotoModeSelected(IMediaView.MEDIA_MODE.MODE_GALLERY)
        }
      }

      navigableActivity.router.navigateTo(ProductPhotoDialogScreen())
    }

    // The prefill runs before the watchers are attached, so it does not trigger onValidateUpc.
    requireView().findViewById<AppCompatEditText>(R.id.upcEditText).setText(barcode)

    // Each edit reports its field as valid with no message, which resets any error the presenter
    // showed until the next add attempt.
    requireView().findViewById<AppCompatEditText>(R.id.nameEditText).addTextChangedListener(CustomWatcher { onValidateName(true, null) })
    requireView().findViewById<AppCompatEditText>(R.id.upcEditText).addTextChangedListener(CustomWatcher { onValidateUpc(true, null) })
    requireView().findViewById<AppCompatEditText>(R.id.descriptionEditText).addTextChangedListener(CustomWatcher { onValidateDescription(true, null) })
  }
  //</editor-fold>

  //<editor-fold desc="Getters & Setters">
  private val barcode : String? by fragmentArgString(BARCODE)
  //</editor-fold>

  //<editor-fold desc="IProductAddView">
  override fun onValidateName(isValid : Boolean, errorMessage : String?) {
    validateTextView(requireView().findViewById<AppCompatTextView>(R.id.invalidNameTextView), isValid, errorMessage)
    updateViewGroupState(requireView().findViewById<ConstraintLayout>(R.id.nameViewGroup), isValid)
  }

  override fun onValidateUpc(isValid : Boolean, errorMessage : String?) {
    validateTextView(requireView().findViewById<AppCompatTextView>(R.id.invalidUpcNameTextView), isValid, errorMessage)
    updateViewGroupState(requireView().findViewById<ConstraintLayout>(R.id.upcViewGroup), isValid)
  }

  override fun onValidateDescription(isValid : Boolean, errorMessage : String?) {
    validateTextView(requireView().findViewById<AppCompatTextView>(R.id.invalidDescriptionNameTextView), isValid, errorMessage)
    updateViewGroupState(requireView().findViewById<ConstraintLayout>(R.id.descriptionViewGroup), isValid)
  }

  /**
   * Lets MediaPresenter start the camera or gallery activity from this fragment, so the activity
   * result comes back to the fragment's onActivityResult.
   */
  override fun showScreenForResult(
    intent : Intent,
    requestCode : Int
  ) = startActivityForResult(intent, requestCode)

  /**
   * The file is kept on the add presenter for the later save, and the placeholder text is hidden
   * even when the file is null.
   */
  override fun onPhotoTaken(imageFile : File?) {
    productAddPresenter.imageFile = imageFile

    requireView().findViewById<AppCompatTextView>(R.id.addPhotoTextView).visibility = View.GONE
    requireView().findViewById<AppCompatImageView>(R.id.productPhotoImageView).loadFullCoverImage(imageFile, R.dimen.radius_general_button, RoundedCornersTransformation.CornerType.ALL)
  }

  /**
   * Only the inline progress bar is toggled, and the message is not displayed.
   */
  override fun showProgressDialog(message : String?) {
    updateVisibility(requireView().findViewById<ProgressBar>(R.id.contentProgressBar), true)
  }

  override fun hideProgressDialog() {
    updateVisibility(requireView().findViewById<ProgressBar>(R.id.contentProgressBar), false)
  }

  override fun onProductAdded() {
    // This screen is not closed here; the event names the diaries container as the root tab to
    // show.
    RxBus.sendEvent(
      RootTabScreenChanged(
        screen = DiariesContainerScreen(DiariesScreen())
      )
    )
  }
  //</editor-fold>

  //<editor-fold desc="IMediaView">
  override fun onPhotoModeSelected(media : IMediaView.MEDIA_MODE) = mediaPresenter.takePhoto(media)
  //</editor-fold>

  //<editor-fold desc="Additional Methods">
  private fun getName() : String = requireView().findViewById<AppCompatEditText>(R.id.nameEditText).text.toString()

  /**
   * Each getter reads the live text of its field, so edits made after the barcode prefill are what
   * gets submitted.
   */
  private fun getUpc() : String = requireView().findViewById<AppCompatEditText>(R.id.upcEditText).text.toString()

  private fun getDescription() : String = requireView().findViewById<AppCompatEditText>(R.id.descriptionEditText).text.toString()
  //</editor-fold>
}
