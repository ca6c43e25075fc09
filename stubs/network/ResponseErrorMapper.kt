// Stand-in for the sign-in library's ErrorAdapter (com.auth0.android.request.ErrorAdapter) under an
// invented name: mapException is fromException, createError fromRawResponse, parseError
// fromJsonResponse, without the status code. Extends the real ErrorAdapter and hands its calls on.
package network

import com.auth0.android.request.ErrorAdapter
import java.io.Reader

interface ResponseErrorMapper<T> : ErrorAdapter<T> {
    fun mapException(exception: Throwable): T

    fun createError(content: String, headers: Map<String, Any>): T

    fun parseError(reader: Reader): T

    override fun fromException(err: Throwable): T = mapException(err)

    /**
     * The statusCode is dropped, since createError takes none.
     */
    override fun fromRawResponse(statusCode: Int, bodyText: String, headers: Map<String, List<String>>): T =
        createError(bodyText, headers)

    override fun fromJsonResponse(statusCode: Int, reader: Reader): T = parseError(reader)
}
