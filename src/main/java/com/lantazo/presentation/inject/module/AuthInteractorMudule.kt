/*
 * Binds IAuthInteractor to AuthInteractor, so asking for the interface yields the AuthInteractor
 * Dagger builds; no scope is added here.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.domain.interactors.IAuthInteractor
import com.lantazo.domain.interactors.impl.AuthInteractor

import dagger.Module
import dagger.Provides

@Module
class AuthInteractorMudule {

    @Provides
    fun provideAuthInteractor(authInteractor: AuthInteractor): IAuthInteractor = authInteractor
}
