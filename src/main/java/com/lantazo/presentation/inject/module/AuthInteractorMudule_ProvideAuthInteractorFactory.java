/*
 * Exposes the IAuthInteractor interface backed by an AuthInteractor, through
 * AuthInteractorMudule.provideAuthInteractor. get() resolves an AuthInteractor from
 * authInteractorProvider inside provideInstance. It then passes it to proxyProvideAuthInteractor,
 * where the module returns it as the interface type and a null result is rejected.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.domain.interactors.IAuthInteractor;
import com.lantazo.domain.interactors.impl.AuthInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthInteractorMudule_ProvideAuthInteractorFactory implements Factory<IAuthInteractor> {
  private final AuthInteractorMudule module;

  /**
   * Supplies the concrete AuthInteractor. How and when that object is built is decided by this
   * provider, not by the factory.
   */
  private final Provider<AuthInteractor> authInteractorProvider;

  public AuthInteractorMudule_ProvideAuthInteractorFactory(AuthInteractorMudule module,
      Provider<AuthInteractor> authInteractorProvider) {
    this.module = module;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public IAuthInteractor get() {
    return provideInstance(module, authInteractorProvider);
  }

  public static IAuthInteractor provideInstance(AuthInteractorMudule module,
      Provider<AuthInteractor> authInteractorProvider) {
    return proxyProvideAuthInteractor(module, authInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor with the same module and provider; no provider is called
   * here.
   */
  public static AuthInteractorMudule_ProvideAuthInteractorFactory create(
      AuthInteractorMudule module, Provider<AuthInteractor> authInteractorProvider) {
    return new AuthInteractorMudule_ProvideAuthInteractorFactory(module, authInteractorProvider);
  }

  public static IAuthInteractor proxyProvideAuthInteractor(AuthInteractorMudule instance,
      AuthInteractor authInteractor) {
    // Throws NullPointerException with this message if provideAuthInteractor returns null.
    return Preconditions.checkNotNull(instance.provideAuthInteractor(authInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
