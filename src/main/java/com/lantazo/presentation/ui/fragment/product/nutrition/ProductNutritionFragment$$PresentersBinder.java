/*
 * Binds the fragment's one presenter field for the MVP library. getPresenterFields hands back a
 * single PresenterField that describes the presenter by tag, type and class. That field gets the
 * presenter from the fragment's provideProductNutritionPresenter and then writes the instance into
 * the fragment's productNutritionPresenter field.
 */
package com.lantazo.presentation.ui.fragment.product.nutrition;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.fragment.product.nutrition.presenter.ProductNutritionPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProductNutritionFragment$$PresentersBinder extends PresenterBinder<ProductNutritionFragment> {

    @Override
    public List<PresenterField<ProductNutritionFragment>> getPresenterFields() {
        List<PresenterField<ProductNutritionFragment>> presenterFields = new ArrayList<>();
        // This is the only entry, so the fragment gets exactly one presenter from this binder.
        presenterFields.add(new productNutritionPresenterBinder());
        return presenterFields;
    }

    public class productNutritionPresenterBinder extends PresenterField<ProductNutritionFragment> {
        public productNutritionPresenterBinder() {
            // The tag "productNutritionPresenter" and the LOCAL type identify this presenter, and
            // the class lets the library know what it creates.
            super("productNutritionPresenter", PresenterType.LOCAL, null, ProductNutritionPresenter.class);
        }

        @Override
        public void bind(ProductNutritionFragment delegate, MvpPresenter presenter) {
            // The cast holds because providePresenter below always returns a
            // ProductNutritionPresenter.
            delegate.productNutritionPresenter = (ProductNutritionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProductNutritionFragment delegate) {
            // The fragment creates the instance through its injected provider, so injection must
            // have run before this call.
            return delegate.provideProductNutritionPresenter();
        }
    }
}
