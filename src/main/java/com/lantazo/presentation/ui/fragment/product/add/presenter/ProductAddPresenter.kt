/*
 * Checks a new product's name, UPC and description, then asks IProductsInteractor to create the
 * product with the chosen image file. Each field reports its own failure to the view. Success ends
 * in onProductAdded, and a missing image ends in an alert instead. The request observes on the
 * main thread, goes through the shared progress handling and is kept with addDisposable.
 */
package com.lantazo.presentation.ui.fragment.product.add.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.domain.interactors.IProductsInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.product.add.IProductAddView
import com.lantazo.presentation.util.alert.Alert
import com.lantazo.presentation.util.validation.ValidationMessage
import com.lantazo.presentation.util.validation.ValidationMessages
import com.lantazo.presentation.util.validation.impl.EmptySelectorValidator
import com.lantazo.presentation.util.validation.impl.UsernameValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject

@InjectViewState
class ProductAddPresenter @Inject constructor(
	validationMessages: ValidationMessages,
	private val productsInteractor: IProductsInteractor
) : BasePresenter<IProductAddView>() {

	/**
	 * The name goes through UsernameValidator, while UPC and description go through validateEmpty
	 * of their own EmptySelectorValidator, each with its own message.
	 */
	private val nameValidator = UsernameValidator(validationMessages.usernameShort())
	private val upcValidator = EmptySelectorValidator<String>(validationMessages.upcNotCorrect())
	private val descriptionValidator = EmptySelectorValidator<String>(validationMessages.descriptionNotCorrect())
	/**
	 * The caller must set this before addProduct. While it is null, even valid input only shows
	 * the "Please select an image" alert and nothing is sent.
	 */
	var imageFile: File? = null

	fun addProduct(name: String, upc: String, description: String) {
		// Non-short-circuit so every field gets validated and reported
		if (validateName(name) and validateUpc(upc) and validateDescription(description)) {
			// The image is checked only after all three fields pass, so a form with bad fields and
			// no image shows the field errors but not the alert.
			if (imageFile != null) {
				val disposable = productsInteractor
					.createProduct(name, upc, description, imageFile!!)
					.observeOn(AndroidSchedulers.mainThread())
					.compose(applyCompletableProgress())
					.subscribe(
						{ viewState.onProductAdded() },
						this::handleError
					)

				addDisposable(disposable)
			} else {
				showAlertDialog(Alert.newBuilder().setTitle("Error").setMessage("Please select an image").create())
			}
		}
	}

	private fun validateName(username: String): Boolean {
		// The callback always sends false to the view, with the validator's message text or null
		// if there is no message. The Boolean result comes straight from the validator.
		return nameValidator.validate(username) { message: ValidationMessage? ->
			viewState.onValidateName(
				false,
				message?.message
			)
		}
	}

	private fun validateUpc(upc: String): Boolean {
		return upcValidator.validateEmpty(upc) { message: ValidationMessage? ->
			viewState.onValidateUpc(
				false,
				message?.message
			)
		}
	}

	private fun validateDescription(description: String): Boolean {
		return descriptionValidator.validateEmpty(description) { message: ValidationMessage? ->
			viewState.onValidateDescription(
				false,
				message?.message
			)
		}
	}
}
