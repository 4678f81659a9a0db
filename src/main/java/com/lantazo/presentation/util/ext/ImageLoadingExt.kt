/*
 * Kotlin extensions on ImageView that start Glide requests through the generated GlideApp, each
 * setting its own crop, transforms, priority and caching. Each call builds a new request from the
 * view's context and ends with into(this), which takes over the view from any earlier request. The
 * file, cover and avatar loaders clear the view first and turn off memory and disk caching, so
 * every call decodes from the source again and a file rewritten at the same path is not served
 * from cache.
 */
package com.lantazo.presentation.util.ext

import android.widget.ImageView
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lantazo.R
import com.lantazo.presentation.inject.glide.GlideApp
import com.lantazo.presentation.util.glide.transformation.GrayscaleTransformation
import com.lantazo.presentation.util.glide.transformation.RoundedCornersTransformation
import java.io.File

/**
 * With asBitmap the result is decoded as a still bitmap, so an animated source shows only one
 * frame.
 */
fun ImageView.loadImageByUrl(path: String?) {
    GlideApp.with(context)
        .asBitmap()
        .load(path)
        .centerCrop()
        .priority(Priority.IMMEDIATE)
        .into(this)
}

/**
 * Transforms run in the listed order: the crop comes first and the grayscale is applied to the
 * cropped bitmap. A null path shows the preload drawable.
 */
fun ImageView.loadGrayscaleImageByUrl(path: String?) {
    GlideApp.with(context)
        .asBitmap()
        .load(path)
        .transforms(
            CenterCrop(),
            GrayscaleTransformation()
        )
        .fallback(R.drawable.rounder_avatar_preload)
        .priority(Priority.IMMEDIATE)
        .into(this)
}

fun ImageView.loadImageByUrlWithCircleCrop(path: String?) {
    GlideApp.with(context)
        .load(path)
        .circleCrop()
        .into(this)
}

/**
 * radiusRes is a dimension resource turned into pixels, so the corner radius follows screen
 * density.
 */
fun ImageView.loadFullCoverImage(file: File?, radiusRes: Int, cornerType: RoundedCornersTransformation.CornerType) {
    GlideApp.with(context).clear(this)
    GlideApp.with(context)
        .asBitmap()
        .load(file)
        .transforms(
            CenterCrop(),
            RoundedCornersTransformation(resources.getDimensionPixelSize(radiusRes), cornerType = cornerType)
        )
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}

/**
 * A null url shows the frame drawable through fallback, and a failed load shows it through error.
 * The image fades in over 500 ms.
 */
fun ImageView.loadAvatarImage(url: String?) {
    GlideApp.with(context).clear(this)
    GlideApp.with(context)
        .load(url)
        .circleCrop()
        .fallback(R.drawable.rounder_avatar_edit_frame)
        .error(R.drawable.rounder_avatar_edit_frame)
        .transition(DrawableTransitionOptions.withCrossFade(500))
        .priority(Priority.IMMEDIATE)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}

fun ImageView.loadImageFromFile(file: File?) {
    GlideApp.with(context).clear(this)
    GlideApp.with(context)
        .load(file)
        .transforms(CenterCrop())
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}

fun ImageView.loadCenterInsideImage(path: String?) {
    GlideApp.with(context)
        .load(path)
        .centerInside()
        .priority(Priority.IMMEDIATE)
        .into(this)
}

/**
 * drawableId is loaded as a resource id and cross-fades in over 500 ms.
 */
fun ImageView.loadFlaskItem(drawableId: Int?) {
    GlideApp.with(context)
        .load(drawableId)
        .transition(DrawableTransitionOptions.withCrossFade(500))
        .priority(Priority.IMMEDIATE)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}
