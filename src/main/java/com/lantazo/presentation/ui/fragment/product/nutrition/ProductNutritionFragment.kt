/*
 * Shows nutrition facts for one product taken from the fragment arguments and lets the user add
 * that product to a diary. onViewCreated picks one serving and colours the eat button from that
 * serving's color. It then builds label, text and raw value triples, drops those whose raw value
 * is null or zero, and hands the rest to NutritionsAdapter. The presenter is created from a Dagger
 * Lazy through the @ProvidePresenter method. The eat button calls addToDiary, and the onDiaryAdded
 * callback switches the root tab to the diaries screen over RxBus and finishes the activity.
 */
package com.lantazo.presentation.ui.fragment.product.nutrition

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.navigation.navigator.view.IProductViewNavigator
import com.lantazo.presentation.navigation.screens.DiariesContainerScreen
import com.lantazo.presentation.navigation.screens.DiariesScreen
import com.lantazo.presentation.ui.adapter.NutritionsAdapter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.product.nutrition.presenter.ProductNutritionPresenter
import com.lantazo.presentation.util.bus.RootTabScreenChanged
import com.lantazo.presentation.util.bus.RxBus
import com.lantazo.presentation.util.ext.fragmentArgParcelable
import com.lantazo.presentation.util.ext.mergeItem
import com.lantazo.presentation.util.ext.updateVisibility
import dagger.Lazy
import kotlinx.android.synthetic.main.fragment_nutritions.*
import javax.inject.Inject

