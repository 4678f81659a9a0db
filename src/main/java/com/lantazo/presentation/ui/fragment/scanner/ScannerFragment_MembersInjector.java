/*
 * Hands the scanner fragment a lazy presenter handle instead of a built presenter. injectMembers
 * wraps the stored provider with DoubleCheck.lazy and passes it to the static setter. The
 * presenter is created at the first get() on the handle and reused by later calls on it.
 */
package com.lantazo.presentation.ui.fragment.scanner;

import com.lantazo.presentation.ui.fragment.scanner.presenter.ScannerPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {

	private final Provider<ScannerPresenter> daggerScannerPresenterProvider;

	public ScannerFragment_MembersInjector(Provider<ScannerPresenter> daggerScannerPresenterProvider) {
		this.daggerScannerPresenterProvider = daggerScannerPresenterProvider;
	}

	public static MembersInjector<ScannerFragment> create(Provider<ScannerPresenter> daggerScannerPresenterProvider) {
		return new ScannerFragment_MembersInjector( daggerScannerPresenterProvider);
	}

	@Override
	public void injectMembers(ScannerFragment instance) {

		// The wrapper is made inside this call, so the caching it gives is held by the handle that
		// this fragment receives.
		injectDaggerScannerPresenter(instance, DoubleCheck.lazy(daggerScannerPresenterProvider));
	}


	/**
	 * The field is written directly, so it must stay reachable from this package, and a null
	 * handle is stored as is.
	 */
	public static void injectDaggerScannerPresenter(ScannerFragment instance, Lazy<ScannerPresenter> daggerScannerPresenter) {
		instance.daggerScannerPresenter = daggerScannerPresenter;
	}

}
