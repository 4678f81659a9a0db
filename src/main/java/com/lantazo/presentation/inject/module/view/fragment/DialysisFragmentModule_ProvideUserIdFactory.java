/*
 * Yields a nullable user-id String for a DialysisFragment by delegating to
 * DialysisFragmentModule.provideUserId. Control runs from get() to provideInstance to
 * proxyProvideUserId. Only the middle step touches the fragment provider; the last only forwards
 * to the module.
 */
package com.lantazo.presentation.inject.module.view.fragment;

import com.lantazo.presentation.ui.fragment.details.dialysis.DialysisFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class DialysisFragmentModule_ProvideUserIdFactory implements Factory<String> {
  private final DialysisFragmentModule module;

  private final Provider<DialysisFragment> dialysisFragmentProvider;

  /**
   * Both collaborators are stored without null checks, so a null here surfaces only later, when
   * get() dereferences them.
   */
  public DialysisFragmentModule_ProvideUserIdFactory(DialysisFragmentModule module, Provider<DialysisFragment> dialysisFragmentProvider) {
    this.module = module;
    this.dialysisFragmentProvider = dialysisFragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideInstance(module, dialysisFragmentProvider);
  }

  @Nullable
  public static String provideInstance(DialysisFragmentModule module, Provider<DialysisFragment> dialysisFragmentProvider) {
    return proxyProvideUserId(module, dialysisFragmentProvider.get());
  }

  public static DialysisFragmentModule_ProvideUserIdFactory create(DialysisFragmentModule module, Provider<DialysisFragment> dialysisFragmentProvider) {
    return new DialysisFragmentModule_ProvideUserIdFactory(module, dialysisFragmentProvider);
  }

  /**
   * Whatever the module returns, including null, reaches the caller unchanged.
   */
  @Nullable
  public static String proxyProvideUserId(DialysisFragmentModule instance, DialysisFragment dialysisFragment) {
    return instance.provideUserId(dialysisFragment);
  }
}
