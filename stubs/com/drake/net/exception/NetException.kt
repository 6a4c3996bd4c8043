// Stand-in for drake Net's exceptions (Net is not served here): a request that failed, with its
// response, a message and a tag (for a ResponseException, the envelope's code).
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

open class NetException @JvmOverloads constructor(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null,
) : IOException(message, cause)

/** The body could not be turned into the requested type, or the status was neither 2xx, 4xx nor 5xx. */
class ConvertException @JvmOverloads constructor(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    NetException(response, message, cause, tag)

/** A 4xx status. */
class RequestParamsException @JvmOverloads constructor(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    NetException(response, message, cause, tag)

/** A 5xx status. */
class ServerResponseException @JvmOverloads constructor(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    NetException(response, message, cause, tag)

/** The server answered, but with an error of its own. */
class ResponseException @JvmOverloads constructor(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    NetException(response, message, cause, tag)
