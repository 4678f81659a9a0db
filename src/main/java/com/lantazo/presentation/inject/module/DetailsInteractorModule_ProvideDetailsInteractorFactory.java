/*
 * Exposes an IDetailsInteractor by passing a DetailInteractor from detailsInteractorProvider to
 * DetailsInteractorModule.provideDetailsInteractor. Control runs from get() to provideInstance,
 * which resolves the provider. It then goes to proxyProvideDetailsInteractor, which makes the
 * module call and throws if it returns null.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.domain.interactors.IDetailsInteractor;
import com.lantazo.domain.interactors.impl.DetailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsInteractorModule_ProvideDetailsInteractorFactory implements Factory<IDetailsInteractor> {
  private final DetailsInteractorModule module;

  /**
   * Queried on every get(). Whether callers share one DetailInteractor therefore depends on this
   * provider's own scoping.
   */
  private final Provider<DetailInteractor> detailsInteractorProvider;

  public DetailsInteractorModule_ProvideDetailsInteractorFactory(DetailsInteractorModule module,
      Provider<DetailInteractor> detailsInteractorProvider) {
    this.module = module;
    this.detailsInteractorProvider = detailsInteractorProvider;
  }

  @Override
  public IDetailsInteractor get() {
    return provideInstance(module, detailsInteractorProvider);
  }

  public static IDetailsInteractor provideInstance(DetailsInteractorModule module,
      Provider<DetailInteractor> detailsInteractorProvider) {
    return proxyProvideDetailsInteractor(module, detailsInteractorProvider.get());
  }

  /**
   * Builds a factory from the same arguments as the constructor without resolving anything.
   */
  public static DetailsInteractorModule_ProvideDetailsInteractorFactory create(
      DetailsInteractorModule module,
      Provider<DetailInteractor> detailsInteractorProvider) {
    return new DetailsInteractorModule_ProvideDetailsInteractorFactory(module, detailsInteractorProvider);
  }

  public static IDetailsInteractor proxyProvideDetailsInteractor(DetailsInteractorModule instance,
      DetailInteractor detailInteractor) {
    // A null from provideDetailsInteractor becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDetailsInteractor(detailInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
