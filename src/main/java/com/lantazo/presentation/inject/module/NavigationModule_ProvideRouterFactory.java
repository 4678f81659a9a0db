/*
 * Supplies the Router from NavigationModule.provideRouter. get() forwards through provideInstance
 * to proxyProvideRouter and calls the module each time, with no caching here.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.navigation.base.router.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
  private final NavigationModule module;

  public NavigationModule_ProvideRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideInstance(module);
  }

  public static Router provideInstance(NavigationModule module) {
    return proxyProvideRouter(module);
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRouterFactory(module);
  }

  public static Router proxyProvideRouter(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
