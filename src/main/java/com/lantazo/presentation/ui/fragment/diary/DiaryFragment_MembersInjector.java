/*
 * Hands a DiaryFragment a Lazy wrapper around its presenter: injectMembers builds a
 * DoubleCheck.lazy over the stored provider and stores it in the fragment's field. The presenter
 * is not built during injection; the first get() on the wrapper calls the provider, and later
 * calls return that same instance.
 */
package com.lantazo.presentation.ui.fragment.diary;

import com.lantazo.presentation.ui.fragment.diary.pesenter.DiaryPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DiaryFragment_MembersInjector implements MembersInjector<DiaryFragment> {
  private final Provider<DiaryPresenter> daggerDiaryPresenterProvider;

  public DiaryFragment_MembersInjector(Provider<DiaryPresenter> daggerDiaryPresenterProvider) {
    this.daggerDiaryPresenterProvider = daggerDiaryPresenterProvider;
  }

  public static MembersInjector<DiaryFragment> create(
      Provider<DiaryPresenter> daggerDiaryPresenterProvider) {
    return new DiaryFragment_MembersInjector(daggerDiaryPresenterProvider);
  }

  @Override
  public void injectMembers(DiaryFragment instance) {
    injectDaggerDiaryPresenter(instance, DoubleCheck.lazy(daggerDiaryPresenterProvider));
  }

  public static void injectDaggerDiaryPresenter(DiaryFragment instance,
      Lazy<DiaryPresenter> daggerDiaryPresenter) {
    instance.daggerDiaryPresenter = daggerDiaryPresenter;
  }
}
