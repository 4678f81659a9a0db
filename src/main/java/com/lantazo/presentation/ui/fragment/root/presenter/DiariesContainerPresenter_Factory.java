/*
 * Builds diaries container presenters from a LocalCiceroneHolder supplied through a Provider.
 * get() defers to provideInstance, which asks the provider for a holder and constructs a new
 * presenter, so each get() returns a distinct presenter. create wraps a provider.
 * newDiariesContainerPresenter skips the provider when a holder is already at hand.
 */
package com.lantazo.presentation.ui.fragment.root.presenter;

import com.lantazo.presentation.navigation.base.LocalCiceroneHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiariesContainerPresenter_Factory implements Factory<DiariesContainerPresenter> {
	private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

	public DiariesContainerPresenter_Factory(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		this.localCiceroneHolderProvider = localCiceroneHolderProvider;
	}

	@Override
	public DiariesContainerPresenter get() {
		return provideInstance(localCiceroneHolderProvider);
	}

	public static DiariesContainerPresenter provideInstance(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		// The provider is queried on every call, so whether presenters share one holder depends
		// only on how that provider supplies it.
		return new DiariesContainerPresenter(localCiceroneHolderProvider.get());
	}

	public static DiariesContainerPresenter_Factory create(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		return new DiariesContainerPresenter_Factory(localCiceroneHolderProvider);
	}

	public static DiariesContainerPresenter newDiariesContainerPresenter(LocalCiceroneHolder localCiceroneHolder) {
		return new DiariesContainerPresenter(localCiceroneHolder);
	}

}
