/*
 * Connects the settings container fragment's presenter field to the Moxy MVP library.
 * getPresenterFields reports a single field with local scope. Its binder asks the fragment for a
 * fresh presenter through the fragment's provider method, then writes the presenter that the
 * library returns into the fragment's field.
 */
package com.lantazo.presentation.ui.fragment.root;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.fragment.root.presenter.ScannerContainerPresenter;

import java.util.ArrayList;
import java.util.List;

public class ScannerContainerFragment$$PresentersBinder extends PresenterBinder<ScannerContainerFragment> {
	@Override
	public List<PresenterField<ScannerContainerFragment>> getPresenterFields() {
		// The capacity of 1 matches the single presenter field added below.
		List<PresenterField<ScannerContainerFragment>> presenterFields = new ArrayList<>(1);

		presenterFields.add(new scannerContainerPresenterBinder());
		return presenterFields;
	}

	public class scannerContainerPresenterBinder extends PresenterField<ScannerContainerFragment> {
		public scannerContainerPresenterBinder() {
			// The field name, the LOCAL scope and the presenter class are passed to the library.
			// The tag argument is null.
			super("scannerContainerPresenter", PresenterType.LOCAL, null, ScannerContainerPresenter.class);
		}

		@Override
		public void bind(ScannerContainerFragment target, MvpPresenter presenter) {
			// The cast relies on the library passing back the presenter that providePresenter
			// created, which is always a ScannerContainerPresenter.
			target.scannerContainerPresenter = (ScannerContainerPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ScannerContainerFragment target) {
			// This delegates to the fragment's provider method, which reads the Dagger lazy.
			// Injection must therefore finish before the library asks for a presenter.
			return target.provideScannerContainerPresenter();
		}
	}
}
