/*
 * Factory that NetworkModuleInit registers for Gson, building a new Gson on each call from a
 * GsonBuilder.
 */
package app.di;

import app.api.ApiConfig;

import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import pf.j_2;

public final class GsonDefinition extends j_2 implements Function2 {

    public static final GsonDefinition INSTANCE = new GsonDefinition();

    public GsonDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        lj.b_2 $this$single = (lj.b_2) o;
        jj.a_2 it = (jj.a_2) o1;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ApiConfig.Companion.getClass();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Date values are written and read as year-month-day then 24-hour time with seconds;
        // ShopApiDefinition repeats these exact settings in its own Gson.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        gsonBuilder.setFieldNamingStrategy(fc.SerializedNames.INSTANCE);
        return gsonBuilder.create();
    }
}
