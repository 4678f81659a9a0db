/*
 * Supplies ValidationMessages built by AppModule.provideValidationMessages from a Resources value.
 * get() calls provideInstance, which resolves resourcesProvider and passes the result to
 * proxyProvideValidationMessages for the module call and the null check.
 */
package com.lantazo.presentation.inject.module;

import android.content.res.Resources;

import com.lantazo.presentation.util.validation.ValidationMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideValidationMessagesFactory implements Factory<ValidationMessages> {
  private final AppModule module;

  /**
   * Queried once per get(), so each ValidationMessages is built from whatever Resources this
   * provider yields at that moment.
   */
  private final Provider<Resources> resourcesProvider;

  public AppModule_ProvideValidationMessagesFactory(AppModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ValidationMessages get() {
    return provideInstance(module, resourcesProvider);
  }

  public static ValidationMessages provideInstance(AppModule module,
      Provider<Resources> resourcesProvider) {
    return proxyProvideValidationMessages(module, resourcesProvider.get());
  }

  public static AppModule_ProvideValidationMessagesFactory create(AppModule module,
      Provider<Resources> resourcesProvider) {
    return new AppModule_ProvideValidationMessagesFactory(module, resourcesProvider);
  }

  public static ValidationMessages proxyProvideValidationMessages(AppModule instance,
      Resources resources) {
    // A null from the module method is not passed on; a NullPointerException with this message is
    // thrown instead.
    return Preconditions.checkNotNull(instance.provideValidationMessages(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
