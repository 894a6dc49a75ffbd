/*
 * Hilt bindings for the account API, kept apart from the main stack under the "account" qualifier.
 * The named client feeds the named Retrofit, which feeds provideAccountApi. The account API is
 * therefore called through this client and never through the main client with its authenticator,
 * including when the TokenAuthenticator reaches it through its Lazy.
 */
package com.cyreza.di.modules.network;

import com.microsoft.clarity.tb.f;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The account API (token refresh, logout) on its own client, which carries the stored token but
 * has no authenticator. Its base URL is the default of the system property {@code api.baseUrl}.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class RetrofitNetworkModule {
    @Provides
    @Singleton
    public final com.microsoft.clarity.hb.a provideAccountApi(@Named("account") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create =
                retrofit.create(com.microsoft.clarity.hb.a.class
                );
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (com.microsoft.clarity.hb.a) create;
    }

    @Provides
    @Singleton
    @Named("account")
    public final OkHttpClient provideLocalStorageClient(f localStorageInterface) {
        Intrinsics.checkNotNullParameter(localStorageInterface, "localStorageInterface");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        // RequestHeaderInterceptor is added first, so it handles each request before rb.a does.
        builder.addInterceptor(new RequestHeaderInterceptor());
        builder.addInterceptor(new com.microsoft.clarity.rb.a(localStorageInterface));
        return builder.build();
    }

    @Provides
    @Singleton
    @Named("account")
    public final Retrofit provideApiRetrofit(@Named("account") OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Built here rather than from createRetrofitBuilder, which would bind the main client. It
        // has its own Gson with DateDeserializer and reads the same base-URL property as v1.
        Object build =
                new Retrofit.Builder().baseUrl(System.getProperty("api.baseUrl", "https://api.service.example/api/")).client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(
                        new com.google.gson.GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create()))
                .addCallAdapterFactory(FlowCallAdapterFactory.Companion.create()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return (Retrofit) build;
    }
}
