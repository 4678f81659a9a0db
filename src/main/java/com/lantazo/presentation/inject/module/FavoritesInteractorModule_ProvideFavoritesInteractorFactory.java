/*
 * Exposes an IFavoritesInteractor by passing a FavoritesInteractor to
 * FavoritesInteractorModule.provideFavoritesInteractor. get() calls provideInstance, which
 * resolves favoritesInteractorProvider. proxyProvideFavoritesInteractor then makes the module call
 * and refuses a null result, so the graph only ever sees a non-null interface value.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.domain.interactors.IFavoritesInteractor;
import com.lantazo.domain.interactors.impl.FavoritesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesInteractorModule_ProvideFavoritesInteractorFactory implements Factory<IFavoritesInteractor> {
  private final FavoritesInteractorModule module;

  /**
   * Provider of the concrete FavoritesInteractor. It is asked again on each get(), so the factory
   * keeps no instance of its own.
   */
  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  public FavoritesInteractorModule_ProvideFavoritesInteractorFactory(
      FavoritesInteractorModule module,
      Provider<FavoritesInteractor> favoritesInteractorProvider) {
    this.module = module;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
  }

  @Override
  public IFavoritesInteractor get() {
    return provideInstance(module, favoritesInteractorProvider);
  }

  /**
   * Resolves the provider at call time and forwards the value with the module.
   */
  public static IFavoritesInteractor provideInstance(FavoritesInteractorModule module,
      Provider<FavoritesInteractor> favoritesInteractorProvider) {
    return proxyProvideFavoritesInteractor(module, favoritesInteractorProvider.get());
  }

  /**
   * Static way to build the factory; it only stores its arguments.
   */
  public static FavoritesInteractorModule_ProvideFavoritesInteractorFactory create(
      FavoritesInteractorModule module,
      Provider<FavoritesInteractor> favoritesInteractorProvider) {
    return new FavoritesInteractorModule_ProvideFavoritesInteractorFactory(module, favoritesInteractorProvider);
  }

  public static IFavoritesInteractor proxyProvideFavoritesInteractor(FavoritesInteractorModule instance,
      FavoritesInteractor favoritesInteractor) {
    // checkNotNull converts a null from provideFavoritesInteractor into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideFavoritesInteractor(favoritesInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
