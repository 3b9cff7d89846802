/*
 * Declares an element-free marker annotation whose runtime retention lets reflection detect it on
 * annotated code.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
