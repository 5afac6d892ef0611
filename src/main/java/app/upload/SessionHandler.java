/*
 * Adapts whatever object it is built with to several callback interfaces through one untyped
 * target field. Each overriding method, and each public helper, casts target to the one type it
 * needs, so a given instance only supports the methods that match what its constructor received;
 * any other call fails with ClassCastException. The methods forward error events, read session
 * metadata as UTF-8 JSON, locate or create a directory under the app's files directory, resolve a
 * location and hand it to a completion callback, and build or return helper objects. No state is
 * shared beyond target.
 */
package app.upload;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.microsoft.clarity.models.SessionMetadata;

import e8.n_2;
import e8.o_2;
import e8.x_2;

import g8.e0_2;

import j8.c7_2;
import j8.i7_2;
import j8.l5_2;
import j8.z2_2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import m7.d_2;

import n8.j_2;

import o7.l_2;

import p7.m_2;

import kotlin.jvm.internal.Intrinsics;

import v9.d1_2;
import v9.t1_2;

import xi.f_2;

import y9.y_2;

public final class SessionHandler implements l_2, i7_2, z2_2, y_2, ze.a_2 {
    /**
     * Stays null when the int constructor is used, so every method that casts it would then fail.
     */
    public Object target;

    public SessionHandler(int i) {
    }

    public SessionHandler(Object obj) {
        this.target = obj;
    }

    public SessionHandler(f_2 store) {
        this.target = store;
    }

    @Override
    public final void a(String name, Bundle bundle) {
        l5_2 eventLogger = (l5_2) this.target;
        // Only a null or empty name gets past this check; any other name ends the call with an
        // exception before anything is logged.
        if (!TextUtils.isEmpty(name)) {
            eventLogger.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        eventLogger.t.J.getClass();
        // The bundle is logged as an "_err" event with origin "auto", timestamped with the current
        // wall-clock time in milliseconds.
        eventLogger.l("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void c(String name, int code, Throwable error, byte[] data, Map map) {
        ((c7_2) this.target).l(name, code, error, data, map);
    }

    public final SessionMetadata loadSessionMetadata(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        File file = new File(((f_2) this.target).h(sessionId));
        SessionMetadata sessionMetadata = null;
        // A missing file yields null rather than an exception; the bytes are only read and parsed
        // when the path exists.
        if (file.exists()) {
            byte[] bytes = ((f_2) this.target).j(sessionId);
            Intrinsics.checkNotNullExpressionValue(StandardCharsets.UTF_8, "UTF_8");
            sessionMetadata = (SessionMetadata) o.f_2.c.a(SessionMetadata.class).fromJson(new String(bytes, StandardCharsets.UTF_8));
        }
        return sessionMetadata;
    }

    public final File getCrashlyticsDirectory() {
        File file = new File(((Context) this.target).getFilesDir(), ".com.google.firebase.crashlytics");
        // An existing directory is returned as is; otherwise it is created with any missing
        // parents, and null signals that creation failed.
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        Log.w("FirebaseCrashlytics", "Couldn't create file", null);
        return null;
    }

    @Override
    public final void f(n7.a_2.e_2 request, Object obj) {
        n7.c_2 api = (g8.b_2) this.target;
        o_2 client = (o_2) request;
        j_2 completion = (j_2) obj;
        api.getClass();
        // Look up whether the client advertises the required feature
        d_2[] features = client.m();
        d_2 feature = e0_2.a;
        int count = features != null ? features.length : 0;
        int index = 0;
        // Linear search for the first entry equal to the required feature; a null array counts as
        // empty, so the index ends at -1.
        while (true) {
            if (index >= count) {
                index = -1;
                break;
            }
            if (m_2.a(features[index], feature)) {
                break;
            }
            index++;
        }
        int i = 0;
        if (index >= 0) {
            i = 1;
        }
        n_2 holder = client.C;
        Location location;
        if (i != 0) {
            x_2 locationService = holder.a;
            locationService.a.r();
            location = locationService.a().I(api.b);
        } else {
            x_2 locationService = holder.a;
            locationService.a.r();
            location = locationService.a().m();
        }
        completion.a(location);
    }

    @Override
    public final Object b_5() {
        // target must be both y_2 and t1_2; its context becomes the argument of the returned
        // object.
        Context context = ((t1_2) ((y_2) this.target)).b_5();
        return new d1_2(context);
    }

    @Override
    public final Object get() {
        hb.b_2<dc.j_2> provider = ((sb.a_2) this.target).c;
        f6.a_2.q(provider);
        return provider;
    }
}
