/*
 * Supplies an IFileCreator by taking an IFileSystem from its provider and passing it to
 * AppModule.provideFileCreator. No result is cached, so each get() resolves the file system and
 * calls the module method again. A null file creator is rejected with a NullPointerException.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.data.io.IFileCreator;
import com.lantazo.data.io.IFileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileCreatorFactory implements Factory<IFileCreator> {
  private final AppModule module;

  private final Provider<IFileSystem> fileSystemProvider;

  public AppModule_ProvideFileCreatorFactory(AppModule module,
      Provider<IFileSystem> fileSystemProvider) {
    this.module = module;
    this.fileSystemProvider = fileSystemProvider;
  }

  @Override
  public IFileCreator get() {
    return provideInstance(module, fileSystemProvider);
  }

  /**
   * Resolves the file system first, then hands it to the proxy, which performs the module call and
   * the null check.
   */
  public static IFileCreator provideInstance(AppModule module,
      Provider<IFileSystem> fileSystemProvider) {
    return proxyProvideFileCreator(module, fileSystemProvider.get());
  }

  public static AppModule_ProvideFileCreatorFactory create(AppModule module,
      Provider<IFileSystem> fileSystemProvider) {
    return new AppModule_ProvideFileCreatorFactory(module, fileSystemProvider);
  }

  /**
   * Throws a NullPointerException with the message shown if provideFileCreator returns null;
   * otherwise it returns that creator.
   */
  public static IFileCreator proxyProvideFileCreator(AppModule instance,
      IFileSystem fileSystem) {
    return Preconditions.checkNotNull(instance.provideFileCreator(fileSystem), "Cannot return null from a non-@Nullable @Provides method");
  }
}
