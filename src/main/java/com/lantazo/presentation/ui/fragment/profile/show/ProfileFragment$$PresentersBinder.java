/*
 * Binds the fragment's one presenter field. getPresenterFields returns a single binder, which gets
 * the presenter from the fragment's provider method and then writes it into the fragment's
 * profilePresenter field. The framework drives both steps: providePresenter creates the instance,
 * and bind hands it to the target.
 */
package com.lantazo.presentation.ui.fragment.profile.show;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.lantazo.presentation.ui.fragment.profile.show.presenter.ProfilePresenter;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment$$PresentersBinder extends PresenterBinder<ProfileFragment> {
	@Override
	public List<PresenterField<ProfileFragment>> getPresenterFields() {
		List<PresenterField<ProfileFragment>> presenterFields = new ArrayList<>();
		presenterFields.add(new profilePresenterBinder());
		return presenterFields;
	}

	public class profilePresenterBinder extends PresenterField<ProfileFragment> {
		public profilePresenterBinder() {
			// LOCAL scope ties the presenter to this fragment's instance. The class argument tells
			// the framework which presenter type the field holds.
			super("profilePresenter", PresenterType.LOCAL, null, ProfilePresenter.class);
		}

		@Override
		public void bind(ProfileFragment target, MvpPresenter presenter) {
			// The unchecked cast holds because providePresenter below always supplies a
			// ProfilePresenter.
			target.profilePresenter = (ProfilePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ProfileFragment delegateTarget) {
			return delegateTarget.provideProfilePresenter();
		}
	}
}
