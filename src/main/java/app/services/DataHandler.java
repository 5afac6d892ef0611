package app.services;

import android.database.Cursor;

import androidx.activity.result.ActivityResultCallback;

import br.com.syvavio.ui.main.MainActivitySyvavio;

import com.google.android.datatransport.TransportScheduleCallback;

import java.util.ArrayList;

/**
 * Type is used only by apply; the other methods behave the same for every type. (apply holds
 * datatransport's cursor readers, whose interface the library keeps to itself. The ClearSale SDK's
 * CPU temperature, Firebase's installer-name and Crashlytics' JSON-parser lambdas that had been
 * merged in need those libraries' private members and are left to them; see README.)
 */
public final class DataHandler implements ActivityResultCallback,
        TransportScheduleCallback {
    public final int type;

    public DataHandler(int position) {
        type = position;
    }

    @Override
    public final void onActivityResult(Object result) {
        Boolean isGranted = (Boolean) result;
        int defaultInt = MainActivitySyvavio.DEFAULT_INT;
    }


    @Override
    public final void onSchedule(Exception e) {

    }

    public final Object apply(Object input) {
        switch (type) {
            // Type 2 reads the first column of the first row as a long, and an empty cursor yields
            // 0.
            case 2 -> {
                Cursor cursor = (Cursor) input;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            default -> {
                // Joins the blobs of all rows into one array.
                Cursor cursor = (Cursor) input;
                // The first pass totals the lengths so the array is allocated once; blobs of 3 and
                // 5 bytes give an 8-byte array, and no rows give an empty one.
                ArrayList chunks = new ArrayList();
                int length = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    length += blob.length;
                }
                byte[] result = new byte[length];
                int offset = 0;
                // Chunks are copied in row order, so the output keeps the cursor's ordering.
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
        }
    }

}
