/*
 * Builds ChangeEmailPresenter objects from three dependencies: validation messages, a profile
 * interactor and a router. All three providers are kept from construction. get() passes them to
 * provideInstance, which resolves each one and calls the presenter constructor.
 * newChangeEmailPresenter builds from values that are already resolved, bypassing the providers.
 */
package com.lantazo.presentation.ui.fragment.changemail.presenter;

import com.lantazo.domain.interactors.IProfileInteractor;
import com.lantazo.presentation.navigation.base.router.Router;
import com.lantazo.presentation.util.validation.ValidationMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailPresenter_Factory implements Factory<ChangeEmailPresenter> {
  /**
   * Holds the providers unresolved, so no dependency is created until get() or provideInstance
   * runs.
   */
  private final Provider<ValidationMessages> validationMessagesProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<Router> routerProvider;

  public ChangeEmailPresenter_Factory(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<Router> routerProvider) {
    this.validationMessagesProvider = validationMessagesProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Every call yields a new ChangeEmailPresenter. This factory does not reuse an earlier instance.
   */
  @Override
  public ChangeEmailPresenter get() {
    return provideInstance(
        validationMessagesProvider, profileInteractorProvider, routerProvider);
  }

  /**
   * Java's left-to-right argument evaluation fixes the order of the provider calls:
   * validationMessagesProvider first, then profileInteractorProvider, then routerProvider. If the
   * router provider throws, the first two values are already resolved but no presenter is built.
   */
  public static ChangeEmailPresenter provideInstance(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<Router> routerProvider) {
    return new ChangeEmailPresenter(
      validationMessagesProvider.get(), profileInteractorProvider.get(), routerProvider.get());
  }

  public static ChangeEmailPresenter_Factory create(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<Router> routerProvider) {
    return new ChangeEmailPresenter_Factory(
        validationMessagesProvider, profileInteractorProvider, routerProvider);
  }

  /**
   * Builds the presenter straight from the three values supplied, in the same order the
   * constructor expects.
   */
  public static ChangeEmailPresenter newChangeEmailPresenter(
      ValidationMessages validationMessages, IProfileInteractor profileInteractor, Router router) {
    return new ChangeEmailPresenter(validationMessages, profileInteractor, router);
  }
}
