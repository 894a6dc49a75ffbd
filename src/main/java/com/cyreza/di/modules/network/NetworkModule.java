package com.cyreza.di.modules.network;

import android.content.Context;

import androidx.customview.view.constants.LkvdHPYgz;

import com.facebook.stetho.inspector.cO.OvYjAvMtFqbeoa;
import com.cyreza.di.modules.network.interceptors.TokenAuthenticator;
import com.microsoft.clarity.Bf.A;
import com.microsoft.clarity.Bf.E;
import com.microsoft.clarity.Sf.v;
import com.microsoft.clarity.hb.e;
import com.microsoft.clarity.hb.g;
import com.microsoft.clarity.hb.h;
import com.microsoft.clarity.qf.p;
import com.microsoft.clarity.tb.f;
import com.microsoft.clarity.xg.w;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule {
    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(null, 1, null);
        // BODY level logs headers and full bodies of both requests and responses.
        interceptor.b(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    public final com.microsoft.clarity.hb.c provideCoreApi(w retrofit) {
        p.i(retrofit, "retrofit");
        Object create =
                retrofit.b(com.microsoft.clarity.hb.c.class
                );
        p.h(create, "create(...)");
        return (com.microsoft.clarity.hb.c) create;
    }

    public final v provideOkHttpClient(
            f localStorageInterface,
            HttpLoggingInterceptor loggingInterceptor,
            TokenAuthenticator authenticator,
            Context appContext
    ) {
        p.i(localStorageInterface, OvYjAvMtFqbeoa.prlw);
        p.i(loggingInterceptor, "loggingInterceptor");
        p.i(authenticator, LkvdHPYgz.TFxY);
        p.i(appContext, "appContext");

        v.a builder = new v.a();
        // These 60-second values match the RetrofitNetworkModule client; TimeoutNetworkModule uses
        // 120 seconds.
        builder.e(60L, TimeUnit.SECONDS);
        builder.K(60L, TimeUnit.SECONDS);
        builder.c(authenticator);
        builder.a(new com.microsoft.clarity.rb.a(localStorageInterface));
        builder.a(
                new com.microsoft.clarity.rb.b(appContext, 0, 0L, 6, null));
        return builder.d();
    }

    public final e provideAuthApi(w retrofit) {
        p.i(retrofit, "retrofit");
        Object create =
                retrofit.b(e.class
                );
        p.h(create, "create(...)");
        return (e) create;
    }

    public final com.microsoft.clarity.hb.f provideUserApi(w retrofit) {
        p.i(retrofit, "retrofit");
        Object create =
                retrofit.b(com.microsoft.clarity.hb.f.class
                );
        p.h(create, "create(...)");
        return (com.microsoft.clarity.hb.f) create;
    }

    public final w provideRetrofitV1(w.b builder) {
        p.i(builder, "builder");
        // The trailing slash keeps relative endpoint paths under /api/; without it, URL resolution
        // would replace the last path segment.
        Object build = builder.d("https://api.service.example/api/").e();
        p.h(build, "build(...)");
        return (w) build;
    }

    public final w.b createRetrofitBuilder(v okHttpClient) {
        p.i(okHttpClient, "okHttpClient");
        // The builder gets no base URL; each provideRetrofit method sets its own. Its Gson
        // registers DateDeserializer, so a null, empty or unparsable Date field becomes the epoch
        // instead of failing the response.
        Object addCallAdapterFactory =
                new w.b().g(okHttpClient)
                .b(com.microsoft.clarity.yg.a.g(
                        new com.google.gson.GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create()))
                .a(FlowCallAdapterFactory.Companion.create());
        p.h(addCallAdapterFactory, "addCallAdapterFactory(...)");
        return (w.b) addCallAdapterFactory;
    }

    public final w provideRetrofitV2(w.b builder) {
        p.i(builder, "builder");
        // Same builder setup as provideRetrofitV1; only the base URL differs, so relative paths
        // resolve under /api/v2/.
        Object baseUrl = builder.d("https://api.service.example/api/v2/").e();
        p.h(baseUrl, "build(...)");
        return (w) baseUrl;
    }

    public final h provideV2Api(w retrofit) {
        p.i(retrofit, "retrofit");
        Object create =
                retrofit.b(h.class
                );
        p.h(create, "create(...)");
        return (h) create;
    }

    public final g provideLibraryApi(w retrofit) {
        p.i(retrofit, "retrofit");
        Object create =
                retrofit.b(g.class
                );
        p.h(create, "create(...)");
        return (g) create;
    }

    public final TokenAuthenticator provideTokenAuthenticator(
            f localStorageInterface,
            com.microsoft.clarity.Pe.a authStaticAPI,
            A coroutineDispatcher,
            E coroutineScope
    ) {
        p.i(localStorageInterface, "localStorageInterface");
        p.i(authStaticAPI, "authStaticAPI");
        p.i(coroutineDispatcher, "coroutineDispatcher");
        p.i(coroutineScope, "coroutineScope");
        return new TokenAuthenticator(localStorageInterface, authStaticAPI, coroutineDispatcher, coroutineScope);
    }
}
