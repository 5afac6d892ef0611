package app.di;

import app.api.ApiConfig;
import app.api.ShopApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ii.x_2;

import of.p_2;

import pf.i_2;
import pf.j_2;

import pj.e0_2;

public final class ShopApiDefinition extends j_2 implements p_2 {

    public static final ShopApiDefinition INSTANCE = new ShopApiDefinition();

    public ShopApiDefinition() {
        super(2);
    }

    @Override
    public final Object p(Object o, Object o1) {
        lj.b_2 $this$single = (lj.b_2) o;
        jj.a_2 it = (jj.a_2) o1;
        i_2.f("$this$single", $this$single);
        i_2.f("it", it);
        ApiConfig.Companion companion = ApiConfig.Companion;
        x_2 okClient = (x_2) $this$single.b(null, pf.x_2.a(x_2.class), null);
        // This uses the same "ApiURL" qualifier as LWRxApiDefinition, so both interfaces share one
        // base address.
        String apiURL = (String) $this$single.b(null, pf.x_2.a(String.class), new kj.b_2("ApiURL"));
        companion.getClass();
        i_2.f("okClient", okClient);
        i_2.f("apiURL", apiURL);
        e0_2.b_2 builder = new e0_2.b_2();
        builder.a(apiURL);
        // LWRxApiDefinition adds id.f_2 to builder.e at this point instead.
        hd.c_2 callAdapterFactory = new hd.c_2(0);
        builder.e.add(callAdapterFactory);
        // This builds its own Gson instead of taking the registered one, repeating
        // GsonDefinition's date pattern; keep the two in step.
        var gsonBuilder = new GsonBuilder();
        gsonBuilder.datePattern = "yyyy-MM-dd HH:mm:ss";
        Gson gson = gsonBuilder.create();
        qj.a_2 callAdapterFactory2 = new qj.a_2(gson);
        builder.d.add(callAdapterFactory2);
        builder.b = okClient;
        Object create = builder.b().b(ShopApi.class);
        i_2.e("retrofit.create(SyvavioApi::class.java)", create);
        return (ShopApi)create;
    }
}
