/*
 * Hands the settings container fragment a lazy presenter handle instead of a built presenter.
 * injectMembers wraps the stored provider with DoubleCheck.lazy and passes it to the static
 * setter. The presenter is then created only when the fragment first calls get() on the handle,
 * and later calls on that same handle return that one object.
 */
package com.lantazo.presentation.ui.fragment.root;

import com.lantazo.presentation.ui.fragment.root.presenter.SettingsContainerPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SettingsContainerFragment_MembersInjector implements MembersInjector<SettingsContainerFragment> {

	private final Provider<SettingsContainerPresenter> daggerSettingsContainerPresenterProvider;

	public SettingsContainerFragment_MembersInjector(Provider<SettingsContainerPresenter> daggerSettingsContainerPresenterProvider) {
		this.daggerSettingsContainerPresenterProvider = daggerSettingsContainerPresenterProvider;
	}

	public static MembersInjector<SettingsContainerFragment> create(Provider<SettingsContainerPresenter> daggerSettingsContainerPresenterProvider) {
		return new SettingsContainerFragment_MembersInjector( daggerSettingsContainerPresenterProvider);
	}

	@Override
	public void injectMembers(SettingsContainerFragment instance) {

		// The wrapper is made inside this call, so the caching it gives is held by the handle that
		// this fragment receives.
		injectDaggerSettingsContainerPresenter(instance, DoubleCheck.lazy(daggerSettingsContainerPresenterProvider));
	}


	/**
	 * This is static so a caller can set the field with a Lazy of its own. The field is written
	 * directly, so it must stay reachable from this package, and a null argument is stored as is.
	 */
	public static void injectDaggerSettingsContainerPresenter(SettingsContainerFragment instance, Lazy<SettingsContainerPresenter> daggerSettingsContainerPresenter) {
		instance.daggerSettingsContainerPresenter = daggerSettingsContainerPresenter;
	}

}
