/*
 * SqlStatement contract that adds execute returning a long, subscribe taking a Function1 callback,
 * and close.
 */
package app.session;

import app.db.SqlStatement;

import kotlin.jvm.functions.Function1;

public interface Subscription extends SqlStatement {
    long execute();

    Object subscribe(Function1 onEach);

    void close();
}
