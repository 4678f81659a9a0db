/*
 * Tells the MVP library how the scanner fragment's presenter is created and stored:
 * getPresenterFields returns one field descriptor, the library gets an instance through its
 * providePresenter, which defers to the fragment, and then calls bind to put that instance into
 * the fragment's scannerPresenter field.
 */
package com.lantazo.presentation.ui.fragment.scanner;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.fragment.scanner.presenter.ScannerPresenter;

import java.util.ArrayList;
import java.util.List;

public class ScannerFragment$$PresentersBinder extends PresenterBinder<ScannerFragment> {

    @Override
    public List<PresenterField<ScannerFragment>> getPresenterFields() {
        List<PresenterField<ScannerFragment>> fields = new ArrayList<>();
        fields.add(new scannerPresenterBinder());
        return fields;
    }

    public class scannerPresenterBinder extends PresenterField<ScannerFragment> {
        public scannerPresenterBinder() {
            super("scannerPresenter", PresenterType.LOCAL, null, ScannerPresenter.class);
        }

        @Override
        public void bind(ScannerFragment target, MvpPresenter presenter) {
            // The cast holds for the ScannerPresenter class named in the descriptor; any other
            // presenter type would throw here.
            target.scannerPresenter = (ScannerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ScannerFragment delegateTarget) {
            return delegateTarget.provideScannerPresenter();
        }
    }
}
