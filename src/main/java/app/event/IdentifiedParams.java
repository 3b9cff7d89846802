/*
 * Pairs a parameter id with an extras map. getId returns the constructor's id, even when that id
 * is null.
 */
package app.event;

import java.util.Map;

public final class IdentifiedParams implements Identifiable {
    public final String paramId;
    public final Map extras;

    public IdentifiedParams(String str, Map map) {
        this.paramId = str;
        this.extras = map;
    }

    @Override
    public final String getId() {
        return paramId;
    }
}
