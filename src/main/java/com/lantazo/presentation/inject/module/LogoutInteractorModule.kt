/*
 * Binds ILogoutInteractor to the LogoutInteractor that Dagger constructs, so consumers depend only
 * on the interface.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.domain.interactors.ILogoutInteractor
import com.lantazo.domain.interactors.impl.LogoutInteractor

import dagger.Module
import dagger.Provides

@Module
class LogoutInteractorModule {

    @Provides
    fun provideLogoutInteractor(logoutInteractor: LogoutInteractor): ILogoutInteractor = logoutInteractor
}
