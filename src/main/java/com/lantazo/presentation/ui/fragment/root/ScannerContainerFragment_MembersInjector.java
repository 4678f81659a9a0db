/*
 * Hands the scanner container fragment a lazy presenter handle instead of a built presenter.
 * injectMembers wraps the stored provider with DoubleCheck.lazy and passes it to the static
 * setter. The presenter is then created only when the fragment first calls get() on the handle,
 * and later calls on that same handle return that one object.
 */
package com.lantazo.presentation.ui.fragment.root;

import com.lantazo.presentation.ui.fragment.root.presenter.ScannerContainerPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScannerContainerFragment_MembersInjector implements MembersInjector<ScannerContainerFragment> {

	private final Provider<ScannerContainerPresenter> daggerScannerContainerPresenterProvider;

	public ScannerContainerFragment_MembersInjector(Provider<ScannerContainerPresenter> daggerScannerContainerPresenterProvider) {
		this.daggerScannerContainerPresenterProvider = daggerScannerContainerPresenterProvider;
	}

	public static MembersInjector<ScannerContainerFragment> create(Provider<ScannerContainerPresenter> daggerScannerContainerPresenterProvider) {
		return new ScannerContainerFragment_MembersInjector( daggerScannerContainerPresenterProvider);
	}

	@Override
	public void injectMembers(ScannerContainerFragment instance) {

		// The wrapper is made inside this call, so the caching it gives is held by the handle that
		// this fragment receives.
		injectDaggerScannerContainerPresenter(instance, DoubleCheck.lazy(daggerScannerContainerPresenterProvider));
	}


	/**
	 * This is static so a caller can set the field with a Lazy of its own. The field is written
	 * directly, so it must stay reachable from this package, and a null argument is stored as is.
	 */
	public static void injectDaggerScannerContainerPresenter(ScannerContainerFragment instance, Lazy<ScannerContainerPresenter> daggerScannerContainerPresenter) {
		instance.daggerScannerContainerPresenter = daggerScannerContainerPresenter;
	}

}
