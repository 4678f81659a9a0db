/*
 * Builds AuthSignUpPresenter objects from a ValidationMessages and an IAuthInteractor. The
 * constructor keeps both providers. get() forwards them to provideInstance, which resolves each
 * one and builds the presenter. newAuthSignUpPresenter takes values that are already resolved and
 * does not touch any provider.
 */
package com.lantazo.presentation.ui.fragment.auth.signup.presenter;

import com.lantazo.domain.interactors.IAuthInteractor;
import com.lantazo.presentation.util.validation.ValidationMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSignUpPresenter_Factory implements Factory<AuthSignUpPresenter> {
  private final Provider<ValidationMessages> validationMessagesProvider;

  private final Provider<IAuthInteractor> authInteractorProvider;

  public AuthSignUpPresenter_Factory(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IAuthInteractor> authInteractorProvider) {
    this.validationMessagesProvider = validationMessagesProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  /**
   * Builds a fresh presenter on every call. This factory keeps no instance between calls.
   */
  @Override
  public AuthSignUpPresenter get() {
    return provideInstance(validationMessagesProvider, authInteractorProvider);
  }

  /**
   * Arguments are evaluated left to right, so the validation messages are fetched first and the
   * auth interactor second. An exception from either provider stops construction.
   */
  public static AuthSignUpPresenter provideInstance(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IAuthInteractor> authInteractorProvider) {
    return new AuthSignUpPresenter(validationMessagesProvider.get(), authInteractorProvider.get());
  }

  public static AuthSignUpPresenter_Factory create(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IAuthInteractor> authInteractorProvider) {
    return new AuthSignUpPresenter_Factory(validationMessagesProvider, authInteractorProvider);
  }

  /**
   * Equivalent to provideInstance, but the caller supplies the dependencies instead of providers.
   */
  public static AuthSignUpPresenter newAuthSignUpPresenter(ValidationMessages validationMessages,
      IAuthInteractor authInteractor) {
    return new AuthSignUpPresenter(validationMessages, authInteractor);
  }
}
