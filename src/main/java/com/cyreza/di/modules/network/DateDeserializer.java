package com.cyreza.di.modules.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.microsoft.clarity.ta.d;
import com.microsoft.clarity.ta.e;
import com.microsoft.clarity.ta.f;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateDeserializer implements e {
    /**
     * A plain Gson without this adapter, so the inner parse uses Gson's default Date handling
     * instead of re-entering this deserializer.
     */
    private final Gson gson = new Gson();

    // Missing, null, empty or unparsable values become the epoch
    @Override
    public Date a(f json, Type typeOfT, d context) {
        if (json == null || json.p() || json.i().length() == 0) {
            return new Date(0L);
        }
        try {
            return (Date) gson.i(json, typeOfT);
        } catch (JsonSyntaxException exception) {
            com.microsoft.clarity.Bg.a.a_4.b(exception);
            return new Date(0L);
        }
    }
}
