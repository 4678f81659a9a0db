/*
 * Builds profile container presenters from a LocalCiceroneHolder supplied through a Provider.
 * get() defers to provideInstance, which asks the provider for a holder and constructs a new
 * presenter, so each get() returns a distinct presenter. create wraps a provider.
 * newProfileContainerPresenter skips the provider when a holder is already at hand.
 */
package com.lantazo.presentation.ui.fragment.root.presenter;

import com.lantazo.presentation.navigation.base.LocalCiceroneHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileContainerPresenter_Factory implements Factory<ProfileContainerPresenter> {
	private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

	public ProfileContainerPresenter_Factory(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		this.localCiceroneHolderProvider = localCiceroneHolderProvider;
	}

	@Override
	public ProfileContainerPresenter get() {
		return provideInstance(localCiceroneHolderProvider);
	}

	public static ProfileContainerPresenter provideInstance(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		// The provider is queried on every call, so whether presenters share one holder depends
		// only on how that provider supplies it.
		return new ProfileContainerPresenter(localCiceroneHolderProvider.get());
	}

	public static ProfileContainerPresenter_Factory create(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		return new ProfileContainerPresenter_Factory(localCiceroneHolderProvider);
	}

	public static ProfileContainerPresenter newProfileContainerPresenter(LocalCiceroneHolder localCiceroneHolder) {
		return new ProfileContainerPresenter(localCiceroneHolder);
	}

}
