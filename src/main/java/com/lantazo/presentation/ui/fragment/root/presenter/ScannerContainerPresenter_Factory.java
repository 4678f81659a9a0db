/*
 * Builds scanner container presenters from a LocalCiceroneHolder supplied through a Provider.
 * get() defers to provideInstance, which asks the provider for a holder and constructs a new
 * presenter, so each get() returns a distinct presenter. create wraps a provider.
 * newScannerContainerPresenter skips the provider when a holder is already at hand.
 */
package com.lantazo.presentation.ui.fragment.root.presenter;

import com.lantazo.presentation.navigation.base.LocalCiceroneHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerContainerPresenter_Factory implements Factory<ScannerContainerPresenter> {
	private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

	public ScannerContainerPresenter_Factory(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		this.localCiceroneHolderProvider = localCiceroneHolderProvider;
	}

	@Override
	public ScannerContainerPresenter get() {
		return provideInstance(localCiceroneHolderProvider);
	}

	public static ScannerContainerPresenter provideInstance(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		// The provider is queried on every call, so whether presenters share one holder depends
		// only on how that provider supplies it.
		return new ScannerContainerPresenter(localCiceroneHolderProvider.get());
	}

	public static ScannerContainerPresenter_Factory create(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		return new ScannerContainerPresenter_Factory(localCiceroneHolderProvider);
	}

	public static ScannerContainerPresenter newScannerContainerPresenter(LocalCiceroneHolder localCiceroneHolder) {
		return new ScannerContainerPresenter(localCiceroneHolder);
	}

}
