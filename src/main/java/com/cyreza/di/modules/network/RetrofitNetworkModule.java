package com.cyreza.di.modules.network;

import com.microsoft.clarity.Sf.v;
import com.microsoft.clarity.qf.p;
import com.microsoft.clarity.tb.f;
import com.microsoft.clarity.xg.w;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class RetrofitNetworkModule {
    public final com.microsoft.clarity.hb.a provideAccountApi(w retrofit) {
        p.i(retrofit, "retrofit");
        Object create =
                retrofit.b(com.microsoft.clarity.hb.a.class
                );
        p.h(create, "create(...)");
        return (com.microsoft.clarity.hb.a) create;
    }

    public final v provideLocalStorageClient(f localStorageInterface) {
        p.i(localStorageInterface, "localStorageInterface");
        v.a builder = new v.a();
        // Three 60-second limits, matching NetworkModule's client and half of
        // TimeoutNetworkModule's 120 seconds.
        builder.e(60L, TimeUnit.SECONDS);
        builder.M(60L, TimeUnit.SECONDS);
        builder.K(60L, TimeUnit.SECONDS);
        builder.a(new RequestHeaderInterceptor());
        builder.a(new com.microsoft.clarity.rb.a(localStorageInterface));
        return builder.d();
    }

    public final w provideApiRetrofit(v okHttpClient) {
        p.i(okHttpClient, "okHttpClient");
        // Same base URL and DateDeserializer Gson as NetworkModule's v1 Retrofit, but bound to
        // whichever client is passed in here.
        Object build =
                new w.b().d("https://api.service.example/api/").g(okHttpClient)
                .b(com.microsoft.clarity.yg.a.g(
                        new com.google.gson.GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create()))
                .a(FlowCallAdapterFactory.Companion.create()).e();
        p.h(build, "build(...)");
        return (w) build;
    }
}
