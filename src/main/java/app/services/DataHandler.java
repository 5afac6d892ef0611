package app.services;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;

import app.transport.storage.SQLiteEventStore;

import br.com.syvavio.ui.main.MainActivitySyvavio;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.util.ArrayList;

import sale.clear.behavior.android.collectors.CpuTemperatureCollector;
import sale.clear.behavior.android.helpers.functions.SupplierFunction;

import serialization.ReportJsonTransform;
import transport.Encoding;
import transport.ScheduleCallback;
import versions.LibraryVersionComponent;

/**
 * Type is used only by apply; the other methods behave the same for every type.
 */
public final class DataHandler implements LibraryVersionComponent.VersionExtractor,
        ActivityResultCallback,
        ScheduleCallback,
        SupplierFunction,
        ReportJsonTransform.ObjectParser,
        SQLiteEventStore.Function {
    public final int type;

    @Override
    public final Object get() {
        return CpuTemperatureCollector.a();
    }

    public DataHandler(int position) {
        type = position;
    }

    @Override
    public final void onActivityResult(Object result) {
        Boolean isGranted = (Boolean) result;
        int defaultInt = MainActivitySyvavio.DEFAULT_INT;
    }


    @Override
    public final void onError(Exception e) {

    }

    @Override
    public final String getInstallerSource(Context context) {
        String SOURCE_NAME_UNKNOWN = "";
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String installerPackageName = packageManager.getInstallerPackageName(packageName);
        if (installerPackageName == null) {
            return SOURCE_NAME_UNKNOWN;
        }
        return FirebaseCommonRegistrar.a(installerPackageName);
    }

    @Override
    public final Object readResult(JsonReader node) throws IOException {
        return ReportJsonTransform.parseObject(node);
    }

    @Override
    public final Object apply(Object input) {
        switch (type) {
            // Type 2 reads the first column of the first row as a long, and an empty cursor yields
            // 0.
            case 2 -> {
                Cursor cursor = (Cursor) input;
                Encoding encoding = SQLiteEventStore.ENCODING;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            default -> {
                // Joins the blobs of all rows into one array.
                Cursor cursor = (Cursor) input;
                Encoding encoding = SQLiteEventStore.ENCODING;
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
