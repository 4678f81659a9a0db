/*
 * Tells the MVP library how to create and attach the one presenter of DiagnosisFragment.
 * getPresenterFields returns a single field descriptor. Its providePresenter asks the fragment for
 * an instance, and its bind writes that instance back into the fragment's diagnosisPresenter
 * property.
 */
package com.lantazo.presentation.ui.fragment.details.diagnosis;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.fragment.details.diagnosis.presenter.DiagnosisPresenter;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisFragment$$PresentersBinder extends PresenterBinder<DiagnosisFragment> {

    @Override
    public List<PresenterField<DiagnosisFragment>> getPresenterFields() {
        List<PresenterField<DiagnosisFragment>> presenters = new ArrayList<>();
        presenters.add(new diagnosisPresenterBinder());
        return presenters;
    }

    public class diagnosisPresenterBinder extends PresenterField<DiagnosisFragment> {

        public diagnosisPresenterBinder() {
            // The name matches the fragment property that bind fills. The presenter is registered
            // as LOCAL with no explicit tag, and the class argument says which presenter type this
            // field holds.
            super("diagnosisPresenter", PresenterType.LOCAL, null, DiagnosisPresenter.class);
        }

        @Override
        public void bind(DiagnosisFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter having returned a DiagnosisPresenter for this
            // field.
            target.diagnosisPresenter = (DiagnosisPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DiagnosisFragment target) {
            return target.provideDiagnosisPresenter();
        }
    }
}
