/*
 * Transaction2 subtype that only stores the Scheduler and base Transaction2 it receives at
 * construction.
 */
package app.session;

import db.Transaction2;

public final class FlowWrapper extends Transaction2 {
    public final Scheduler scheduler;
    public final Transaction2 base;

    public FlowWrapper(Scheduler scheduler, Transaction2 base) {
        super();
        this.scheduler = scheduler;
        this.base = base;
    }
}
