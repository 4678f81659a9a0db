/*
 * Builds DiagnosisPresenter objects from six providers, which are stored by the constructor or by
 * create. Each get() resolves every provider once through provideInstance and passes the values,
 * in constructor order, to a new presenter. Nothing is kept between calls, so every get() yields a
 * separate presenter, and any caching happens inside the providers themselves.
 * newDiagnosisPresenter skips providers entirely, for callers that already hold the six values.
 */
package com.lantazo.presentation.ui.fragment.details.diagnosis.presenter;

import com.lantazo.data.entity.User;
import com.lantazo.domain.interactors.IDetailsInteractor;
import com.lantazo.domain.interactors.IProfileInteractor;
import com.lantazo.presentation.navigation.base.router.Router;
import com.lantazo.presentation.util.validation.ValidationMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosisPresenter_Factory implements Factory<DiagnosisPresenter> {
  private final Provider<IDetailsInteractor> detailsInteractorProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<ValidationMessages> validationMessagesProvider;

  /**
   * The only String dependency; it becomes the presenter's userId argument, the fourth constructor
   * parameter.
   */
  private final Provider<String> userIdProvider;

  private final Provider<User> userProvider;

  private final Provider<Router> routerProvider;

  public DiagnosisPresenter_Factory(Provider<IDetailsInteractor> detailsInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ValidationMessages> validationMessagesProvider, Provider<String> userIdProvider,
      Provider<User> userProvider, Provider<Router> routerProvider) {
    this.detailsInteractorProvider = detailsInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.validationMessagesProvider = validationMessagesProvider;
    this.userIdProvider = userIdProvider;
    this.userProvider = userProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DiagnosisPresenter get() {
    // Delegates to the static form, so the same construction path serves callers that hold
    // providers but no instance of this factory.
    return provideInstance(detailsInteractorProvider, profileInteractorProvider, validationMessagesProvider, userIdProvider, userProvider, routerProvider);
  }

  public static DiagnosisPresenter provideInstance(
      Provider<IDetailsInteractor> detailsInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ValidationMessages> validationMessagesProvider, Provider<String> userIdProvider,
      Provider<User> userProvider, Provider<Router> routerProvider) {
    // Providers are called left to right in argument order. If any get() throws, the exception
    // propagates and no presenter is created, though the providers earlier in the list will
    // already have been called.
    return new DiagnosisPresenter(detailsInteractorProvider.get(), profileInteractorProvider.get(), validationMessagesProvider.get(), userIdProvider.get(), userProvider.get(), routerProvider.get());
  }

  public static DiagnosisPresenter_Factory create(
      Provider<IDetailsInteractor> detailsInteractorProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ValidationMessages> validationMessagesProvider, Provider<String> userIdProvider,
      Provider<User> userProvider, Provider<Router> routerProvider) {
    return new DiagnosisPresenter_Factory(detailsInteractorProvider, profileInteractorProvider, validationMessagesProvider, userIdProvider, userProvider, routerProvider);
  }

  public static DiagnosisPresenter newDiagnosisPresenter(
      IDetailsInteractor detailsInteractor, IProfileInteractor profileInteractor,
      ValidationMessages validationMessages, String userId, User user, Router router) {
    return new DiagnosisPresenter(detailsInteractor, profileInteractor, validationMessages, userId, user, router);
  }
}
