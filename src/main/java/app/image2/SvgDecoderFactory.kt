/*
 * Picks the SVG decoder when the cache key names the SVG media type or the bytes look like SVG.
 * Otherwise create returns null.
 */
package app.image2

import app.image.fetch.ImageResult2
import app.request.ImageRequestOptions
import bytes.BufferedByteSource

data class SvgDecoderFactory(
    private val allowFallback: Boolean = true,
) : DecoderFactory {

    override fun create(result: ImageResult2, options: ImageRequestOptions): Producer? {
        if (isSvg(result.cacheKey).not()) {
            // Content sniffing runs only when the key check fails.
            if (!isSvg(result.request.getSource())) return null
        }
        return DecodeFetcher(result.request, options, allowFallback)
    }

    private fun isSvg(key: String?): Boolean {
        return key == "image/svg+xml"
    }

    private fun isSvg(source: BufferedByteSource): Boolean {
        // The input must start with the opening pattern before the prefix search begins.
        if (!source.rangeEquals(0L, SvgPatterns.TAG_OPEN)) return false
        val prefix = SvgPatterns.SVG_PREFIX
        val bytes = prefix.data
        require(bytes.isNotEmpty()) { "bytes is empty" }
        val firstByte = bytes[0]
        // Only the first 1024 bytes are searched for the prefix
        val lastIndex = 1024L - bytes.size
        var fromIndex = 0L
        // Each miss restarts one byte past the candidate. For a 4-byte prefix, lastIndex is 1020,
        // so start positions 0 to 1019 are tried and any match ends within the first 1024 bytes.
        while (fromIndex < lastIndex) {
            val index = source.indexOf(firstByte, fromIndex, lastIndex)
            if (index == -1L) return false
            if (source.rangeEquals(index, prefix)) return true
            fromIndex = index + 1L
        }
        return false
    }
}
