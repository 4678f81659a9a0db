/*
 * Exposes an IDiaryInteractor by handing a DiaryInteractor to
 * DiaryInteractorModule.provideDiaryInteractor. get() delegates to provideInstance, which resolves
 * the provider and calls proxyProvideDiaryInteractor for the module call and the null check.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.domain.interactors.IDiaryInteractor;
import com.lantazo.domain.interactors.impl.DiaryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiaryInteractorModule_ProvideDiaryInteractorFactory implements Factory<IDiaryInteractor> {
  private final DiaryInteractorModule module;

  /**
   * Asked once per get() call. Any sharing of DiaryInteractor instances comes from this provider,
   * not from the factory.
   */
  private final Provider<DiaryInteractor> diaryInteractorProvider;

  public DiaryInteractorModule_ProvideDiaryInteractorFactory(DiaryInteractorModule module,
      Provider<DiaryInteractor> diaryInteractorProvider) {
    this.module = module;
    this.diaryInteractorProvider = diaryInteractorProvider;
  }

  @Override
  public IDiaryInteractor get() {
    return provideInstance(module, diaryInteractorProvider);
  }

  /**
   * Pulls one DiaryInteractor from the given provider per call and forwards it together with the
   * module.
   */
  public static IDiaryInteractor provideInstance(DiaryInteractorModule module,
      Provider<DiaryInteractor> detailsInteractorProvider) {
    return proxyProvideDiaryInteractor(module, detailsInteractorProvider.get());
  }

  /**
   * Static construction path equivalent to the constructor; the provider is stored, not called.
   */
  public static DiaryInteractorModule_ProvideDiaryInteractorFactory create(
      DiaryInteractorModule module, Provider<DiaryInteractor> diaryInteractorProvider) {
    return new DiaryInteractorModule_ProvideDiaryInteractorFactory(module, diaryInteractorProvider);
  }

  public static IDiaryInteractor proxyProvideDiaryInteractor(DiaryInteractorModule instance,
      DiaryInteractor diaryInteractor) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDiaryInteractor(diaryInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
