/*
 * Builds AuthPresenter instances from an IAuthInteractor provider: get() goes through
 * provideInstance, which asks the provider for an interactor and constructs a new presenter on
 * every call, while newAuthPresenter builds one from an interactor already in hand.
 */
package com.lantazo.presentation.ui.activity.auth.presenter;

import com.lantazo.domain.interactors.IAuthInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
  private final Provider<IAuthInteractor> authInteractorProvider;

  public AuthPresenter_Factory(Provider<IAuthInteractor> authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public AuthPresenter get() {
    return provideInstance(authInteractorProvider);
  }

  public static AuthPresenter provideInstance(
      Provider<IAuthInteractor> authInteractorProvider) {
    // Nothing is cached here, so two get() calls return two separate presenters, each holding
    // whatever the interactor provider returned for that call.
    return new AuthPresenter(authInteractorProvider.get());
  }

  public static AuthPresenter_Factory create(
      Provider<IAuthInteractor> authInteractorProvider) {
    return new AuthPresenter_Factory(authInteractorProvider);
  }

  public static AuthPresenter newAuthPresenter(IAuthInteractor interactor) {
    return new AuthPresenter(interactor);
  }
}
