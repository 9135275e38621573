/*
 * Wraps Glide requests that load a URL, URI or drawable into an ImageView with preset scaling,
 * caching and shaping. Each call starts a new request tied to the constructor context. The
 * variants differ in crop: fit center, center crop, rounded corners, circle or top-anchored
 * circle. They also differ in cache use. The WithOutCache and rounded-corner variants skip both
 * the memory and disk caches, so a changed image at the same URI is fetched again, while the
 * circle variants skip only the memory cache.
 */
package com.valrorel.caldazo_plus.utils

import android.content.Context
import android.net.Uri
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valrorel.caldazo_plus.R

import jp.wasabeef.glide.transformations.CropTransformation

class GlideUtils(private val context: Context) {
    fun load(url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().fitCenter())
            .into(imageView)
    }

    fun load(url: Uri, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().fitCenter())
            .into(imageView)
    }

    /**
     * Nothing is added to requestOptions, so its settings alone decide scaling and caching.
     */
    fun load(url: String, requestOptions: RequestOptions, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }

    fun loadWithOutCache(
        url: Uri,
        imageView: ImageView?,
        @DrawableRes placeHolder: Int = 0,
        @DrawableRes error: Int = 0
    ) {
        // A null imageView makes this call a no-op.
        imageView ?: return
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(error)
                    .placeholder(placeHolder)
            )
            .into(imageView)
    }

    /**
     * RoundedCorners takes its radius in pixels. The center crop runs first, so the corners are
     * rounded on the cropped bitmap.
     */
    fun loadRoundedCornerOutCache(url: Uri, imageView: ImageView, roundedCorners: Int) {
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(roundedCorners)))
            )
            .into(imageView)
    }

    /**
     * Only the memory cache is skipped, and the disk cache stays at Glide's default. The app logo
     * shows while loading and when loading fails.
     */
    fun loadCircleCrop(url: String?, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.circleCropTransform()
                    .error(R.drawable.logo_caldazo)
                    .placeholder(R.drawable.logo_caldazo)
                    .skipMemoryCache(true)
            )
            .into(imageView)
    }

    fun loadCircleTopCrop(url: String?, imageView: ImageView) {
        // Wait for layout so the crop can use the view's measured size
        imageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed on its first callback, so the request is made at most
                // once. If the view still has zero width or height at that point, this call loads
                // nothing.
                imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (imageView.width > 0 && imageView.height > 0) {
                    // Crops to the view's measured size while keeping the top edge, then cuts a
                    // circle from that, so the top of the image stays inside the round frame.
                    val transformation = MultiTransformation(
                        CropTransformation(imageView.width, imageView.height, CropTransformation.CropType.TOP),
                        CircleCrop()
                    )
                    Glide.with(context)
                        .load(url)
                        .apply(
                            RequestOptions.bitmapTransform(transformation)
                                .error(R.drawable.loading_default)
                                .placeholder(R.drawable.loading_default)
                                .skipMemoryCache(true)
                        )
                        .into(imageView)
                }
            }
        })
    }

    fun loadGifWithOutCache(url: Uri, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(url)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            )
            .into(imageView)
    }

    /**
     * Works like the Uri variant but loads a drawable resource, and it adds a circle crop.
     */
    fun loadGifWithOutCache(@DrawableRes drawableRes: Int, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(drawableRes)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            )
            .into(imageView)
    }

    /**
     * Same as the drawable variant above but without the circle crop.
     */
    fun loadGifWithOutCacheDefault(@DrawableRes drawableRes: Int, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(drawableRes)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
            )
            .into(imageView)
    }
}
