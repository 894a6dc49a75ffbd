/*
 * Date deserializer registered on the Gson converters of the v1, v2 and account Retrofits. It
 * hands the actual parsing to a private plain Gson.
 */
package com.cyreza.di.modules.network;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateDeserializer implements JsonDeserializer<Date> {
    /**
     * A separate Gson without this deserializer, so a Date parsed here uses Gson's built-in
     * handling and never calls back into this class.
     */
    private final Gson gson = new Gson();

    // Missing, null, empty or unparsable values become the epoch
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || json.isJsonNull() || json.getAsString().length() == 0) {
            return new Date(0L);
        }
        try {
            return (Date) gson.fromJson(json, typeOfT);
        } catch (JsonSyntaxException exception) {
            timber.log.Timber.Forest.e(exception);
            return new Date(0L);
        }
    }
}
