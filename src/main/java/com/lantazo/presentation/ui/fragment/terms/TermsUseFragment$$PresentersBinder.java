/*
 * Tells the MVP library how to fill TermsUseFragment's presenter field. getPresenterFields returns
 * a single field descriptor. Its providePresenter asks the fragment for a new presenter, and its
 * bind writes the presenter back into the fragment.
 */
package com.lantazo.presentation.ui.fragment.terms;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.fragment.terms.presenter.TermsUsePresenter;

import java.util.ArrayList;
import java.util.List;

public class TermsUseFragment$$PresentersBinder extends PresenterBinder<TermsUseFragment> {
    @Override
    public List<PresenterField<TermsUseFragment>> getPresenterFields() {
        List<PresenterField<TermsUseFragment>> presenters = new ArrayList<>();

        // There is one entry, matching the fragment's single presenter field.
        presenters.add(new termsUsePresenterBinder());

        return presenters;
    }

    public class termsUsePresenterBinder extends PresenterField<TermsUseFragment> {
        public termsUsePresenterBinder() {
            // The tag is the field name. LOCAL scope ties the presenter to this fragment rather
            // than sharing it with other views.
            super("termsUsePresenter", PresenterType.LOCAL, null, TermsUsePresenter.class);
        }

        @Override
        public void bind(TermsUseFragment delegateHolder, MvpPresenter presenter) {
            // The cast holds because the presenter comes from providePresenter below.
            delegateHolder.termsUsePresenter = (TermsUsePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TermsUseFragment delegateHolder) {
            // Delegates to the fragment's @ProvidePresenter method, so the instance comes from
            // Dagger instead of a default constructor.
            return delegateHolder.provideTermsUsePresenter();
        }
    }
}
