/*
 * Creates a ResultProvider for one input value, given the image request and a BaseScreenFragment.
 */
package app.image.fetch;

import app.image.BaseScreenFragment;
import app.request.ImageRequestOptions;

public interface ResultFactory {
    ResultProvider create(Object input, ImageRequestOptions request,
                           BaseScreenFragment menuController);
}
