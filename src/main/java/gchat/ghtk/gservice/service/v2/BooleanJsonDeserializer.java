/*
 * Gson deserializer that reads booleans, numbers and strings into a Boolean, not just JSON true
 * and false.
 */
package gchat.ghtk.gservice.service.v2;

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
    private final Set<String> TRUE_STRINGS = new HashSet<>(Arrays.asList("true", "1", "yes"));

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonPrimitive throws for JSON objects or arrays, so those never reach the final
        // false branch.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        } else if (primitive.isNumber()) {
            // The number is truncated to an int first, so 1.7 gives true while 2 or 0 give false.
            return primitive.getAsNumber().intValue() == 1;
        } else if (primitive.isString()) {
            // Matching ignores case, so "YES" and "True" give true, while "on" gives false.
            return TRUE_STRINGS.contains(primitive.getAsString().toLowerCase());
        } else {
            return false;
        }
    }
}
