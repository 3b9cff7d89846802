/*
 * StringResException subtype whose message is a StringResArgs, passed straight to the superclass.
 */
package app.error2;

import com.veltero.app.utils.StringResArgs;

public final class ResStringArgsItem extends StringResException {
    public ResStringArgsItem(StringResArgs message) {
        super(message);
    }
}
