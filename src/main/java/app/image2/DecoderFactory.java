package app.image2;

import app.image.fetch.ImageResult2;
import app.request.ImageRequestOptions;

/**
 * Creates a {@link Producer} for a fetched result and request options.
 */
public interface DecoderFactory {
    /**
     * Creates a processor (suspending function) for the given fileSpec
     * and options.
     */
    Producer create(ImageResult2 fileSpec, ImageRequestOptions options);
}
