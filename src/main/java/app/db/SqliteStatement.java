/*
 * Adds update and delete execution to ProgramBinder, keeping the same statement object typed as
 * SQLiteStatement, so closing through the superclass closes it too.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatement extends ProgramBinder {

    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
