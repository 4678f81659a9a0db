/*
 * Tells the MVP framework how to fill DetailsActivity's single presenter field. It names the field
 * detailsPresenter, marks it LOCAL and typed DetailsPresenter, gets the instance by calling the
 * activity's provideDetailsPresenter, and writes it back with a cast.
 */
package com.lantazo.presentation.ui.activity.details;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.activity.details.presenter.DetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class DetailsActivity$$PresentersBinder extends PresenterBinder<DetailsActivity> {
    @Override
    public List<PresenterField<DetailsActivity>> getPresenterFields() {
        // A new list is built on each call and always holds exactly one binder.
        List<PresenterField<DetailsActivity>> presenterFields = new ArrayList<>();
        presenterFields.add(new detailsPresenterBinder());
        return presenterFields;
    }

    public class detailsPresenterBinder extends PresenterField<DetailsActivity> {
        public detailsPresenterBinder() {
            super("detailsPresenter", PresenterType.LOCAL, null, DetailsPresenter.class);
        }

        @Override
        public void bind(DetailsActivity instance, MvpPresenter presenter) {
            // The cast expects the presenter this binder supplied, and any other type would throw
            // ClassCastException.
            instance.detailsPresenter = (DetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DetailsActivity instance) {
            return instance.provideDetailsPresenter();
        }
    }
}
