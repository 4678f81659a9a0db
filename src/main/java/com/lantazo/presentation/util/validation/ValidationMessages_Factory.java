/*
 * Builds ValidationMessages from Android Resources obtained through a provider. get() and
 * provideInstance() read the provider on each call and return a new object, while
 * newValidationMessages() takes Resources directly.
 */
package com.lantazo.presentation.util.validation;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationMessages_Factory implements Factory<ValidationMessages> {
  /**
   * Held as a provider, so Resources are resolved only when a ValidationMessages is requested.
   */
  private final Provider<Resources> resourcesProvider;

  public ValidationMessages_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ValidationMessages get() {
    return provideInstance(resourcesProvider);
  }

  public static ValidationMessages provideInstance(Provider<Resources> resourcesProvider) {
    return new ValidationMessages(resourcesProvider.get());
  }

  public static ValidationMessages_Factory create(Provider<Resources> resourcesProvider) {
    return new ValidationMessages_Factory(resourcesProvider);
  }

  public static ValidationMessages newValidationMessages(Resources resources) {
    return new ValidationMessages(resources);
  }
}
