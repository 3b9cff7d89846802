/*
 * Turns any value into a Retrofit request body by serializing it to bytes with the supplied
 * Jackson writer and labeling them as UTF-8 JSON; the whole byte array, from offset 0 to its size,
 * becomes the body.
 */
package app.network.json

import com.fasterxml.jackson.databind.ObjectWriter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

internal class JsonRequestBodyConverter constructor(val objectMapper: ObjectWriter) :
    Converter<Any?, RequestBody> {

    companion object {

        //region Properties
        private val jsonMediaType = "application/json; charset=UTF-8".toMediaType()
        //endregion
    }

    //region Overridden II
    override fun convert(value: Any?): RequestBody {
        val bytes = objectMapper.writeValueAsBytes(value)
        return bytes.toRequestBody(jsonMediaType, 0, bytes.size)
    }
    //endregion
}
