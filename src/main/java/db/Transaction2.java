/*
 * Ends one level of a possibly nested database transaction. finish must run on the thread that
 * created the object. It commits only when the transaction is both successful and still
 * committable. A nested level just restores its enclosing transaction as the driver's current one.
 */
package db;

import driver.DriverTransaction;
import driver.SqliteDriver;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class Transaction2 {

    /**
     * Captured once at construction; finish compares against it.
     */
    public final long ownerThreadId = Thread.currentThread().getId();

    public final ArrayList afterCommit = new ArrayList<>();
    public final ArrayList afterRollback = new ArrayList<>();
    public final LinkedHashSet locks = new LinkedHashSet<>();
    public final LinkedHashSet observers = new LinkedHashSet<>();

    public boolean committable = true;
    public boolean successful;

    public final void finish() {
        long currentThreadId = Thread.currentThread().getId();
        if (this.ownerThreadId != currentThreadId) {
            throw new IllegalStateException("Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) must be used\nonly within the transaction lambda scope.".toString());
        }
        // Example: with successful true but committable false, commit is false, so the outermost
        // level ends without marking success.
        boolean commit = successful && committable;
        // finish assumes every instance is a DriverTransaction; any other subclass fails this cast
        // with ClassCastException.
        DriverTransaction transaction = (DriverTransaction) this;
        Transaction2 enclosing = transaction.enclosing;
        SqliteDriver sqliteDriver = transaction.driver;
        // only the outermost transaction ends the database transaction
        if (enclosing == null) {
            if (commit) {
                sqliteDriver.getDatabase().setTransactionSuccessful();
                sqliteDriver.getDatabase().endTransaction();
            } else {
                sqliteDriver.getDatabase().endTransaction();
            }
        }
        sqliteDriver.currentTransaction.set(enclosing);
        Unit completed = Unit.INSTANCE;
    }
}
