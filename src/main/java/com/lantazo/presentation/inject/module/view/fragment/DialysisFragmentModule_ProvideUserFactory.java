/*
 * Gives the graph a nullable User taken from a DialysisFragment through
 * DialysisFragmentModule.provideUser. The module and the fragment provider are fixed when create
 * or the constructor runs. get() resolves the fragment through provideInstance only when a User is
 * requested.
 */
package com.lantazo.presentation.inject.module.view.fragment;

import com.lantazo.data.entity.User;
import com.lantazo.presentation.ui.fragment.details.dialysis.DialysisFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class DialysisFragmentModule_ProvideUserFactory implements Factory<User> {
  private final DialysisFragmentModule module;

  private final Provider<DialysisFragment> dialysisFragmentProvider;

  public DialysisFragmentModule_ProvideUserFactory(DialysisFragmentModule module, Provider<DialysisFragment> dialysisFragmentProvider) {
    this.module = module;
    this.dialysisFragmentProvider = dialysisFragmentProvider;
  }

  @Override
  @Nullable
  public User get() {
    return provideInstance(module, dialysisFragmentProvider);
  }

  /**
   * The provider is consulted on every call, so the fragment must be obtainable whenever this
   * runs. The User is never cached.
   */
  @Nullable
  public static User provideInstance(DialysisFragmentModule module, Provider<DialysisFragment> dialysisFragmentProvider) {
    return proxyProvideUser(module, dialysisFragmentProvider.get());
  }

  public static DialysisFragmentModule_ProvideUserFactory create(DialysisFragmentModule module, Provider<DialysisFragment> dialysisFragmentProvider) {
    return new DialysisFragmentModule_ProvideUserFactory(module, dialysisFragmentProvider);
  }

  @Nullable
  public static User proxyProvideUser(DialysisFragmentModule instance, DialysisFragment dialysisFragment) {
    return instance.provideUser(dialysisFragment);
  }
}
