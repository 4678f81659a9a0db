/*
 * Constructs a MediaPresenter from a Context and an IFileCreator, each obtained from its own
 * provider. get() delegates to provideInstance, which resolves both providers, context first and
 * then the file creator, and passes them to the constructor. Each call produces a new presenter.
 * newMediaPresenter does the same with values the caller already has.
 */
package com.lantazo.presentation.presenter.media;

import android.content.Context;

import com.lantazo.data.io.IFileCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPresenter_Factory implements Factory<MediaPresenter> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<IFileCreator> fileCreatorProvider;

  public MediaPresenter_Factory(Provider<Context> applicationContextProvider, Provider<IFileCreator> fileCreatorProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.fileCreatorProvider = fileCreatorProvider;
  }

  @Override
  public MediaPresenter get() {
    return provideInstance(applicationContextProvider, fileCreatorProvider);
  }

  public static MediaPresenter provideInstance(Provider<Context> applicationContextProvider, Provider<IFileCreator> fileCreatorProvider) {
    return new MediaPresenter(applicationContextProvider.get(), fileCreatorProvider.get());
  }

  /**
   * Only stores the two providers; neither is resolved until get() runs.
   */
  public static MediaPresenter_Factory create(Provider<Context> applicationContextProvider, Provider<IFileCreator> fileCreatorProvider) {
    return new MediaPresenter_Factory(applicationContextProvider, fileCreatorProvider);
  }

  public static MediaPresenter newMediaPresenter(Context applicationContext, IFileCreator fileCreator) {
    return new MediaPresenter(applicationContext, fileCreator);
  }
}
