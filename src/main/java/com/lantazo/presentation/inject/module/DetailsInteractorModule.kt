/*
 * Binds IDetailsInteractor to DetailInteractor, so injecting the interface gets whatever
 * DetailInteractor Dagger builds; this binding adds no scope.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.domain.interactors.IDetailsInteractor
import com.lantazo.domain.interactors.impl.DetailInteractor

import dagger.Module
import dagger.Provides

@Module
class DetailsInteractorModule {

    @Provides
    fun provideDetailsInteractor(detailInteractor: DetailInteractor): IDetailsInteractor = detailInteractor
}
