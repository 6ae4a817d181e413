/*
 * Gson deserializer that turns any JSON primitive into a Boolean, accepting JSON booleans, numbers
 * and strings and returning false for anything it does not recognise.
 */
package com.bradenex.orderprocess.neworderv3.response.policy;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class BooleanJsonDeserializer implements JsonDeserializer<Boolean> {

    private final Set<String> TRUE_STRINGS = new HashSet<>(
            Arrays.asList("true", "1", "yes")
    );

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) throws JsonParseException {
        // A JSON object or array is not a primitive, so this call throws for them instead of
        // returning false.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        } else if (primitive.isNumber()) {
            // The number is cut to an int first, so 1 and 1.7 give true while 0 and 2 give false.
            return primitive.getAsNumber().intValue() == 1;
        } else if (primitive.isString()) {
            // The match ignores case, so "YES" is true, but surrounding spaces are not trimmed.
            return TRUE_STRINGS.contains(primitive.getAsString().toLowerCase());
        }
        return false;
    }

}
