/*
 * Contract for getting temp and cache file paths and for emptying the cache.
 */
package com.lantazo.data.io

import java.io.File
import java.io.IOException

interface IFileCreator {
    @Throws(IOException::class)
    fun createTempFile(name: String): File
    @Throws(IOException::class)
    fun createCacheFile(name: String): File
    fun clearCache()
}
