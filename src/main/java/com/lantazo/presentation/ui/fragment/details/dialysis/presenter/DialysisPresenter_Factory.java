/*
 * Produces DialysisPresenter objects from four providers. Each get() resolves all four once and
 * hands their values to a new presenter, so callers receive a distinct instance per call. create
 * is a static alternative to the constructor, and newDialysisPresenter builds a presenter from
 * ready values without any provider.
 */
package com.lantazo.presentation.ui.fragment.details.dialysis.presenter;

import com.lantazo.data.entity.User;
import com.lantazo.domain.interactors.IDetailsInteractor;
import com.lantazo.domain.interactors.IProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialysisPresenter_Factory implements Factory<DialysisPresenter> {
  /**
   * Unlike the diagnosis factory, the profile provider comes first here, because the providers
   * follow the parameter order of DialysisPresenter's own constructor, which starts with the
   * profile interactor.
   */
  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IDetailsInteractor> detailsInteractorProvider;

  private final Provider<String> userIdProvider;

  private final Provider<User> userProvider;

  public DialysisPresenter_Factory(Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IDetailsInteractor> detailsInteractorProvider, Provider<String> userIdProvider,
      Provider<User> userProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.detailsInteractorProvider = detailsInteractorProvider;
    this.userIdProvider = userIdProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DialysisPresenter get() {
    return provideInstance(profileInteractorProvider, detailsInteractorProvider, userIdProvider, userProvider);
  }

  public static DialysisPresenter provideInstance(
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IDetailsInteractor> detailsInteractorProvider, Provider<String> userIdProvider,
      Provider<User> userProvider) {
    // A throwing provider stops construction, and the providers before it in this list will
    // already have been called.
    return new DialysisPresenter(profileInteractorProvider.get(), detailsInteractorProvider.get(), userIdProvider.get(), userProvider.get());
  }

  public static DialysisPresenter_Factory create(
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IDetailsInteractor> detailsInteractorProvider, Provider<String> userIdProvider,
      Provider<User> userProvider) {
    return new DialysisPresenter_Factory(profileInteractorProvider, detailsInteractorProvider, userIdProvider, userProvider);
  }

  public static DialysisPresenter newDialysisPresenter(IProfileInteractor profileInteractor,
      IDetailsInteractor detailsInteractor, String userId, User user) {
    return new DialysisPresenter(profileInteractor, detailsInteractor, userId, user);
  }
}