class ProductNutritionFragment : BaseComponentFragment<IProductViewNavigator>(),
    IProductNutritionView {

    @Inject
    lateinit var daggerProductNutritionPresenter: Lazy<ProductNutritionPresenter>

    @InjectPresenter
    lateinit var productNutritionPresenter: ProductNutritionPresenter

    @ProvidePresenter
    protected fun provideProductNutritionPresenter(): ProductNutritionPresenter = daggerProductNutritionPresenter.get()

    override val layoutResId = R.layout.fragment_nutritions

    companion object {
        const val PRODUCT = "PRODUCT"
        const val SCREEN_NAME = "ProductNutritionFragmentScreen"
    }

    /**
     * Every read below uses safe calls, so a null product or null servings leaves serving null and
     * every nutrient row gets filtered out.
     */
    var product by fragmentArgParcelable<NewProduct>(PRODUCT)

    /**
     * The adapter is created on first access and belongs to the fragment instance, so it outlives
     * a recreated view.
     */
    private val nutritionsAdapter by lazy { NutritionsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nutritionsRecyclerView.adapter = nutritionsAdapter

        eatButton.setOnClickListener {
            productNutritionPresenter.addToDiary()
        }

        // Branded products prefer a "1 cup" serving, then "100 g", otherwise the first one
        val serving = if (product?.brandName.isNullOrEmpty()) {
            // With a null or empty brandName the first serving is used, or null if there are none.
            // For example, servings "1 slice" and "100 g" give "1 slice" here, but "100 g" when a
            // brand is set.
            product?.servings?.firstOrNull()
        } else {
            (product?.servings?.find { it.servingDescription?.contains("1 cup", ignoreCase = true) ?: false }
                ?: product?.servings?.find { it.servingDescription?.contains("100 g", ignoreCase = true) ?: false }
                ?: product?.servings?.firstOrNull())
        }

        // Any color other than "yellow" or "red", including null when there is no serving, falls
        // back to green.
        eatButton.setBackgroundColor(ContextCompat.getColor(context!!, when (serving?.color) {
            "green" -> R.color.colorGreen
            "yellow" -> R.color.colorYellow
            "red" -> R.color.colorRed
            else -> R.color.colorGreen
        }))

        nutritionsRecyclerView.itemAnimator = DefaultItemAnimator()

        cancelButton.setOnClickListener {
            // Cancel and the back image both leave through the host activity's router without
            // touching the presenter.
            navigableActivity.router.exit()
        }

        backImageView.setOnClickListener {
            navigableActivity.router.exit()
        }

        // Each triple holds the label, the display text and the raw value, and only the raw value
        // decides whether the row is kept.
        val list = mutableListOf<Triple<String, String, Double?>>()
        val servingSizeStringBuilder = StringBuilder()
        servingSizeStringBuilder.append(serving?.servingDescription ?: "")
        // For example, "1 cup" with servingSize 240.0 and metricServingUnit "g" gives "1 cup
        // (240.0g)". A zero or negative size adds nothing, and a null unit leaves just the number
        // in brackets.
        serving?.servingSize?.let{
            if (it > 0) {
                servingSizeStringBuilder.append(" (" + it).append(serving.metricServingUnit ?: "").append(")")
            }
        }

        // The serving size row is filtered too, so a serving without a positive size shows no size
        // row.
        list.mergeItem(Triple("Serving size: ",                 servingSizeStringBuilder.toString(),                  serving?.servingSize))

        // The 0 fallback in the text only matters for display, because rows whose raw value is
        // null get removed at the end anyway.
        list.mergeItem(Triple("Calories: ",                     String.format(getString(R.string.cal),      serving?.calories ?: 0F),               serving?.calories))
        list.mergeItem(Triple("Total fat: ",                    String.format(getString(R.string.grams),    serving?.totalFat ?: 0F),                      serving?.totalFat))
        list.mergeItem(Triple("Saturated Fat: ",                String.format(getString(R.string.grams),    serving?.saturatedFat ?: 0F),          serving?.saturatedFat))
        list.mergeItem(Triple("Protein: ",                      String.format(getString(R.string.grams),    serving?.protein ?: 0F),                         serving?.protein))
        list.mergeItem(Triple("Carbohydrate: ",                 String.format(getString(R.string.grams),    serving?.carbohydrate ?: 0F),               serving?.carbohydrate))

        // Percent rows truncate with toInt, so 12.7 shows as 12 while the third element keeps 12.7
        // for the filter.
        list.mergeItem(Triple("Calcium: ",                      String.format(getString(R.string.diary_percent),    serving?.calcium?.toInt() ?: 0),            serving?.calcium))
        list.mergeItem(Triple("Iron: ",                         String.format(getString(R.string.diary_percent),    serving?.iron?.toInt() ?: 0),                  serving?.iron))
        list.mergeItem(Triple("Sodium: ",                       String.format(getString(R.string.mgrams),           serving?.sodium ?: 0F),                      serving?.sodium))
        list.mergeItem(Triple("Phosphorous: ",                  String.format(getString(R.string.mgrams),           serving?.phosphorus ?: 0F),               serving?.phosphorus))
        list.mergeItem(Triple("Potassium: ",                    String.format(getString(R.string.mgrams),           serving?.potassium ?: 0F),                  serving?.potassium))
        list.mergeItem(Triple("Cholesterol: ",                  String.format(getString(R.string.mgrams),           serving?.cholesterol ?: 0F),              serving?.cholesterol))
        list.mergeItem(Triple("Vitamin C: ",                    String.format(getString(R.string.diary_percent),    serving?.vitaminC?.toInt() ?: 0),            serving?.vitaminC))
        list.mergeItem(Triple("Vitamin A: ",                    String.format(getString(R.string.diary_percent),    serving?.vitaminA?.toInt() ?: 0),            serving?.vitaminA))
        list.mergeItem(Triple("Thiamine: ",                     String.format(getString(R.string.mgrams),           serving?.thiamin ?: 0F),                      serving?.thiamin))
        list.mergeItem(Triple("Riboflavin: ",                   String.format(getString(R.string.mgrams),           serving?.riboflavin ?: 0F),                  serving?.riboflavin))
        list.mergeItem(Triple("Niacin: ",                       String.format(getString(R.string.mgrams),           serving?.niacin ?: 0F),                          serving?.niacin))
        list.mergeItem(Triple("Pantothenic Acid: ",             String.format(getString(R.string.mgrams),           serving?.pantothenicAcid ?: 0F),        serving?.pantothenicAcid))
        list.mergeItem(Triple("Vitamin B-6: ",                  String.format(getString(R.string.diary_percent),    serving?.vitaminB6?.toInt() ?: 0),           serving?.vitaminB6))
        list.mergeItem(Triple("Folate: ",                       String.format(getString(R.string.mgrams),           serving?.folate ?: 0F),                          serving?.folate))
        list.mergeItem(Triple("Vitamin D: ",                    String.format(getString(R.string.diary_percent),    serving?.vitaminD?.toInt() ?: 0),            serving?.vitaminD))
        list.mergeItem(Triple("Magnesium: ",                    String.format(getString(R.string.mgrams),           serving?.magnesium ?: 0F),                  serving?.magnesium))
        list.mergeItem(Triple("Selenium: ",                     String.format(getString(R.string.mgrams),           serving?.selenium ?: 0F),                    serving?.selenium))
        list.mergeItem(Triple("Manganese: ",                    String.format(getString(R.string.mgrams),           serving?.manganese ?: 0F),                  serving?.manganese))
        list.mergeItem(Triple("Zinc: ",                         String.format(getString(R.string.mgrams),           serving?.zinc ?: 0F),                            serving?.zinc))

        // Hide nutrients without a value
        list.removeAll { it.third == null || it.third == 0.0 }
        // The filter compares exactly with 0.0, so a value such as 0.4 stays and can show as 0
        // percent after toInt. The adapter gets the rows in the order they were added.
        nutritionsAdapter.setNewItems(list)
    }

    override fun onDiaryAdded() {
        // Switches the root tabs to the diaries container opened on DiariesScreen, then closes the
        // host activity, which ends this product flow once the diary entry exists.
        RxBus.sendEvent(RootTabScreenChanged(DiariesContainerScreen(DiariesScreen())))
        activity?.finish()
    }

    override fun showProgressDialog(message: String?) {
        // Progress shows as the in-layout progressViewGroup overlay rather than a dialog window.
        progressViewGroup.updateVisibility(true)
    }

    override fun hideProgressDialog() {
        // Hiding only flips that overlay's visibility back, so show and hide calls must pair up.
        progressViewGroup.updateVisibility(false)
    }
}
