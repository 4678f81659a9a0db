/*
 * Binds IDiaryInteractor to DiaryInteractor, so the interface is served by the DiaryInteractor
 * Dagger builds, with no scope added here.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.domain.interactors.IDiaryInteractor
import com.lantazo.domain.interactors.impl.DiaryInteractor

import dagger.Module
import dagger.Provides

@Module
class DiaryInteractorModule {

    @Provides
    fun provideDiaryInteractor(diaryInteractor: DiaryInteractor): IDiaryInteractor = diaryInteractor
}
