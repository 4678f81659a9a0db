/*
 * Declares the singleton-scoped Dagger component whose graph is assembled from the listed Android
 * injection, activity, fragment, app, API, service, logout and navigation modules. LantaZoApp
 * creates it through the builder, passing itself as the Application, and build returns the
 * injector used for the whole app.
 */
package com.lantazo.presentation.inject

import android.app.Application
import com.lantazo.presentation.LantaZoApp
import com.lantazo.presentation.inject.module.ActivityModule
import com.lantazo.presentation.inject.module.ApiModule
import com.lantazo.presentation.inject.module.AppModule
import com.lantazo.presentation.inject.module.FragmentModule
import com.lantazo.presentation.inject.module.LogoutInteractorModule
import com.lantazo.presentation.inject.module.NavigationModule
import com.lantazo.presentation.inject.module.ServiceModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import dagger.android.support.DaggerApplication
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class,
    AndroidInjectionModule::class,
    ActivityModule::class,
    FragmentModule::class,
    AppModule::class,
    ApiModule::class,
    ServiceModule::class,
    LogoutInteractorModule::class,
    NavigationModule::class])
interface AppComponent : AndroidInjector<DaggerApplication> {

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance puts the given Application into the graph, so modules can depend on it
         * without providing it themselves.
         */
        @BindsInstance
        fun application(application: Application): AppComponent.Builder
        fun build(): AppComponent
    }

    /**
     * Takes the concrete app type so members declared on LantaZoApp can be injected.
     */
    fun inject(app: LantaZoApp)

}
