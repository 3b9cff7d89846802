/*
 * Carries only an extras map. getId always returns null, unlike IdentifiedParams.
 */
package app.event;

import java.util.Map;

public final class NullIdParams implements Identifiable {
    public final Map extras;

    public NullIdParams(Map map) {
        this.extras = map;
    }

    @Override
    public final String getId() {
        return null;
    }
}
