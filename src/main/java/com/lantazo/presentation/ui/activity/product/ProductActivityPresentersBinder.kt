/*
 * Tells Moxy that ProductActivity holds one LOCAL ProductPresenter, created by
 * provideProductPresenter and assigned to productPresenter.
 */
package com.lantazo.presentation.ui.activity.product

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.activity.product.presenter.ProductPresenter

class `ProductActivity$$PresentersBinder` : PresenterBinder<ProductActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ProductActivity>> {
        val presenterFields: MutableList<PresenterField<ProductActivity>> = mutableListOf()
        presenterFields.add(productPresenterBinder())
        return presenterFields
    }

    /**
     * LOCAL ties the presenter to this activity instead of sharing it globally, and the null tag
     * leaves Moxy to use its default tag.
     */
    inner class productPresenterBinder : PresenterField<ProductActivity>(
        "productPresenter",
        PresenterType.LOCAL,
        null as String?,
        ProductPresenter::class.java
    ) {
        override fun bind(activity: ProductActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below returns what provideProductPresenter
            // gives, which is typed ProductPresenter.
            activity.productPresenter = presenter as ProductPresenter
        }

        override fun providePresenter(activity: ProductActivity): MvpPresenter<*> =
            activity.provideProductPresenter()

    }
}
