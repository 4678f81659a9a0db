/*
 * Supplies the LocalCiceroneHolder returned by NavigationModule.provideLocalCiceroneHolder. The
 * provider method takes no arguments, so the factory holds only the module. Every get() calls the
 * module again, so any sharing of the holder depends on what the module returns or on scoping
 * applied around this factory.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.navigation.base.LocalCiceroneHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideLocalCiceroneHolderFactory implements Factory<LocalCiceroneHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideLocalCiceroneHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public LocalCiceroneHolder get() {
    return provideInstance(module);
  }

  public static LocalCiceroneHolder provideInstance(NavigationModule module) {
    return proxyProvideLocalCiceroneHolder(module);
  }

  public static NavigationModule_ProvideLocalCiceroneHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideLocalCiceroneHolderFactory(module);
  }

  public static LocalCiceroneHolder proxyProvideLocalCiceroneHolder(NavigationModule instance) {
    // A null return is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLocalCiceroneHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
