/*
 * Builds AuthSignInPresenter objects from a ValidationMessages and an IAuthInteractor. The two
 * providers are stored at construction. Each get() hands them to provideInstance, which takes one
 * value from each and calls the presenter constructor. newAuthSignInPresenter skips the providers
 * and takes values that are already built.
 */
package com.lantazo.presentation.ui.fragment.auth.signin.presenter;

import com.lantazo.domain.interactors.IAuthInteractor;
import com.lantazo.presentation.util.validation.ValidationMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSignInPresenter_Factory implements Factory<AuthSignInPresenter> {
  private final Provider<ValidationMessages> validationMessagesProvider;

  private final Provider<IAuthInteractor> authInteractorProvider;

  public AuthSignInPresenter_Factory(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IAuthInteractor> authInteractorProvider) {
    this.validationMessagesProvider = validationMessagesProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  /**
   * Returns a new presenter on every call. Nothing in this class caches it, so any sharing has to
   * come from whatever wraps this factory.
   */
  @Override
  public AuthSignInPresenter get() {
    return provideInstance(validationMessagesProvider, authInteractorProvider);
  }

  /**
   * Java evaluates arguments left to right, so validationMessagesProvider.get() runs before
   * authInteractorProvider.get(). If either call throws, no presenter is created.
   */
  public static AuthSignInPresenter provideInstance(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IAuthInteractor> authInteractorProvider) {
    return new AuthSignInPresenter(validationMessagesProvider.get(), authInteractorProvider.get());
  }

  public static AuthSignInPresenter_Factory create(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IAuthInteractor> authInteractorProvider) {
    return new AuthSignInPresenter_Factory(validationMessagesProvider, authInteractorProvider);
  }

  /**
   * Does the same construction as provideInstance, but with dependencies the caller has already
   * resolved.
   */
  public static AuthSignInPresenter newAuthSignInPresenter(
      ValidationMessages validationMessages, IAuthInteractor authInteractor) {
    return new AuthSignInPresenter(validationMessages, authInteractor);
  }
}
