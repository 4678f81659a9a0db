/*
 * Contract for resolving paths in storage and cache and emptying the cache.
 */
package com.lantazo.data.io

import java.io.File

interface IFileSystem {
    fun createFileInInternalStorage(filePath: String, fileName: String): File
    fun createFileInCache(fileName: String): File
    fun clearCache()
}
