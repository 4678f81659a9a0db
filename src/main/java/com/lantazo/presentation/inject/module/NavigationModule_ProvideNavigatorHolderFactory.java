/*
 * Supplies the NavigatorHolder returned by NavigationModule.provideNavigatorHolder, with no other
 * dependencies to resolve. get(), provideInstance and proxyProvideNavigatorHolder form a straight
 * chain that ends at the module call, and nothing is cached along it.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.navigation.base.NavigatorHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigatorHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideInstance(module);
  }

  public static NavigatorHolder provideInstance(NavigationModule module) {
    return proxyProvideNavigatorHolder(module);
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder proxyProvideNavigatorHolder(NavigationModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNavigatorHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
