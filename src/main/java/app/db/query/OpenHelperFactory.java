/*
 * Creates a SupportSQLiteOpenHelper from a supplied SupportSQLiteOpenHelper.Configuration through
 * its single method.
 */
package app.db.query;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperFactory {
    SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration);
}
