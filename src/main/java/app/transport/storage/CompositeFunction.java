/*
 * Implements several single-method interfaces in one class, and apply picks its behaviour from
 * kind. Kind 0 runs a query against the event database and maps the cursor. Any other kind encodes
 * a Report as JSON and returns the UTF-8 bytes. readJson and getTargetSdkVersion ignore kind.
 */
package app.transport.storage;

import app.cart.ViewStateUtils;
import app.encoding.JsonEncoder;
import app.report.Report;
import app.report.ReportJson;
import app.report.ReportSender;
import app.transform.Transforms;
import app.version.VersionExtractor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.List;

public final class CompositeFunction implements SQLiteEventStore.Function, Transforms.Transformer, ReportJson.ObjectParser, VersionExtractor {
    public final int kind;

    public CompositeFunction(int kind) {
        this.kind = kind;
    }

    @Override // app.transport.storage.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // The join with DISTINCT returns each transport context that has at least one
                // event, once. The cursor is mapped by a ViewStateUtils instance through
                // tryWithCursor.
                return (List) SQLiteEventStore.tryWithCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ViewStateUtils());
            default:
                Report report = (Report) obj;
                // getClass() serves as a null check: a null TRANSFORM or ENCODER throws
                // NullPointerException here.
                ReportSender.TRANSFORM.getClass();
                JsonEncoder encoder = ReportJson.ENCODER;
                encoder.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    // An IOException is ignored, so whatever was written before it, possibly
                    // nothing, is what gets returned.
                    encoder.encode(report, stringWriter);
                } catch (IOException unused) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override // app.report.ReportJson.ObjectParser
    public final Object readJson(JsonReader jsonReader) throws IOException {
        return ReportJson.parse(jsonReader);
    }

    @Override // app.version.VersionExtractor
    public final String getTargetSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK as decimal text, for example "33", or an empty string when there
        // is no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }
}
