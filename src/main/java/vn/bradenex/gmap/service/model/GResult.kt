/*
 * Loading, Success or Error outcome; Error extends GResult<Nothing>, so covariance lets it stand
 * for any T.
 */
package vn.bradenex.gmap.service.model

sealed class GResult<out T>{
    data class Loading<out T>(val data: T? = null) : GResult<T>()
    data class Success<out T>(val data: T) : GResult<T>()
    data class Error(val code: Int = -1, val msg: String) : GResult<Nothing>()
}
