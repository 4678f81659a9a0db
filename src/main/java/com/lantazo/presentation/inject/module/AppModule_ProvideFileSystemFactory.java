/*
 * Supplies an IFileSystem by giving the Context from its provider to AppModule.provideFileSystem.
 * Every get() resolves the context and calls the module again, and a null result fails the
 * not-null check.
 */
package com.lantazo.presentation.inject.module;

import android.content.Context;

import com.lantazo.data.io.IFileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileSystemFactory implements Factory<IFileSystem> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFileSystemFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFileSystem get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Resolves the Context provider, then delegates to the proxy for the module call and the null
   * check.
   */
  public static IFileSystem provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideFileSystem(module, contextProvider.get());
  }

  public static AppModule_ProvideFileSystemFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFileSystemFactory(module, contextProvider);
  }

  /**
   * A null from provideFileSystem becomes a NullPointerException here rather than reaching the
   * file creator factory.
   */
  public static IFileSystem proxyProvideFileSystem(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFileSystem(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
