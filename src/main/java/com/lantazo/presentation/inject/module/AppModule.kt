/*
 * Provides app-wide single instances. The Application serves as the Context and supplies
 * Resources, and the Context opens the private preferences file. Those preferences, together with
 * Gson and the Context, build the preference manager. ValidationMessages reads Resources, and the
 * file system and file creator come from a private IOModule.
 */
package com.lantazo.presentation.inject.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.google.gson.Gson
import com.lantazo.data.io.IFileCreator
import com.lantazo.data.io.IFileSystem
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.data.manager.impl.PreferenceManager
import com.lantazo.presentation.util.validation.ValidationMessages
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * The file bindings are IOModule's, made single instances here.
     */
    private val ioModule = IOModule()

    @Provides
    @Singleton
    fun provideApplicationContext(application: Application): Context = application

    @Provides
    @Singleton
    fun providePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun providePreferenceManager(sharedPreferences: SharedPreferences, gson: Gson, appContext: Context): IPreferenceManager =
        PreferenceManager(sharedPreferences, gson, appContext)

    @Provides
    @Singleton
    fun provideResources(application: Application): Resources = application.resources

    @Provides
    @Singleton
    fun provideValidationMessages(resources: Resources): ValidationMessages = ValidationMessages(resources)

    @Provides
    @Singleton
    fun provideFileSystem(context: Context): IFileSystem = ioModule.provideFileSystem(context)

    @Provides
    @Singleton
    fun provideFileCreator(fileSystem: IFileSystem): IFileCreator = ioModule.provideFileCreator(fileSystem)

    companion object {
        // Renaming this opens a different preferences file, so values saved under the old name are
        // no longer read.
        const val PREFERENCES_NAME = "lantazo_preferences"
    }
}
