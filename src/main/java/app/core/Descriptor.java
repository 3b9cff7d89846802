/*
 * Interface for items with a source, label, id, name and JSON rendering.
 */
package app.core;

import app.json.JsonWriter2;

public interface Descriptor {
    HandlerWrapper getSource();
    String getLabel();
    void render(JsonWriter2 writer, Scheduler scheduler);
    String id();
    String name();


}
