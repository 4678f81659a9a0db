/*
 * Supplies a nullable User to the dependency graph by asking a DiagnosisFragmentModule to derive
 * it from a DiagnosisFragment. get() delegates to provideInstance, which pulls the fragment from
 * its provider and hands it to proxyProvideUser, the one step that calls the module. Nothing here
 * stores the User, so every get() asks the module again.
 */
package com.lantazo.presentation.inject.module.view.fragment;

import com.lantazo.data.entity.User;
import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class DiagnosisFragmentModule_ProvideUserFactory implements Factory<User> {
  private final DiagnosisFragmentModule module;

  private final Provider<DiagnosisFragment> diagnosisFragmentProvider;

  public DiagnosisFragmentModule_ProvideUserFactory(DiagnosisFragmentModule module, Provider<DiagnosisFragment> diagnosisFragmentProvider) {
    this.module = module;
    this.diagnosisFragmentProvider = diagnosisFragmentProvider;
  }

  @Override
  @Nullable
  public User get() {
    return provideInstance(module, diagnosisFragmentProvider);
  }

  /**
   * The fragment is resolved only when this runs, not when the factory is built. A null User from
   * the module is passed through unchanged, as the Nullable mark allows.
   */
  @Nullable
  public static User provideInstance(DiagnosisFragmentModule module, Provider<DiagnosisFragment> diagnosisFragmentProvider) {
    return proxyProvideUser(module, diagnosisFragmentProvider.get());
  }

  public static DiagnosisFragmentModule_ProvideUserFactory create(DiagnosisFragmentModule module, Provider<DiagnosisFragment> diagnosisFragmentProvider) {
    return new DiagnosisFragmentModule_ProvideUserFactory(module, diagnosisFragmentProvider);
  }

  @Nullable
  public static User proxyProvideUser(DiagnosisFragmentModule instance, DiagnosisFragment diagnosisFragment) {
    return instance.provideUser(diagnosisFragment);
  }
}
