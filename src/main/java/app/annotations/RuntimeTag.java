/*
 * Declares a second element-free runtime-retained annotation, visible through reflection like the
 * other marker.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeTag {
}
