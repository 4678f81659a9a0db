/*
 * Hands the diaries container fragment a lazy presenter handle instead of a built presenter.
 * injectMembers wraps the stored provider with DoubleCheck.lazy and passes it to the static
 * setter. The presenter is then created only when the fragment first calls get() on the handle,
 * and later calls on that same handle return that one object.
 */
package com.lantazo.presentation.ui.fragment.root;

import com.lantazo.presentation.ui.fragment.root.presenter.DiariesContainerPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DiariesContainerFragment_MembersInjector implements MembersInjector<DiariesContainerFragment> {

	private final Provider<DiariesContainerPresenter> daggerDiariesContainerPresenterProvider;

	public DiariesContainerFragment_MembersInjector(Provider<DiariesContainerPresenter> daggerDiariesContainerPresenterProvider) {
		this.daggerDiariesContainerPresenterProvider = daggerDiariesContainerPresenterProvider;
	}

	public static MembersInjector<DiariesContainerFragment> create(Provider<DiariesContainerPresenter> daggerDiariesContainerPresenterProvider) {
		return new DiariesContainerFragment_MembersInjector( daggerDiariesContainerPresenterProvider);
	}

	@Override
	public void injectMembers(DiariesContainerFragment instance) {

		// The wrapper is made inside this call, so the caching it gives is held by the handle that
		// this fragment receives.
		injectDaggerDiariesContainerPresenter(instance, DoubleCheck.lazy(daggerDiariesContainerPresenterProvider));
	}


	/**
	 * This is static so a caller can set the field with a Lazy of its own. The field is written
	 * directly, so it must stay reachable from this package, and a null argument is stored as is.
	 */
	public static void injectDaggerDiariesContainerPresenter(DiariesContainerFragment instance, Lazy<DiariesContainerPresenter> daggerDiariesContainerPresenter) {
		instance.daggerDiariesContainerPresenter = daggerDiariesContainerPresenter;
	}

}
