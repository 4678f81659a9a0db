/*
 * Connects the settings container fragment's presenter field to the Moxy MVP library.
 * getPresenterFields reports a single field with local scope. Its binder asks the fragment for a
 * fresh presenter through the fragment's provider method. It then assigns the presenter the
 * library returns to the fragment's settingsContainerPresenter field.
 */
package com.lantazo.presentation.ui.fragment.root;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.fragment.root.presenter.SettingsContainerPresenter;

import java.util.ArrayList;
import java.util.List;

public class SettingsContainerFragment$$PresentersBinder extends PresenterBinder<SettingsContainerFragment> {
	@Override
	public List<PresenterField<SettingsContainerFragment>> getPresenterFields() {
		// The capacity of 1 matches the single presenter field added below.
		List<PresenterField<SettingsContainerFragment>> presenterFields = new ArrayList<>(1);

		presenterFields.add(new settingsContainerPresenterBinder());
		return presenterFields;
	}

	public class settingsContainerPresenterBinder extends PresenterField<SettingsContainerFragment> {
		public settingsContainerPresenterBinder() {
			// The field name, the LOCAL scope and the presenter class are passed to the library.
			// The tag argument is null.
			super("settingsContainerPresenter", PresenterType.LOCAL, null, SettingsContainerPresenter.class);
		}

		@Override
		public void bind(SettingsContainerFragment target, MvpPresenter presenter) {
			// The cast relies on the library passing back the presenter that providePresenter
			// created.
			target.settingsContainerPresenter = (SettingsContainerPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SettingsContainerFragment target) {
			// This delegates to the fragment's provider method, which reads the Dagger lazy.
			// Fragment injection must be complete before this runs.
			return target.provideSettingsContainerPresenter();
		}
	}
}
