/*
 * Generic response envelope with an optional result flag, data payload and error.
 */
package app.response

data class BasicResponse<T>(
    val result: Boolean? = null,
    val data: T? = null,
    val error: ErrorResponse? = null,
) {
    override fun toString(): String {
        return "BasicResponse(result=$result, data=$data, error=$error)"
    }
}
