/*
 * Marks request components for the image code and exposes a shared empty instance.
 */
package app.image;

import app.request.RequestComponents;

public interface Components extends RequestComponents {
    EmptyComponents EMPTY = new EmptyComponents();
}
