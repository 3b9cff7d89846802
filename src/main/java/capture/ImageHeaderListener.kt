package capture

import android.graphics.ImageDecoder

/**
 * Decodes the picked image into a software bitmap, so its pixels can be read for the scanner.
 */
class ImageHeaderListener : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        decoder.isMutableRequired = true
    }
}
