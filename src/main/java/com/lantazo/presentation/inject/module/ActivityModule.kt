/*
 * Dagger module for Android injection. Each abstract method makes Dagger build a subcomponent and
 * injector for the activity type it returns. Modules listed in an annotation are installed only in
 * that activity's subcomponent, so their bindings reach that activity alone. The return type
 * decides which activity is served; the method name is not read by Dagger.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.presentation.ui.activity.auth.AuthActivity
import com.lantazo.presentation.ui.activity.details.DetailsActivity
import com.lantazo.presentation.ui.activity.forgot.ForgotPasswordActivity
import com.lantazo.presentation.ui.activity.product.ProductActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.activity.splash.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    @ContributesAndroidInjector(modules = [AuthInteractorMudule::class])
    abstract fun provideAuthActivity(): AuthActivity

    /**
     * With no modules listed, this activity's subcomponent adds nothing beyond the bindings of its
     * parent component.
     */
    @ContributesAndroidInjector
    abstract fun provideDetailsActivity(): DetailsActivity

    @ContributesAndroidInjector(modules = [AuthInteractorMudule::class])
    abstract fun provideForgotPasswordActivity(): ForgotPasswordActivity

    @ContributesAndroidInjector(modules = [ProfileInteractorModule::class, SettingsInteractorModule::class])
    abstract fun provideForgotRootActivity(): RootActivity

    @ContributesAndroidInjector
    abstract fun provideProductActivity(): ProductActivity

    @ContributesAndroidInjector(modules = [ProfileInteractorModule::class])
    abstract fun provideSplashActivity(): SplashActivity
}
