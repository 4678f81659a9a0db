/*
 * Maps file names to paths inside the context's app-specific external files and cache directories,
 * and empties the cache directory. Each call wraps the context anew, so no state is kept between
 * calls.
 */
package com.lantazo.data.io

import android.content.Context
import android.content.ContextWrapper
import java.io.File

class FileSystem(private val applicationContext: Context) : IFileSystem {

    override fun createFileInInternalStorage(
        filePath: String,
        fileName: String
    ): File {
        val contextWrapper = ContextWrapper(applicationContext)
        val directory = contextWrapper.getExternalFilesDir(filePath)
        // Builds a path only; the constructor creates nothing on disk.
        return File(directory, fileName)
    }

    override fun createFileInCache(fileName: String): File {
        val contextWrapper = ContextWrapper(applicationContext)
        val directory = contextWrapper.externalCacheDir
        return File(directory, fileName)
    }

    override fun clearCache() {
        val contextWrapper = ContextWrapper(applicationContext)
        val directory = contextWrapper.externalCacheDir
        if (directory != null) {
            val files = directory.listFiles()
            if (files != null) {
                // Only direct children are removed and delete results are ignored, so a
                // subdirectory that still holds files stays in place.
                for (file in files) {
                    file.delete()
                }
            }
        }
    }
}
