/*
 * Tells Moxy which presenter field ProductInfoFragment holds and how to fill it.
 * getPresenterFields returns a new list with a single entry, which describes the LOCAL-scoped
 * productInfoPresenter field with a null tag. Moxy obtains the presenter through that entry's
 * providePresenter and hands it to bind.
 */
package com.lantazo.presentation.ui.fragment.product.info

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.product.info.presenter.ProductInfoPresenter

class `ProductInfoFragment$$PresentersBinder`: PresenterBinder<ProductInfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ProductInfoFragment>> {
        val presenters: MutableList<PresenterField<ProductInfoFragment>> =
                ArrayList()
        presenters += productInfoPresenterBinder()
        return presenters
    }

    inner class productInfoPresenterBinder : PresenterField<ProductInfoFragment>(
        "productInfoPresenter",
        PresenterType.LOCAL,
        null,
            ProductInfoPresenter::class.java
    ) {

        /**
         * The cast relies on the presenter coming from providePresenter below, which returns a
         * ProductInfoPresenter.
         */
        override fun bind(
            target: ProductInfoFragment,
            presenter: MvpPresenter<*>
        ) {
            target.productInfoPresenter =
                    presenter as ProductInfoPresenter
        }

        override fun providePresenter(delegateTarget: ProductInfoFragment): MvpPresenter<*> {
            return delegateTarget.provideProductInfoPresenter()
        }
    }
}
