/*
 * Hands the profile container fragment a lazy presenter handle instead of a built presenter.
 * injectMembers wraps the stored provider with DoubleCheck.lazy and passes it to the static
 * setter. The presenter is then created only when the fragment first calls get() on the handle,
 * and later calls on that same handle return that one object.
 */
package com.lantazo.presentation.ui.fragment.root;

import com.lantazo.presentation.ui.fragment.root.presenter.ProfileContainerPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProfileContainerFragment_MembersInjector implements MembersInjector<ProfileContainerFragment> {

	private final Provider<ProfileContainerPresenter> daggerProfileContainerPresenterProvider;

	public ProfileContainerFragment_MembersInjector(Provider<ProfileContainerPresenter> daggerProfileContainerPresenterProvider) {
		this.daggerProfileContainerPresenterProvider = daggerProfileContainerPresenterProvider;
	}

	public static MembersInjector<ProfileContainerFragment> create(Provider<ProfileContainerPresenter> daggerProfileContainerPresenterProvider) {
		return new ProfileContainerFragment_MembersInjector( daggerProfileContainerPresenterProvider);
	}

	@Override
	public void injectMembers(ProfileContainerFragment instance) {

		// The wrapper is made inside this call, so the caching it gives is held by the handle that
		// this fragment receives.
		injectDaggerProfileContainerPresenter(instance, DoubleCheck.lazy(daggerProfileContainerPresenterProvider));
	}


	/**
	 * This is static so a caller can set the field with a Lazy of its own. The field is written
	 * directly, so it must stay reachable from this package, and a null argument is stored as is.
	 */
	public static void injectDaggerProfileContainerPresenter(ProfileContainerFragment instance, Lazy<ProfileContainerPresenter> daggerProfileContainerPresenter) {
		instance.daggerProfileContainerPresenter = daggerProfileContainerPresenter;
	}

}
