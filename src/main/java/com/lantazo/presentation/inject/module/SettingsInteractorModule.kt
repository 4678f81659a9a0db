/*
 * Binds ISettingsInteractor to the SettingsInteractor that Dagger constructs, so consumers depend
 * only on the interface.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.domain.interactors.ISettingsInteractor
import com.lantazo.domain.interactors.impl.SettingsInteractor

import dagger.Module
import dagger.Provides

@Module
class SettingsInteractorModule {

    @Provides
    fun provideSettingsInteractor(settingsInteractor: SettingsInteractor): ISettingsInteractor = settingsInteractor
}
