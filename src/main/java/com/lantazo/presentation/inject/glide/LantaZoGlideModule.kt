/*
 * Glide module that, each time Glide applies its options, deletes files in Glide's photo cache
 * directory that were last modified before a cutoff date. The cutoff is computed once, and the
 * scan then runs inside an RxJava Single. No scheduler is set, so the scan executes on the thread
 * that applies the Glide options.
 */
package com.lantazo.presentation.inject.glide

import android.annotation.SuppressLint
import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.Calendar
import java.util.Date

@GlideModule
open class LantaZoGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        clearGlideCache(context)
    }

    @SuppressLint("CheckResult")
    private fun clearGlideCache(context: Context) {
        val expirationCacheSubstract = -14 // 2 weeks
        val cal = Calendar.getInstance()
        // The cutoff counts back from now; on the 20th of a month it becomes the 6th, at the same
        // time of day.
        cal.add(Calendar.DATE, expirationCacheSubstract)
        val disposable = CompositeDisposable()
        disposable.add(Single.just(cal.time)
                .flatMap { expirationCacheDate ->
                    Single.fromCallable {
                        val dir = File(GlideApp.getPhotoCacheDir(context)?.absolutePath)
                        val files = dir.listFiles()
                        var deletedFiles: Long = 0
                        for (file in files) {
                            // Only regular files older than the cutoff are removed. Directories
                            // are skipped, and a delete that fails is simply not counted.
                            if (file.isFile && Date(file.lastModified()).before(expirationCacheDate)) {
                                if (file.delete()) {
                                    deletedFiles++
                                }
                            }
                        }
                        deletedFiles
                    }
                }.subscribe({ }) { })
    }
}
