/*
 * Supplies an IApiManager by resolving an IApi and an IPreferenceManager from their providers and
 * handing both to ApiModule.provideApiManager. The methods form a chain. get() passes the stored
 * module and providers to provideInstance, which resolves the providers. The proxy then calls the
 * module and checks the result for null. No instance is kept, so every get() repeats the whole
 * chain.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.data.api.IApi;
import com.lantazo.data.manager.IApiManager;
import com.lantazo.data.manager.IPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiManagerFactory implements Factory<IApiManager> {
  private final ApiModule module;

  private final Provider<IApi> apiProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public ApiModule_ProvideApiManagerFactory(ApiModule module, Provider<IApi> apiProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public IApiManager get() {
    return provideInstance(module, apiProvider, preferenceManagerProvider);
  }

  public static IApiManager provideInstance(ApiModule module, Provider<IApi> apiProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // The api provider is resolved before the preference manager provider, because Java evaluates
    // arguments left to right.
    return proxyProvideApiManager(module, apiProvider.get(), preferenceManagerProvider.get());
  }

  public static ApiModule_ProvideApiManagerFactory create(ApiModule module,
      Provider<IApi> apiProvider, Provider<IPreferenceManager> preferenceManagerProvider) {
    return new ApiModule_ProvideApiManagerFactory(module, apiProvider, preferenceManagerProvider);
  }

  public static IApiManager proxyProvideApiManager(ApiModule instance, IApi api,
      IPreferenceManager preferenceManager) {
    // A null from provideApiManager fails here with a NullPointerException instead of being
    // injected into a dependent.
    return Preconditions.checkNotNull(instance.provideApiManager(api, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
