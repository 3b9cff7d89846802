package com.veltero.app.bindings

/**
 * An image to show in an ImageView: app.ui.ResourceImageHolder (a drawable) or
 * app.ui.UrlImageHolder (loaded from a URL). contentPaddingDp pads the image inside its view.
 */
abstract class ImageHolder {
    abstract val contentPaddingDp: Int?
}
