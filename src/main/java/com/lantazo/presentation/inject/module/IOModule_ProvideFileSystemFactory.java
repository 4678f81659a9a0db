/*
 * Supplies an IFileSystem by handing IOModule.provideFileSystem the Context obtained from a
 * provider. Each get() resolves the Context again and calls the module again, keeping no instance
 * of its own.
 */
package com.lantazo.presentation.inject.module;

import android.content.Context;

import com.lantazo.data.io.IFileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IOModule_ProvideFileSystemFactory implements Factory<IFileSystem> {
  private final IOModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the module instance and the Context provider; nothing is resolved until get() is called.
   */
  public IOModule_ProvideFileSystemFactory(IOModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFileSystem get() {
    return provideInstance(module, contextProvider);
  }

  public static IFileSystem provideInstance(IOModule module, Provider<Context> contextProvider) {
    return proxyProvideFileSystem(module, contextProvider.get());
  }

  public static IOModule_ProvideFileSystemFactory create(IOModule module,
      Provider<Context> contextProvider) {
    return new IOModule_ProvideFileSystemFactory(module, contextProvider);
  }

  public static IFileSystem proxyProvideFileSystem(IOModule instance, Context context) {
    // A null from provideFileSystem is not passed on; checkNotNull throws a NullPointerException
    // with this message instead.
    return Preconditions.checkNotNull(instance.provideFileSystem(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
