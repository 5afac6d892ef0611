/*
 * Thin wrapper over an Android SQLiteDatabase. Transaction and exec calls forward directly, and
 * queries go through QueryCursorFactory so their arguments are bound by the query object rather
 * than passed as strings. Transactions follow the platform order of begin, mark successful, then
 * end.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;

public final class SqliteDatabase implements Closeable {

    /**
     * Empty bind arguments passed to raw queries, cached to avoid allocating a new array each time.
     */
    public static final String[] emptyArgs = {};

    public final SQLiteDatabase database;

    public SqliteDatabase(SQLiteDatabase db) {
        database = db;
    }

    public final void beginTransaction() {
        database.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public final void endTransaction() {
        database.endTransaction();
    }

    public final void execSQL(String sql) {
        database.execSQL(sql);
    }

    public final Cursor rawQuery(String sql) {
        // Plain SQL text with no bind arguments, routed through the same path as query.
        return query(new SimpleSQLiteQuery(sql, null));
    }

    public final Cursor query(SupportSQLiteQuery query) {
        SQLiteDatabase db = database;
        var cursorFactory = new QueryCursorFactory(query);
        String sql = query.getSql();
        String[] selectionArgs = emptyArgs;
        // The last argument is the edit table, left null.
        return db.rawQueryWithFactory(cursorFactory, sql, selectionArgs, null);
    }

    @Override
    public final void close() {
        database.close();
    }
}
