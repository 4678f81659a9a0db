/*
 * Shows the details screen for one product and redraws it whenever the presenter reports back. On
 * creation the fragment sets the header from its scan-route argument. It sends back and cancel
 * taps to the router, and diary and favorite taps to the Moxy presenter, which a Dagger Lazy
 * supplies through provideProductInfoPresenter. onProductLoaded picks a single serving and derives
 * every color, label, size text and nutrient value from it. It ends with the per-nutrient helpers,
 * whose missing-value branches overwrite colors set earlier in the same call. The favorite and
 * diary callbacks post a root-tab change on RxBus before leaving this screen, and the presenter
 * toggles the progress overlay through the two dialog methods.
 */
package com.lantazo.presentation.ui.fragment.product.info

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.NewProduct
import com.lantazo.data.entity.Serving
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.presentation.navigation.navigator.view.IProductViewNavigator
import com.lantazo.presentation.navigation.screens.DiariesContainerScreen
import com.lantazo.presentation.navigation.screens.DiariesScreen
import com.lantazo.presentation.navigation.screens.FavoritesScreen
import com.lantazo.presentation.navigation.screens.ProductNutritionsScreen
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.product.info.presenter.ProductInfoPresenter
import com.lantazo.presentation.util.bus.RootTabScreenChanged
import com.lantazo.presentation.util.bus.RxBus
import com.lantazo.presentation.util.ext.fragmentArgBoolean
import com.lantazo.presentation.util.ext.fragmentArgString
import com.lantazo.presentation.util.ext.isVisible
import com.lantazo.presentation.util.ext.updateVisibility
import javax.inject.Inject

/**
 * The generic argument fixes the navigator type for BaseComponentFragment. The IProductInfoView
 * overrides below are the callbacks through which the presenter updates this screen.
 */
class ProductInfoFragment : BaseComponentFragment<IProductViewNavigator>(), IProductInfoView {

    companion object {
        const val SCREEN_NAME = "ProductInfoFragmentScreen"
        /**
         * These keys are the names under which the fragmentArgBoolean and fragmentArgString
         * delegates below look up their values, so callers must put the arguments under exactly
         * these keys.
         */
        const val IS_SCAN_ROUTE = "IS_SCAN_ROUTE"
        const val PRODUCT_ID = "PRODUCT_ID"
    }

    override val layoutResId = R.layout.fragment_product_info

    /**
     * Delegated to the fragment arguments under PRODUCT_ID.
     */
    val productId: String? by fragmentArgString(PRODUCT_ID)

    /**
     * ProductInfoFragment$$PresentersBinder fills this field with the presenter that
     * provideProductInfoPresenter returns, so it must not be read before that binding has run.
     */
    @InjectPresenter
    lateinit var productInfoPresenter: ProductInfoPresenter

    /**
     * Wrapping the presenter in dagger.Lazy means it is built only when
     * provideProductInfoPresenter calls get, not at injection time.
     */
    @Inject
    lateinit var daggerProductInfoPresenter: dagger.Lazy<ProductInfoPresenter>

    /**
     * onProductLoaded and getPotassium read the user's potassium flag from here to decide whether
     * potassium is colored and whether its rows are shown.
     */
    @Inject lateinit var preferencesManager: IPreferenceManager

    var isScanRoute: Boolean? by fragmentArgBoolean(IS_SCAN_ROUTE)

    @ProvidePresenter
    internal fun provideProductInfoPresenter(): ProductInfoPresenter = daggerProductInfoPresenter.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only an explicit true selects your_scan, so a false or missing argument both give
        // your_search.
        requireView().findViewById<AppCompatTextView>(R.id.scannerHeaderHintTextView).setText(getString(if (isScanRoute == true) R.string.your_scan else R.string.your_search))

        // Back and cancel both just exit this screen through the router, without involving the
        // presenter.
        requireView().findViewById<AppCompatImageView>(R.id.backImageView)
                .setOnClickListener { navigableActivity.router.exit() }

        requireView().findViewById<AppCompatTextView>(R.id.cancelButton)
                .setOnClickListener { navigableActivity.router.exit() }

