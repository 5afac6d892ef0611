/*
 * Adapts an Android SQLiteProgram to the SupportSQLiteProgram interface by forwarding each bind,
 * clear and close call unchanged to the wrapped program, so androidx query objects can bind their
 * arguments straight into it.
 */
package app.db;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.io.Closeable;

public class ProgramBinder implements SupportSQLiteProgram {
    public final SQLiteProgram program;

    public ProgramBinder(SQLiteProgram p) {
        program = p;
    }

    @Override
    public final void close() {
        program.close();
    }

    /**
     * Indexes are passed through as given, and SQLite counts bind positions from 1.
     */
    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    public final void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public final void bindNull(int index) {
        program.bindNull(index);
    }

    public final void bindString(int index, String value) {
        program.bindString(index, value);
    }

    public final void clearBindings() {
        program.clearBindings();
    }
}
