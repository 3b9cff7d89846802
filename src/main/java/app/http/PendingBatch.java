/*
 * Groups a batch size, its item list and a BatchCallback, all set once in the constructor and
 * never reassigned.
 */
package app.http;

import java.util.ArrayList;
import java.util.List;

import callback.BatchCallback;

public final class PendingBatch {
    public final int size;
    public final List items;
    public final BatchCallback callback;

    public PendingBatch(int size, ArrayList items, BatchCallback callback) {
        this.size = size;
        this.items = items;
        this.callback = callback;
    }
}
