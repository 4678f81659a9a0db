/*
 * Builds ProfileUpdatePresenter objects from four Providers: validation messages, a profile
 * interactor, a details interactor and a preference manager. get() delegates to the static
 * provideInstance, which reads every provider once, in the order of the constructor's parameters,
 * and calls the constructor. create packages the four providers into a factory, and
 * newProfileUpdatePresenter takes values that are already resolved. Nothing is cached here, so
 * each get() returns a new presenter. Sharing depends on provider scoping or on a DoubleCheck
 * wrapped around this factory, as the fragment injector does.
 */
package com.lantazo.presentation.ui.fragment.profile.update.presenter;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.domain.interactors.IDetailsInteractor;
import com.lantazo.domain.interactors.IProfileInteractor;
import com.lantazo.presentation.util.validation.ValidationMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUpdatePresenter_Factory implements Factory<ProfileUpdatePresenter> {
  private final Provider<ValidationMessages> validationMessagesProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IDetailsInteractor> detailsInteractorProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public ProfileUpdatePresenter_Factory(Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IDetailsInteractor> detailsInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.validationMessagesProvider = validationMessagesProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.detailsInteractorProvider = detailsInteractorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ProfileUpdatePresenter get() {
    // Each call resolves all four providers again. For example, two get() calls make two
    // presenters that differ unless the providers themselves return shared objects.
    return provideInstance(validationMessagesProvider, profileInteractorProvider, detailsInteractorProvider, preferenceManagerProvider);
  }

  public static ProfileUpdatePresenter provideInstance(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IDetailsInteractor> detailsInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // The providers are read left to right: validation messages first and preference manager last.
    // If one throws, the later ones are not read and no presenter is made.
    return new ProfileUpdatePresenter(validationMessagesProvider.get(), profileInteractorProvider.get(), detailsInteractorProvider.get(), preferenceManagerProvider.get());
  }

  public static ProfileUpdatePresenter_Factory create(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IDetailsInteractor> detailsInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new ProfileUpdatePresenter_Factory(validationMessagesProvider, profileInteractorProvider, detailsInteractorProvider, preferenceManagerProvider);
  }

  /**
   * This skips the providers entirely. The caller passes all four dependencies in constructor
   * order and owns their lifetime, which is useful where they are already resolved.
   */
  public static ProfileUpdatePresenter newProfileUpdatePresenter(
      ValidationMessages validationMessages, IProfileInteractor profileInteractor,
      IDetailsInteractor detailsInteractor, IPreferenceManager preferenceManager) {
    return new ProfileUpdatePresenter(validationMessages, profileInteractor, detailsInteractor, preferenceManager);
  }
}