        // Diary and favorite taps are delegated to the presenter instead of being handled here.
        requireView().findViewById<AppCompatTextView>(R.id.eatButton)
                .setOnClickListener { productInfoPresenter.addToDiary() }

        requireView().findViewById<AppCompatImageView>(R.id.favoriteImageView)
                .setOnClickListener { productInfoPresenter.setFavorite() }

        // productInfoPresenter.product is read when the view is tapped, not when the listener is
        // attached.
        requireView().findViewById<ConstraintLayout>(R.id.seeMoreVieGroup)
                .setOnClickListener { navigableActivity.router.navigateTo(ProductNutritionsScreen(productInfoPresenter.product)) }
    }

    /**
     * Receives a possibly null product. A null product or an empty or null serving list leaves
     * serving null, and every when below then takes its else branch: green status, dark text and
     * not_reported values.
     */
    override fun onProductLoaded(product: NewProduct?) {
        // Branded products prefer a "1 cup" serving, then a "100 g" one, otherwise the first serving
        val serving: Serving? = if (product?.brandName.isNullOrEmpty()) {
            // A null or empty list gives a null serving.
            product?.servings?.firstOrNull()
        } else {
            // Matching ignores case, and a null description never matches. For example, servings
            // "1 oz", "100 G" and "1 Cup" yield "1 Cup", while "1 oz" and "100 G" alone yield "100
            // G".
            product?.servings?.firstOrNull { it.servingDescription?.contains("1 cup", true) == true }
                    ?: product?.servings?.firstOrNull { it.servingDescription?.contains("100 g", true) == true }
                    ?: product?.servings?.firstOrNull()
        }

        // The status color, monster image and label all follow serving.color. Any other value,
        // including a null serving, gets the green appearance.
        when (serving?.color) {
            "green" -> {
                requireView().findViewById<AppCompatTextView>(R.id.eatButton).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
                requireView().findViewById<AppCompatImageView>(R.id.healthStateImageView).setImageResource(R.drawable.ic_monster_green)
                requireView().findViewById<AppCompatTextView>(R.id.statusTextView).text = getString(R.string.green_status)
                requireView().findViewById<AppCompatTextView>(R.id.statusTextView).setBackgroundResource(R.drawable.green_status_form)
            }
            "yellow" -> {
                requireView().findViewById<AppCompatTextView>(R.id.eatButton).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorYellow))
                requireView().findViewById<AppCompatImageView>(R.id.healthStateImageView).setImageResource(R.drawable.ic_monster_yellow)
                requireView().findViewById<AppCompatTextView>(R.id.statusTextView).text = getString(R.string.yellow_status)
                requireView().findViewById<AppCompatTextView>(R.id.statusTextView).setBackgroundResource(R.drawable.yellow_status_form)
            }
            "red" -> {
                requireView().findViewById<AppCompatTextView>(R.id.eatButton).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
                requireView().findViewById<AppCompatImageView>(R.id.healthStateImageView).setImageResource(R.drawable.ic_monster_red)
                requireView().findViewById<AppCompatTextView>(R.id.statusTextView).text = getString(R.string.red_status)
                requireView().findViewById<AppCompatTextView>(R.id.statusTextView).setBackgroundResource(R.drawable.red_status_form)
            }
            else -> {
                requireView().findViewById<AppCompatTextView>(R.id.eatButton).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
                requireView().findViewById<AppCompatImageView>(R.id.healthStateImageView).setImageResource(R.drawable.ic_monster_green)
                requireView().findViewById<AppCompatTextView>(R.id.statusTextView).text = getString(R.string.green_status)
                requireView().findViewById<AppCompatTextView>(R.id.statusTextView).setBackgroundResource(R.drawable.green_status_form)
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.eatButton)
                .setBackgroundColor(
                        ContextCompat.getColor(requireContext(), when (serving?.color) {
                            "green" -> R.color.colorGreen
                            "yellow" -> R.color.colorYellow
                            "red" -> R.color.colorRed
                            else -> R.color.colorGreen
                        })
                )

        // The sodium title, value and limit share serving.colorSodium. Unlike the status block, an
        // unknown or missing color here falls back to the neutral colorListDarkText rather than
        // green.
        requireView().findViewById<TextView>(R.id.sodiumTitleTextView)
                .setTextColor(
                        ContextCompat.getColor(requireContext(), when (serving?.colorSodium) {
                            "green" -> R.color.colorGreen
                            "yellow" -> R.color.colorYellow
                            "red" -> R.color.colorRed
                            else -> R.color.colorListDarkText
                        })
                )
        requireView().findViewById<AppCompatTextView>(R.id.sodiumTextView)
                .setTextColor(
                        ContextCompat.getColor(requireContext(), when (serving?.colorSodium) {
                            "green" -> R.color.colorGreen
                            "yellow" -> R.color.colorYellow
                            "red" -> R.color.colorRed
                            else -> R.color.colorListDarkText
                        })
                )
        requireView().findViewById<TextView>(R.id.sodiumLimitTextView)
                .setTextColor(
                        ContextCompat.getColor(requireContext(), when (serving?.colorSodium) {
                            "green" -> R.color.colorGreen
                            "yellow" -> R.color.colorYellow
                            "red" -> R.color.colorRed
                            else -> R.color.colorListDarkText
                        })
                )

        // The potassium title is always colored from colorPotassium, whatever the user's flag
        // says. Its visibility is decided later in getPotassium.
        requireView().findViewById<TextView>(R.id.potassiumTitleTextView)
                .setTextColor(
                        ContextCompat.getColor(requireContext(), when (serving?.colorPotassium) {
                            "green" -> R.color.colorGreen
                            "yellow" -> R.color.colorYellow
                            "red" -> R.color.colorRed
                            else -> R.color.colorListDarkText
                        })
                )

        // The potassium value is colored only when the user's potassium flag is true; a null user
        // or a false flag keeps it dark. getPotassium can still reset it to dark below when the
        // value is missing.
        if (preferencesManager.user?.potassium == true) {
            requireView().findViewById<AppCompatTextView>(R.id.potassiumTextView)
                    .setTextColor(
                            ContextCompat.getColor(requireContext(), when (serving?.colorPotassium) {
                                "green" -> R.color.colorGreen
                                "yellow" -> R.color.colorYellow
                                "red" -> R.color.colorRed
                                else -> R.color.colorListDarkText
                            })
                    )
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.potassiumTextView)
                    .setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.colorListDarkText)
                    )
        }

        requireView().findViewById<TextView>(R.id.potassiumLimitTextView)
                .setTextColor(
                        ContextCompat.getColor(requireContext(), when (serving?.colorPotassium) {
                            "green" -> R.color.colorGreen
                            "yellow" -> R.color.colorYellow
                            "red" -> R.color.colorRed
                            else -> R.color.colorListDarkText
                        })
                )

        // Green or an unknown color gives the fixed low_in strings. Yellow and red fill the
        // moderate_in or high_in template with the nutrient name; for example, red sodium formats
        // high_in with the sodium string.
        requireView().findViewById<TextView>(R.id.sodiumTitleTextView).text = when (serving?.colorSodium) {
            "green" -> getString(R.string.low_in_sodium)
            "yellow" -> String.format(getString(R.string.moderate_in), getString(R.string.sodium))
            "red" -> String.format(getString(R.string.high_in), getString(R.string.sodium))
            else -> getString(R.string.low_in_sodium)
        }
        requireView().findViewById<TextView>(R.id.potassiumTitleTextView).text = when (serving?.colorPotassium) {
            "green" -> getString(R.string.low_in_potassium)
            "yellow" -> String.format(getString(R.string.moderate_in), getString(R.string.potassium))
            "red" -> String.format(getString(R.string.high_in), getString(R.string.potassium))
            else -> getString(R.string.low_in_potassium)
        }

        requireView().findViewById<View>(R.id.nutrientsLine).updateVisibility(requireView().findViewById<TextView>(R.id.potassiumTitleTextView).isVisible
                || requireView().findViewById<TextView>(R.id.sodiumLimitTextView).isVisible
        )

        requireView().findViewById<ConstraintLayout>(R.id.limitGrantGroup).updateVisibility(!requireView().findViewById<TextView>(R.id.sodiumTitleTextView).text.isNullOrEmpty()
                || !requireView().findViewById<TextView>(R.id.potassiumTitleTextView).text.isNullOrEmpty()
        )

        // A non-null brand name shows the manufacturer row with that text, and a null brand hides
        // the row.
        product?.brandName?.let {
            requireView().findViewById<AppCompatTextView>(R.id.manufacturerTextView).updateVisibility(true)
            requireView().findViewById<AppCompatTextView>(R.id.manufacturerTextView).text = it
        } ?: requireView().findViewById<AppCompatTextView>(R.id.manufacturerTextView).updateVisibility(false)

        // The initial favorite icon comes from the product; later toggles arrive through
        // onFavoritesUpdate.
        requireView().findViewById<AppCompatImageView>(R.id.favoriteImageView)
                .setImageResource(if (product?.favorites == true) {
                    R.drawable.ic_favorite_fill
                } else {
                    R.drawable.ic_favorite_unfill
                })

        // The favorite icon is made visible once a product has been delivered.
        requireView().findViewById<AppCompatImageView>(R.id.favoriteImageView).updateVisibility(true)

        requireView().findViewById<AppCompatTextView>(R.id.scannedProductNameTextView).text = product?.productName

        // The serving text is the description. For branded products with a positive size it also
        // gets the size and unit in parentheses. For example, description "1 cup", size 240 and
        // unit "ml" give "1 cup (240.0ml)", and a null unit gives "1 cup (240.0)". Unbranded
        // products show only the description, and a null serving gives an empty string.
        val sizeStringBuilder = StringBuilder()
        sizeStringBuilder.append(serving?.servingDescription ?: "")

        if (product?.brandName.isNullOrEmpty().not()
                && serving != null
                && serving.servingSize != null
                && serving.servingSize!!.toDouble() > 0) {
            sizeStringBuilder.append(" (${serving.servingSize!!.toDouble()}")
            sizeStringBuilder.append("${serving.metricServingUnit ?: ""})")
        }

        requireView().findViewById<TextView>(R.id.servingSizeTextView).text = sizeStringBuilder.toString()

        // These run last, so their not-reported branches overwrite text colors set above and hide
        // the title and limit rows.
        getCalories(serving?.calories)
        getProtein(serving?.protein)
        getSodium(serving?.sodium)
        getPotassium(serving?.potassium)
    }

    /**
     * A non-null value is formatted with the cal string. Otherwise the run block dims the text
     * color as a side effect, then returns the not_reported label, which becomes the text.
     */
    private fun getCalories(calories: Double?) {
        requireView().findViewById<AppCompatTextView>(R.id.caloriesTextView).text = calories?.let {
            String.format(getString(R.string.cal), it)
        } ?: run {
            requireView().findViewById<AppCompatTextView>(R.id.caloriesTextView)
                    .setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.colorListDarkText)
                    )
            getString(R.string.not_reported)
        }
    }

    /**
     * Follows the same pattern as getCalories, but uses the grams format.
     */
    private fun getProtein(protein: Double?) {
        requireView().findViewById<AppCompatTextView>(R.id.proteinTextView).text = protein?.let {
            String.format(getString(R.string.grams), it)
        } ?: run {
            requireView().findViewById<AppCompatTextView>(R.id.proteinTextView)
                    .setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.colorListDarkText)
                    )
            getString(R.string.not_reported)
        }
    }

    /**
     * A reported value fills both the value and limit views with the mgrams format. A value of
     * exactly 0.0 keeps the text but hides the title and limit rows. Missing sodium shows
     * not_reported, dims the value and title, and hides those rows.
     */
    private fun getSodium(sodium: Double?) {
        sodium?.let {
            requireView().findViewById<AppCompatTextView>(R.id.sodiumTextView).text = String.format(getString(R.string.mgrams), it)
            requireView().findViewById<TextView>(R.id.sodiumLimitTextView).text = String.format(getString(R.string.mgrams), sodium)
            requireView().findViewById<TextView>(R.id.sodiumTitleTextView).updateVisibility(sodium != 0.0)
            requireView().findViewById<TextView>(R.id.sodiumLimitTextView).updateVisibility(sodium != 0.0)
        } ?: run {
            requireView().findViewById<AppCompatTextView>(R.id.sodiumTextView).text = getString(R.string.not_reported)
            requireView().findViewById<AppCompatTextView>(R.id.sodiumTextView)
                    .setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.colorListDarkText)
                    )
            requireView().findViewById<TextView>(R.id.sodiumTitleTextView)
                    .setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.colorListDarkText)
                    )
            requireView().findViewById<TextView>(R.id.sodiumLimitTextView).text = getString(R.string.not_reported)

            requireView().findViewById<TextView>(R.id.sodiumTitleTextView).updateVisibility(false)
            requireView().findViewById<TextView>(R.id.sodiumLimitTextView).updateVisibility(false)
        }
    }

    /**
     * Works like getSodium, but the title and limit rows also need the user's potassium flag to be
     * true. For example, 350.0 with the flag false fills the text yet keeps both rows hidden.
     */
    private fun getPotassium(potassium: Double?) {
        potassium?.let {
            requireView().findViewById<AppCompatTextView>(R.id.potassiumTextView).text = String.format(getString(R.string.mgrams), it)
            requireView().findViewById<TextView>(R.id.potassiumLimitTextView).text = String.format(getString(R.string.mgrams), potassium)
            requireView().findViewById<TextView>(R.id.potassiumTitleTextView).updateVisibility(preferencesManager.user?.potassium == true && potassium != 0.0)
            requireView().findViewById<TextView>(R.id.potassiumLimitTextView).updateVisibility(preferencesManager.user?.potassium == true && potassium != 0.0)
        } ?: run {
            requireView().findViewById<AppCompatTextView>(R.id.potassiumTextView).text = getString(R.string.not_reported)
            requireView().findViewById<AppCompatTextView>(R.id.potassiumTextView)
                    .setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.colorListDarkText)
                    )
            requireView().findViewById<TextView>(R.id.potassiumTitleTextView)
                    .setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.colorListDarkText)
                    )
            requireView().findViewById<TextView>(R.id.potassiumLimitTextView).text = getString(R.string.not_reported)

            requireView().findViewById<TextView>(R.id.potassiumTitleTextView).updateVisibility(false)
            requireView().findViewById<TextView>(R.id.potassiumLimitTextView).updateVisibility(false)
        }
    }

    /**
     * Refreshes the icon, then posts an event that switches the root tab to the diaries container
     * showing favorites, and only after that exits this screen.
     */
    override fun onFavoritesUpdate(isFavorite: Boolean) {
        requireView().findViewById<AppCompatImageView>(R.id.favoriteImageView)
                .setImageResource(if (isFavorite) {
                    R.drawable.ic_favorite_fill
                } else {
                    R.drawable.ic_favorite_unfill
                })

        RxBus.sendEvent(RootTabScreenChanged(DiariesContainerScreen(FavoritesScreen())))
        navigableActivity.router.exit()
    }

    /**
     * Works like onFavoritesUpdate, but the posted event targets the diaries list instead of
     * favorites.
     */
    override fun onAddDiaryClick() {
        RxBus.sendEvent(RootTabScreenChanged(DiariesContainerScreen(DiariesScreen())))
        navigableActivity.router.exit()
    }

    /**
     * The message argument is ignored; only the progressViewGroup overlay is shown.
     */
    override fun showProgressDialog(message: String?) {
        requireView().findViewById<FrameLayout>(R.id.progressViewGroup).updateVisibility(true)
    }

    override fun hideProgressDialog() {
        requireView().findViewById<FrameLayout>(R.id.progressViewGroup).updateVisibility(false)
    }
}
