/*
 * Supplies ILogoutInteractor by passing a LogoutInteractor from a provider to
 * LogoutInteractorModule.provideLogoutInteractor, which decides what is exposed under the
 * interface type. get() and the static provideInstance follow the same path, so callers can use
 * either a factory instance or the statics with explicit arguments.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.domain.interactors.ILogoutInteractor;
import com.lantazo.domain.interactors.impl.LogoutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutInteractorModule_ProvideLogoutInteractorFactory implements Factory<ILogoutInteractor> {
  private final LogoutInteractorModule module;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public LogoutInteractorModule_ProvideLogoutInteractorFactory(LogoutInteractorModule module,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.module = module;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public ILogoutInteractor get() {
    return provideInstance(module, logoutInteractorProvider);
  }

  public static ILogoutInteractor provideInstance(LogoutInteractorModule module,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    // The concrete LogoutInteractor is requested on each call; this factory holds no cached
    // result.
    return proxyProvideLogoutInteractor(module, logoutInteractorProvider.get());
  }

  public static LogoutInteractorModule_ProvideLogoutInteractorFactory create(
      LogoutInteractorModule module, Provider<LogoutInteractor> logoutInteractorProvider) {
    return new LogoutInteractorModule_ProvideLogoutInteractorFactory(module, logoutInteractorProvider);
  }

  public static ILogoutInteractor proxyProvideLogoutInteractor(LogoutInteractorModule instance,
      LogoutInteractor logoutInteractor) {
    // A null from the module is rejected with a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideLogoutInteractor(logoutInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
