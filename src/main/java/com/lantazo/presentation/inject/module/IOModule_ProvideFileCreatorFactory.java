/*
 * Supplies an IFileCreator by passing an IFileSystem, taken from a provider, to
 * IOModule.provideFileCreator. get() goes through provideInstance to proxyProvideFileCreator, and
 * that last step turns a null result into a NullPointerException carrying the given message.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.data.io.IFileCreator;
import com.lantazo.data.io.IFileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IOModule_ProvideFileCreatorFactory implements Factory<IFileCreator> {
  private final IOModule module;

  private final Provider<IFileSystem> fileSystemProvider;

  public IOModule_ProvideFileCreatorFactory(IOModule module, Provider<IFileSystem> fileSystemProvider) {
    this.module = module;
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override
  public IFileCreator get() {
    return provideInstance(module, fileSystemProvider);
  }

  public static IFileCreator provideInstance(IOModule module, Provider<IFileSystem> fileSystemProvider) {
    // The file system is fetched on every call rather than at construction, so whether it is
    // shared depends on how the provider is scoped.
    return proxyProvideFileCreator(module, fileSystemProvider.get());
  }

  public static IOModule_ProvideFileCreatorFactory create(IOModule module, Provider<IFileSystem> fileSystemProvider) {
    return new IOModule_ProvideFileCreatorFactory(module, fileSystemProvider);
  }

  public static IFileCreator proxyProvideFileCreator(IOModule instance, IFileSystem fileSystem) {
    return Preconditions.checkNotNull(instance.provideFileCreator(fileSystem), "Cannot return null from a non-@Nullable @Provides method");
  }
}
