/*
 * Supplies IProfileInteractor: a ProfileInteractor comes from the provider, is passed to
 * ProfileInteractorModule.provideProfileInteractor, and the module's result is returned under the
 * interface type. Construction only stores the module and provider; the work happens in get(),
 * which forwards to provideInstance and then to proxyProvideProfileInteractor.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.domain.interactors.IProfileInteractor;
import com.lantazo.domain.interactors.impl.ProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileInteractorModule_ProvideProfileInteractorFactory implements Factory<IProfileInteractor> {
  private final ProfileInteractorModule module;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Stores both arguments without calling either, so building the factory triggers no object
   * creation.
   */
  public ProfileInteractorModule_ProvideProfileInteractorFactory(ProfileInteractorModule module,
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.module = module;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public IProfileInteractor get() {
    return provideInstance(module, profileInteractorProvider);
  }

  public static IProfileInteractor provideInstance(ProfileInteractorModule module,
      Provider<ProfileInteractor> profileInteractorProvider) {
    // A ProfileInteractor is resolved on each call; nothing is cached in this class.
    return proxyProvideProfileInteractor(module, profileInteractorProvider.get());
  }

  public static ProfileInteractorModule_ProvideProfileInteractorFactory create(
      ProfileInteractorModule module, Provider<ProfileInteractor> profileInteractorProvider) {
    return new ProfileInteractorModule_ProvideProfileInteractorFactory(module, profileInteractorProvider);
  }

  public static IProfileInteractor proxyProvideProfileInteractor(
      ProfileInteractorModule instance, ProfileInteractor profileInteractor) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProfileInteractor(profileInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
