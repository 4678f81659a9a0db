/*
 * Gives a DiagnosisFragment its presenter as a Lazy handle rather than a built object, and assigns
 * that handle directly to the fragment's field. The presenter is only constructed when the
 * fragment first calls get(), and later calls on the same handle return the cached instance.
 */
package com.lantazo.presentation.ui.fragment.details.diagnosis;

import com.lantazo.presentation.ui.fragment.details.diagnosis.presenter.DiagnosisPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DiagnosisFragment_MembersInjector implements MembersInjector<DiagnosisFragment> {
  private final Provider<DiagnosisPresenter> daggerDiagnosisPresenterProvider;

  public DiagnosisFragment_MembersInjector(
      Provider<DiagnosisPresenter> daggerDiagnosisPresenterProvider) {
    this.daggerDiagnosisPresenterProvider = daggerDiagnosisPresenterProvider;
  }

  public static MembersInjector<DiagnosisFragment> create(
      Provider<DiagnosisPresenter> daggerDiagnosisPresenterProvider) {
    return new DiagnosisFragment_MembersInjector(daggerDiagnosisPresenterProvider);
  }

  @Override
  public void injectMembers(DiagnosisFragment instance) {
    // A new DoubleCheck wrapper is made on every injection, so each injected fragment caches its
    // own result.
    injectDaggerDiagnosisPresenter(instance, DoubleCheck.lazy(daggerDiagnosisPresenterProvider));
  }

  public static void injectDaggerDiagnosisPresenter(DiagnosisFragment instance,
      Lazy<DiagnosisPresenter> daggerDiagnosisPresenter) {
    instance.daggerDiagnosisPresenter = daggerDiagnosisPresenter;
  }
}
