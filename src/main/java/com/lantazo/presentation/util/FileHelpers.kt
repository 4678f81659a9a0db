/*
 * Copies an InputStream into an OutputStream or a file in fixed-size chunks; the file variant
 * closes only the output stream it opens and leaves the input stream to the caller.
 */
package com.lantazo.presentation.util

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

object FileHelpers {

    fun write(inputStream: InputStream, outputStream: OutputStream, bufferSize: Int) {
        val buffer = ByteArray(bufferSize)
        var count: Int
        do {
            // The loop stops at end of stream (-1) or at any read that returns 0.
            count = inputStream.read(buffer, 0, bufferSize)
            if (count > 0) {
                outputStream.write(buffer, 0, count)
            }
        } while (count > 0)
        outputStream.flush()
    }

    fun write(inputStream: InputStream, file: File?) {
        if (file == null) return

        FileOutputStream(file).use {
            write(inputStream, it, 10240)
        }
    }
}
