package com.cyreza.di.modules.network;

import com.microsoft.clarity.Sf.s;
import com.microsoft.clarity.Sf.w;
import com.microsoft.clarity.Sf.y;
import com.microsoft.clarity.qf.p;

public final class RequestHeaderInterceptor implements s {
    // Rebuilds the request with its own method and body before proceeding
    @Override
    public y intercept(s.a chain) {
        p.i(chain, "chain");
        w request = chain.p();
        w modifiedRequest = request.h().g(request.g(), request.a()).b();
        // The response from chain.a is returned unchanged; only the outgoing request is rebuilt.
        return chain.a(modifiedRequest);
    }
}
