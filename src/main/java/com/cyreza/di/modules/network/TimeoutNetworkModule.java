package com.cyreza.di.modules.network;

import com.microsoft.clarity.Sf.v;
import com.microsoft.clarity.hb.d;
import com.microsoft.clarity.qf.p;
import com.microsoft.clarity.xg.w;
import com.microsoft.clarity.zg.k;

import java.util.concurrent.TimeUnit;

public final class TimeoutNetworkModule {
    /**
     * Every limit here is 120 seconds, twice the 60 seconds set on the other clients.
     */
    public final v provideLongTimeoutClient() {
        v.a builder = new v.a();
        builder.e(120L, TimeUnit.SECONDS);
        builder.M(120L, TimeUnit.SECONDS);
        builder.K(120L, TimeUnit.SECONDS);
        builder.L(true);
        return builder.d();
    }

    public final w provideLongTimeoutRetrofit(v okHttpClient) {
        p.i(okHttpClient, "okHttpClient");
        // The last converter factory is built with no arguments, not with the Gson that registers
        // DateDeserializer.
        Object build =
                new w.b()
                .d("https://api.service.example/api/")
                .g(okHttpClient)
                .b(k.f())
                .a(FlowCallAdapterFactory.Companion.create())
                .b(com.microsoft.clarity.yg.a.f()).e();
        p.h(build, "build(...)");
        return (w) build;
    }

    public final d provideDefaultApi(w retrofit) {
        p.i(retrofit, "retrofit");
        Object create =
                retrofit.b(d.class
                );
        p.h(create, "create(...)");
        return (d) create;
    }
}
