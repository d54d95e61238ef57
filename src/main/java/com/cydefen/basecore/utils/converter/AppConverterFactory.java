/*
 * Turns every Retrofit response body into the requested type after checking the envelope's code,
 * so server-reported failures reach subscribers as errors rather than as values.
 */
package com.cydefen.basecore.utils.converter;

import com.cydefen.basecore.utils.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the server's envelope {"code":…,"desc":…,"data":…}: code 200 is a success and the whole
 * envelope is returned as the requested type; any other code becomes an ApiException carrying the
 * server's desc.
 */
public class AppConverterFactory extends Converter.Factory {

    private static final int SUCCESS = 200;

    private final Gson gson = new Gson();

    public static AppConverterFactory create() {
        return new AppConverterFactory();
    }

    /**
     * Returns a converter for every type, so every response of a Retrofit instance using this
     * factory goes through the envelope check.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                try {
                    // The body can be read only once, so its text is kept and parsed twice: first
                    // as a tree for the code, then into the type.
                    String json = body.string();
                    JsonObject envelope = new JsonParser().parse(json).getAsJsonObject();
                    JsonElement code = envelope.get("code");
                    // A missing code counts as a failure; e.g. {"code":401,"desc":"x"} throws
                    // ApiException("x"), and a null or absent desc gives an empty message.
                    if (code == null || code.getAsInt() != SUCCESS) {
                        JsonElement desc = envelope.get("desc");
                        throw new ApiException(desc == null || desc.isJsonNull() ? "" : desc.getAsString());
                    }
                    return gson.fromJson(json, type);
                } finally {
                    // Closes the body on success and on every exception alike.
                    body.close();
                }
            }
        };
    }
}
