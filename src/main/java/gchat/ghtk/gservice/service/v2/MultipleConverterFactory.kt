package gchat.ghtk.gservice.service.v2

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gives a String answer its raw text and reads every other answer as JSON with Gson; request
 * bodies are written with Gson, except a RequestBody, which is sent as it is.
 */
class MultipleConverterFactory(gson: Gson = ServiceUtils.gson) : Converter.Factory() {
    private val gsonFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type == String::class.java) {
            return Converter<ResponseBody, String> { it.string() }
        }
        return gsonFactory.responseBodyConverter(type, annotations, retrofit)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        @Suppress("UNCHECKED_CAST")
        val gsonConverter = gsonFactory.requestBodyConverter(
            type, parameterAnnotations, methodAnnotations, retrofit
        ) as Converter<Any?, RequestBody>? ?: return null
        // A body declared as Any may already be a RequestBody: it goes out unchanged.
        return Converter<Any?, RequestBody> { value ->
            if (value is RequestBody) value else gsonConverter.convert(value)
        }
    }
}
