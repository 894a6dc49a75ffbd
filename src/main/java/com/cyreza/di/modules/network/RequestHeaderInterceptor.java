/*
 * OkHttp interceptor that rebuilds each request through newBuilder, keeping its method and body,
 * and passes the rebuilt request down the chain.
 */
package com.cyreza.di.modules.network;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestHeaderInterceptor implements Interceptor {
    // Rebuilds the request with its own method and body before proceeding
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // newBuilder carries over the URL, headers and tags; the method and body are then set
        // again from the same request.
        Request modifiedRequest = request.newBuilder().method(request.method(), request.body()).build();
        return chain.proceed(modifiedRequest);
    }
}
