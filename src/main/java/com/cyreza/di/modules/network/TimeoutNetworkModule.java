/*
 * Hilt bindings under the "timeout" qualifier: a bare client, a Retrofit on it, and d created from
 * that Retrofit. The client has no interceptors or authenticator, so requests on it get none of
 * those that the main and account clients add.
 */
package com.cyreza.di.modules.network;

import com.microsoft.clarity.hb.d;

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
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * A client and Retrofit with 120-second limits, for long calls. Its base URL is the default of the
 * system property {@code api.baseUrl}.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class TimeoutNetworkModule {
    @Provides
    @Singleton
    @Named("timeout")
    public final OkHttpClient provideLongTimeoutClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(120L, TimeUnit.SECONDS);
        builder.writeTimeout(120L, TimeUnit.SECONDS);
        builder.readTimeout(120L, TimeUnit.SECONDS);
        // True is also OkHttp's default; it lets the client retry after connectivity failures such
        // as a stale pooled connection.
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    @Provides
    @Singleton
    @Named("timeout")
    public final Retrofit provideLongTimeoutRetrofit(@Named("timeout") OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // Converter factories are tried in the order they are added. Scalars claims String,
        // primitive and boxed types first, and all other types fall through to Gson. The call
        // adapter added between them does not change that order.
        Object build =
                new Retrofit.Builder()
                .baseUrl(System.getProperty("api.baseUrl", "https://api.service.example/api/"))
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(FlowCallAdapterFactory.Companion.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return (Retrofit) build;
    }

    @Provides
    @Singleton
    public final d provideDefaultApi(@Named("timeout") Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create =
                retrofit.create(d.class
                );
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (d) create;
    }
}
