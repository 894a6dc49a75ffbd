/*
 * Hilt bindings, one instance per app component, for the main API stack. provideTokenAuthenticator
 * feeds provideOkHttpClient, and that client goes into a fresh Retrofit.Builder from
 * createRetrofitBuilder. The v1 and v2 Retrofits each set a base URL on their builder, and every
 * API provider asks for one of them by its @Named qualifier. The authenticator receives the
 * account API only as a Lazy, so that API and its client are built on the first get() rather than
 * together with the authenticator.
 */
package com.cyreza.di.modules.network;

import android.content.Context;

import androidx.customview.view.constants.LkvdHPYgz;

import com.facebook.stetho.inspector.cO.OvYjAvMtFqbeoa;
import com.cyreza.di.modules.network.interceptors.TokenAuthenticator;
import com.microsoft.clarity.hb.e;
import com.microsoft.clarity.hb.g;
import com.microsoft.clarity.hb.h;
import com.microsoft.clarity.tb.f;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The main OkHttp client (token header, token refresh on 401, retries) and the v1 and v2 Retrofits
 * with the APIs built on them. The base URLs are the defaults of the system properties
 * {@code api.baseUrl} and {@code api.baseUrlV2}.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
    @Provides
    @Singleton
    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and bodies.
        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    @Provides
    @Singleton
    public final com.microsoft.clarity.hb.c provideCoreApi(@Named("v1") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit.create returns a proxy that implements the interface from its annotations, here
        // on the v1 Retrofit.
        Object create =
                retrofit.create(com.microsoft.clarity.hb.c.class
                );
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (com.microsoft.clarity.hb.c) create;
    }

    @Provides
    @Singleton
    public final OkHttpClient provideOkHttpClient(
            f localStorageInterface,
            HttpLoggingInterceptor loggingInterceptor,
            TokenAuthenticator authenticator,
            @ApplicationContext Context appContext
    ) {
        Intrinsics.checkNotNullParameter(localStorageInterface, OvYjAvMtFqbeoa.prlw);
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(authenticator, LkvdHPYgz.TFxY);
        Intrinsics.checkNotNullParameter(appContext, "appContext");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The write timeout is left at OkHttp's default, unlike the account and long-call clients,
        // which set it.
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        // OkHttp passes 401 responses to this authenticator, which returns either a request to
        // retry or null to give up.
        builder.authenticator(authenticator);
        // Application interceptors run in the order they are added, so this one sees each request
        // before the next one does.
        builder.addInterceptor(new com.microsoft.clarity.rb.a(localStorageInterface));
        builder.addInterceptor(
                new com.microsoft.clarity.rb.b(appContext));
        return builder.build();
    }

    @Provides
    @Singleton
    public final e provideAuthApi(@Named("v1") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create =
                retrofit.create(e.class
                );
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (e) create;
    }

    /**
     * The customer event API (SendCustomerIoEventUseCase) had no provider; it is built on the v1 Retrofit.
     */
    @Provides
    @Singleton
    public final com.microsoft.clarity.hb.b provideCustomerEventApi(@Named("v1") Retrofit retrofit) {
        // Built on the v1 Retrofit, like the core, auth and library APIs; the user API and h use
        // v2.
        return retrofit.create(com.microsoft.clarity.hb.b.class);
    }

    @Provides
    @Singleton
    public final com.microsoft.clarity.hb.f provideUserApi(@Named("v2") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create =
                retrofit.create(com.microsoft.clarity.hb.f.class
                );
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (com.microsoft.clarity.hb.f) create;
    }

    @Provides
    @Singleton
    @Named("v1")
    public final Retrofit provideRetrofitV1(Retrofit.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // If set, the property value must end with "/", because Retrofit rejects a base URL
        // without a trailing slash. Relative endpoint paths resolve against it.
        Object build = builder.baseUrl(System.getProperty("api.baseUrl", "https://api.service.example/api/")).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return (Retrofit) build;
    }

    /**
     * Unscoped, so each of the two named Retrofits receives its own builder and sets its own base
     * URL on it. Both share the singleton client and a Gson whose DateDeserializer is registered
     * for Date exactly, not for its subclasses.
     */
    @Provides
    public final Retrofit.Builder createRetrofitBuilder(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Object addCallAdapterFactory =
                new Retrofit.Builder().client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(
                        new com.google.gson.GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create()))
                .addCallAdapterFactory(FlowCallAdapterFactory.Companion.create());
        Intrinsics.checkNotNullExpressionValue(addCallAdapterFactory, "addCallAdapterFactory(...)");
        return (Retrofit.Builder) addCallAdapterFactory;
    }

    @Provides
    @Singleton
    @Named("v2")
    public final Retrofit provideRetrofitV2(Retrofit.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The same trailing-slash rule applies; endpoints of user and h resolve against this base.
        Object baseUrl = builder.baseUrl(System.getProperty("api.baseUrlV2", "https://api.service.example/api/v2/")).build();
        Intrinsics.checkNotNullExpressionValue(baseUrl, "build(...)");
        return (Retrofit) baseUrl;
    }

    @Provides
    @Singleton
    public final h provideV2Api(@Named("v2") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create =
                retrofit.create(h.class
                );
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (h) create;
    }

    @Provides
    @Singleton
    public final g provideLibraryApi(@Named("v1") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create =
                retrofit.create(g.class
                );
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (g) create;
    }

    /**
     * The authenticator is a singleton shared by the main client, and it takes the account API
     * lazily.
     */
    @Provides
    @Singleton
    public final TokenAuthenticator provideTokenAuthenticator(
            f localStorageInterface,
            Lazy<com.microsoft.clarity.hb.a> authStaticAPI,
            CoroutineDispatcher coroutineDispatcher,
            CoroutineScope coroutineScope
    ) {
        Intrinsics.checkNotNullParameter(localStorageInterface, "localStorageInterface");
        Intrinsics.checkNotNullParameter(authStaticAPI, "authStaticAPI");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        return new TokenAuthenticator(localStorageInterface, authStaticAPI, coroutineDispatcher, coroutineScope);
    }
}
