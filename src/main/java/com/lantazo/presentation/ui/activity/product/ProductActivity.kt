/*
 * Hosts the product screen. It reads a product string and a scan flag through the extraString and
 * extraBoolean delegates, gets its presenter from Dagger by way of Moxy, and on first creation
 * makes a ProductInfoScreen the root of the router stack. Navigation runs through a
 * ProductNavigator bound to the productContainer view.
 */
package com.lantazo.presentation.ui.activity.product

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.presentation.navigation.base.Navigator
import com.lantazo.presentation.navigation.navigator.ProductNavigator
import com.lantazo.presentation.navigation.navigator.view.IProductViewNavigator
import com.lantazo.presentation.navigation.screens.ProductInfoScreen
import com.lantazo.presentation.ui.activity.base.NavigableActivity
import com.lantazo.presentation.ui.activity.product.presenter.ProductPresenter
import com.lantazo.presentation.util.ext.extraBoolean
import com.lantazo.presentation.util.ext.extraString
import dagger.Lazy
import javax.inject.Inject

class ProductActivity : NavigableActivity(), IProductView,
    IProductViewNavigator {

    companion object {
        const val SCREEN_NAME = "ProductActivityScreen"
        /**
         * These are the keys passed to the extraString and extraBoolean delegates below.
         */
        const val PRODUCT_ID: String = "PRODUCT"
        const val IS_SCAN_ROUTE: String = "IS_SCAN_ROUTE"
    }

    /**
     * ProductActivity$$PresentersBinder assigns this field, and reading it before Moxy binds it
     * throws, as with any unset lateinit.
     */
    @InjectPresenter
    lateinit var productPresenter: ProductPresenter

    // Called from the generated presenter binder in this package
    @ProvidePresenter
    fun provideProductPresenter(): ProductPresenter {
        // dagger.Lazy creates the presenter on the first get and returns that same instance on
        // later calls.
        return daggerProductPresenter.get()
    }

    /**
     * A new ProductNavigator is built on every call.
     */
    override fun getNavigator(): Navigator =
        ProductNavigator(this,
            R.id.productContainer
        )

    /**
     * Must be injected before Moxy calls provideProductPresenter, or reading this lateinit throws.
     */
    @Inject
    lateinit var daggerProductPresenter: Lazy<ProductPresenter>

    private val product by extraString(PRODUCT_ID)
    private val isScanRoute by extraBoolean(IS_SCAN_ROUTE)

    override fun getLayoutResId() = R.layout.activity_product

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The stack is set to a fresh ProductInfoScreen only on first creation; a restore keeps
        // the restored screens.
        if (savedInstanceState == null) router.newRootScreen(ProductInfoScreen(product, isScanRoute))
    }

}
