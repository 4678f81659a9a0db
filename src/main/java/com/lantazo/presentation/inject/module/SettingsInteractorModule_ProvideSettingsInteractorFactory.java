/*
 * Supplies ISettingsInteractor by taking a SettingsInteractor from a provider and passing it to
 * SettingsInteractorModule.provideSettingsInteractor. get() and the static provideInstance share
 * one path, and create builds a factory without resolving anything. SettingsFragment's
 * subcomponent installs SettingsInteractorModule.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.domain.interactors.ISettingsInteractor;
import com.lantazo.domain.interactors.impl.SettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInteractorModule_ProvideSettingsInteractorFactory implements Factory<ISettingsInteractor> {
  private final SettingsInteractorModule module;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public SettingsInteractorModule_ProvideSettingsInteractorFactory(
      SettingsInteractorModule module, Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public ISettingsInteractor get() {
    return provideInstance(module, settingsInteractorProvider);
  }

  public static ISettingsInteractor provideInstance(SettingsInteractorModule module,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    // The concrete interactor is requested on each call, so sharing depends on the provider's
    // scoping.
    return proxyProvideSettingsInteractor(module, settingsInteractorProvider.get());
  }

  public static SettingsInteractorModule_ProvideSettingsInteractorFactory create(
      SettingsInteractorModule module, Provider<SettingsInteractor> settingsInteractorProvider) {
    return new SettingsInteractorModule_ProvideSettingsInteractorFactory(module, settingsInteractorProvider);
  }

  public static ISettingsInteractor proxyProvideSettingsInteractor(
      SettingsInteractorModule instance, SettingsInteractor settingsInteractor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSettingsInteractor(settingsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
