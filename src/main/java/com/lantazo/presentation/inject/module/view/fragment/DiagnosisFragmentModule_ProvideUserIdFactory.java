/*
 * Supplies a nullable user-id String by passing a DiagnosisFragment, fetched from its provider, to
 * DiagnosisFragmentModule.provideUserId. Calls run from get() to provideInstance to
 * proxyProvideUserId. The static entry points let a caller skip the factory instance and supply
 * the module and fragment directly. Nothing here stores the result, so each get() asks the module
 * again.
 */
package com.lantazo.presentation.inject.module.view.fragment;

import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class DiagnosisFragmentModule_ProvideUserIdFactory implements Factory<String> {
  private final DiagnosisFragmentModule module;

  private final Provider<DiagnosisFragment> diagnosisFragmentProvider;

  public DiagnosisFragmentModule_ProvideUserIdFactory(DiagnosisFragmentModule module, Provider<DiagnosisFragment> diagnosisFragmentProvider) {
    this.module = module;
    this.diagnosisFragmentProvider = diagnosisFragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideInstance(module, diagnosisFragmentProvider);
  }

  @Nullable
  public static String provideInstance(DiagnosisFragmentModule module, Provider<DiagnosisFragment> diagnosisFragmentProvider) {
    return proxyProvideUserId(module, diagnosisFragmentProvider.get());
  }

  public static DiagnosisFragmentModule_ProvideUserIdFactory create(DiagnosisFragmentModule module, Provider<DiagnosisFragment> diagnosisFragmentProvider) {
    return new DiagnosisFragmentModule_ProvideUserIdFactory(module, diagnosisFragmentProvider);
  }

  /**
   * There are no null checks: a null module throws NullPointerException here, while a null return
   * is passed on.
   */
  @Nullable
  public static String proxyProvideUserId(DiagnosisFragmentModule instance, DiagnosisFragment diagnosisFragment) {
    return instance.provideUserId(diagnosisFragment);
  }
}
