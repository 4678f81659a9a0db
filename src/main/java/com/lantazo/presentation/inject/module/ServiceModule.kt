/*
 * Registers SchedulerService with dagger-android, which generates an injector subcomponent for it
 * with no extra modules installed.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.presentation.ui.receiver.SchedulerService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun provideSchedulerService(): SchedulerService
}
