/*
 * Creates DiaryPresenter objects from five providers, covering diary, preference, product and
 * profile access plus a router. A get() call resolves each provider once through provideInstance
 * and builds a fresh presenter, keeping nothing between calls, so any sharing of instances has to
 * come from the providers. create wraps the providers in a new factory, and newDiaryPresenter
 * builds directly from values the caller has already resolved.
 */
package com.lantazo.presentation.ui.fragment.diary.pesenter;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.domain.interactors.IDiaryInteractor;
import com.lantazo.domain.interactors.IProductsInteractor;
import com.lantazo.domain.interactors.IProfileInteractor;
import com.lantazo.presentation.navigation.base.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryPresenter_Factory implements Factory<DiaryPresenter> {
  private final Provider<IDiaryInteractor> diaryInteractorProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  private final Provider<IProductsInteractor> productInteractorProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  /**
   * A router is a dependency here, as it is for the diagnosis presenter, but the dialysis factory
   * takes none.
   */
  private final Provider<Router> routerProvider;

  public DiaryPresenter_Factory(Provider<IDiaryInteractor> diaryInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider, Provider<Router> routerProvider) {
    this.diaryInteractorProvider = diaryInteractorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DiaryPresenter get() {
    // The instance method only forwards its fields, so the construction logic lives solely in the
    // static provideInstance.
    return provideInstance(diaryInteractorProvider, preferenceManagerProvider, productInteractorProvider, profileInteractorProvider, routerProvider);
  }

  public static DiaryPresenter provideInstance(
      Provider<IDiaryInteractor> diaryInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider, Provider<Router> routerProvider) {
    // The order is diary, preference manager, products, profile, router, to match the constructor.
    // Each provider is called exactly once per presenter, and an exception from any of them aborts
    // construction.
    return new DiaryPresenter(diaryInteractorProvider.get(), preferenceManagerProvider.get(), productInteractorProvider.get(), profileInteractorProvider.get(), routerProvider.get());
  }

  public static DiaryPresenter_Factory create(
      Provider<IDiaryInteractor> diaryInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider, Provider<Router> routerProvider) {
    return new DiaryPresenter_Factory(diaryInteractorProvider, preferenceManagerProvider, productInteractorProvider, profileInteractorProvider, routerProvider);
  }

  public static DiaryPresenter newDiaryPresenter(IDiaryInteractor diaryInteractor,
      IPreferenceManager preferenceManager, IProductsInteractor productInteractor,
      IProfileInteractor profileInteractor, Router router) {
    return new DiaryPresenter(diaryInteractor, preferenceManager, productInteractor, profileInteractor, router);
  }
}
