/*
 * Builds ChangePasswordPresenter objects from validation messages, a profile interactor and a
 * router. The three providers are stored when the factory is created. get() delegates to
 * provideInstance, which pulls one value from each provider and constructs the presenter.
 * newChangePasswordPresenter skips the providers when the caller already holds the dependencies.
 */
package com.lantazo.presentation.ui.fragment.changepass.presenter;

import com.lantazo.domain.interactors.IProfileInteractor;
import com.lantazo.presentation.navigation.base.router.Router;
import com.lantazo.presentation.util.validation.ValidationMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * The providers stay unresolved until a presenter is requested, so building the factory creates
   * none of the dependencies.
   */
  private final Provider<ValidationMessages> validationMessagesProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<Router> routerProvider;

  public ChangePasswordPresenter_Factory(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<Router> routerProvider) {
    this.validationMessagesProvider = validationMessagesProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Returns a newly constructed presenter on each call. No instance is held between calls.
   */
  @Override
  public ChangePasswordPresenter get() {
    return provideInstance(
        validationMessagesProvider, profileInteractorProvider, routerProvider);
  }

  /**
   * The arguments are resolved left to right: validation messages, then profile interactor, then
   * router. If any provider throws, the later providers are not called and no presenter is
   * returned.
   */
  public static ChangePasswordPresenter provideInstance(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<Router> routerProvider) {
    return new ChangePasswordPresenter(
      validationMessagesProvider.get(), profileInteractorProvider.get(), routerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<Router> routerProvider) {
    return new ChangePasswordPresenter_Factory(
        validationMessagesProvider, profileInteractorProvider, routerProvider);
  }

  /**
   * Builds directly from values the caller has already resolved, with the same argument order as
   * the constructor.
   */
  public static ChangePasswordPresenter newChangePasswordPresenter(
      ValidationMessages validationMessages, IProfileInteractor profileInteractor, Router router) {
    return new ChangePasswordPresenter(validationMessages, profileInteractor, router);
  }
}
