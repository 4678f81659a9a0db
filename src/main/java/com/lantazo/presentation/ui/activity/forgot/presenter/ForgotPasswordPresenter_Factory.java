/*
 * Creates ForgotPasswordPresenter objects from a validation-messages provider and an
 * auth-interactor provider. get() passes both providers to provideInstance, which resolves them
 * and calls the two-argument constructor. newForgotPasswordPresenter takes values that are already
 * resolved.
 */
package com.lantazo.presentation.ui.activity.forgot.presenter;

import com.lantazo.domain.interactors.IAuthInteractor;
import com.lantazo.presentation.util.validation.ValidationMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ValidationMessages> validationMessagesProvider;

  private final Provider<IAuthInteractor> authInteractorProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IAuthInteractor> authInteractorProvider) {
    this.validationMessagesProvider = validationMessagesProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Delegates to the static method so that get() and provideInstance build the presenter the
    // same way.
    return provideInstance(validationMessagesProvider, authInteractorProvider);
  }

  public static ForgotPasswordPresenter provideInstance(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IAuthInteractor> authInteractorProvider) {
    // Both providers are queried on every call, validation messages first because Java evaluates
    // arguments left to right, and a new presenter is returned each time.
    return new ForgotPasswordPresenter(validationMessagesProvider.get(), authInteractorProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IAuthInteractor> authInteractorProvider) {
    return new ForgotPasswordPresenter_Factory(validationMessagesProvider, authInteractorProvider);
  }

  /**
   * Bypasses the providers and passes the arguments to the constructor in the same order.
   */
  public static ForgotPasswordPresenter newForgotPasswordPresenter(
      ValidationMessages validationMessages, IAuthInteractor authInteractor) {
    return new ForgotPasswordPresenter(validationMessages, authInteractor);
  }
}
