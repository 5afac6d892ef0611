/*
 * Cursor factory that lets a SupportSQLiteQuery bind its own arguments into the compiled
 * SQLiteQuery just before Android builds the cursor.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {

    public final SupportSQLiteQuery callback;

    public QueryCursorFactory(SupportSQLiteQuery query) {
        callback = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        // Binding happens here, before the SQLiteCursor is created, because SqliteDatabase runs
        // the query with an empty argument array.
        var program = new ProgramBinder(query);
        callback.bindTo(program);
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
