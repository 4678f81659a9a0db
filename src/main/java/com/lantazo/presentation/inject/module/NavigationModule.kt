/*
 * Creates one Cicerone when the module is instantiated and exposes its router and navigator holder
 * as singletons, so both bindings come from the same Cicerone; LocalCiceroneHolder is a separate
 * singleton.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.presentation.navigation.base.Cicerone
import com.lantazo.presentation.navigation.base.LocalCiceroneHolder
import com.lantazo.presentation.navigation.base.NavigatorHolder
import com.lantazo.presentation.navigation.base.router.Router

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NavigationModule {

    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    @Singleton
    fun provideRouter(): Router = cicerone.router

    @Provides
    @Singleton
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.navigatorHolder

    @Provides
    @Singleton
    fun provideLocalCiceroneHolder(): LocalCiceroneHolder = LocalCiceroneHolder()
}
