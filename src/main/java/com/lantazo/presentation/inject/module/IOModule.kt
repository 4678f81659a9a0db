/*
 * Provides a FileSystem built from the Android Context and a FileCreator wrapped around the
 * graph's IFileSystem; both are unscoped.
 */
package com.lantazo.presentation.inject.module

import android.content.Context

import com.lantazo.data.io.FileCreator
import com.lantazo.data.io.FileSystem
import com.lantazo.data.io.IFileCreator
import com.lantazo.data.io.IFileSystem

import dagger.Module
import dagger.Provides

@Module
class IOModule {

    @Provides
    fun provideFileSystem(context: Context): IFileSystem = FileSystem(context)

    @Provides
    fun provideFileCreator(fileSystem: IFileSystem): IFileCreator = FileCreator(fileSystem)
}
