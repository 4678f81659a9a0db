/*
 * Adapts IFileSystem to IFileCreator. Temp files go to the app's pictures directory through
 * createFileInInternalStorage, while creating cache files and clearing the cache pass straight
 * through to the file system.
 */
package com.lantazo.data.io

import android.os.Environment
import java.io.File
import java.io.IOException

class FileCreator(private val fileSystem: IFileSystem): IFileCreator {
    @Throws(IOException::class)
    override fun createTempFile(name: String): File {
        return fileSystem.createFileInInternalStorage(Environment.DIRECTORY_PICTURES, name)
    }

    @Throws(IOException::class)
    override fun createCacheFile(name: String): File {
        return fileSystem.createFileInCache(name)
    }

    override fun clearCache() {
        fileSystem.clearCache()
    }

}
