/*
 * Moshi adapter factory that makes a JSON array read as null wherever a non-collection type is
 * expected, while List, Set and array types keep their normal adapters. Every other type is
 * wrapped around the next adapter in the chain, and writing goes straight to that adapter.
 */
package com.bradenex.orderprocess.fragment.mapdetails;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

public class EmptyListToNull implements JsonAdapter.Factory {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        Class<?> rawType = Types.getRawType(type);
        if (List.class.isAssignableFrom(rawType) || Set.class.isAssignableFrom(rawType) || rawType.isArray())
            return null;
        final JsonAdapter<Object> delegate = moshi.nextAdapter(this, type, annotations);
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                    return delegate.fromJson(reader);
                } else {
                    // Only an empty array can be skipped here: endArray fails if an element
                    // follows, so "[]" in place of an object reads as null.
                    reader.beginArray();
                    reader.endArray();
                    return null;
                }
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                delegate.toJson(writer, value);
            }
        };
    }
}
