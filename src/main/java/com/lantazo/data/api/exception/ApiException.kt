package com.lantazo.data.api.exception

import java.io.IOException

/**
 * A failed call: errorCode is the server's HTTP status, or NO_CONNECTION when the server could not
 * be reached; message is the text to show. An IOException, so OkHttp hands it to the caller.
 */
class ApiException(val errorCode: Int, message: String?) : IOException(message) {

    companion object {
        const val NO_CONNECTION = -1
    }
}
