/*
 * Builds settings container presenters from a LocalCiceroneHolder supplied through a Provider.
 * get() defers to provideInstance, which asks the provider for a holder and constructs a new
 * presenter, so each get() returns a distinct presenter. create wraps a provider.
 * newSettingsContainerPresenter skips the provider when a holder is already at hand.
 */
package com.lantazo.presentation.ui.fragment.root.presenter;

import com.lantazo.presentation.navigation.base.LocalCiceroneHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsContainerPresenter_Factory implements Factory<SettingsContainerPresenter> {
	private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

	public SettingsContainerPresenter_Factory(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		this.localCiceroneHolderProvider = localCiceroneHolderProvider;
	}

	@Override
	public SettingsContainerPresenter get() {
		return provideInstance(localCiceroneHolderProvider);
	}

	public static SettingsContainerPresenter provideInstance(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		// The provider is queried on every call, so whether presenters share one holder depends
		// only on how that provider supplies it.
		return new SettingsContainerPresenter(localCiceroneHolderProvider.get());
	}

	public static SettingsContainerPresenter_Factory create(Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
		return new SettingsContainerPresenter_Factory(localCiceroneHolderProvider);
	}

	public static SettingsContainerPresenter newSettingsContainerPresenter(LocalCiceroneHolder localCiceroneHolder) {
		return new SettingsContainerPresenter(localCiceroneHolder);
	}

}
