/*
 * Binds IProfileInteractor to the ProfileInteractor that Dagger constructs, so consumers depend
 * only on the interface.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.domain.interactors.IProfileInteractor
import com.lantazo.domain.interactors.impl.ProfileInteractor

import dagger.Module
import dagger.Provides

@Module
class ProfileInteractorModule {

    @Provides
    fun provideProfileInteractor(profileInteractor: ProfileInteractor): IProfileInteractor = profileInteractor
}
