// Stand-in for drake Net's converter interface (Net is not served here): it turns a response into
// the type a request asks for. The default one gives the body as a String and refuses any other
// type with a ConvertException.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import org.json.JSONException
import java.io.IOException
import java.lang.reflect.Type

interface ResponseConverter {
    @Throws(IOException::class, JSONException::class)
    fun <R> convert(type: Type, response: Response): R?

    object Default : ResponseConverter {
        @Suppress("UNCHECKED_CAST")
        @Throws(IOException::class, JSONException::class)
        override fun <R> convert(type: Type, response: Response): R? =
            if (type == String::class.java) response.body?.string() as R?
            else throw ConvertException(response, "No converter for $type")
    }
}
