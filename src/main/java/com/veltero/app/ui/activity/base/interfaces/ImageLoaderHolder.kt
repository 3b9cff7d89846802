/*
 * Gives an activity a Coil ImageLoader and a factory method for creating one.
 */
package com.veltero.app.ui.activity.base.interfaces

import coil.ImageLoader

interface ImageLoaderHolder : ActivityHolder {

    val imageLoader: ImageLoader

    fun createImageLoader(): ImageLoader
}
