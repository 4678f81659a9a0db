package com.lantazo.presentation.inject.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type GlideRequests keeps, as Glide's annotation processor would write it.
 */
public final class GlideOptions extends RequestOptions {
}
