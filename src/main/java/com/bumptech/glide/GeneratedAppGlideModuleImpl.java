/*
 * Adapter that Glide builds with a Context. It forwards option setup, component registration and
 * the manifest-parsing switch to one module instance created in the constructor. It excludes no
 * module classes, and it tells Glide to make GlideRequests as request managers, so Glide.with
 * returns objects that GlideApp.with can cast to GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.lantazo.presentation.inject.glide.GlideRequests;
import com.lantazo.presentation.inject.glide.LantaZoGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide finds the app's module through this class, as Glide's annotation processor would write
 * it: options come from LantaZoGlideModule, and request managers are GlideRequests.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final LantaZoGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new LantaZoGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no module class found elsewhere is skipped.
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // The constructor reference fits the factory's single method, so every request manager Glide
    // creates through this factory is a GlideRequests.
    return GlideRequests::new;
  }
}
