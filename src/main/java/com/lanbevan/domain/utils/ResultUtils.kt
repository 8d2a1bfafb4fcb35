package com.lanbevan.domain.utils

import com.lanbevan.domain.exceptions.DomainException
import app.response.BasicResponse
import app.response.ErrorResponse

fun <T> BasicResponse<T>.getOrThrow(mapper: ((ErrorResponse) -> Throwable)? = null): T {
  // isSuccess already checked data for null, so requireNotNull cannot fail here.
  if (isSuccess()) return requireNotNull(data)
  throw error.toException(mapper)
}

private fun ErrorResponse?.toException(mapper: ((ErrorResponse) -> Throwable)?): Throwable {
  val mappedException = this?.let { mapper?.invoke(it) }
  // DomainException is used when there is no error or no mapper.
  return mappedException ?: DomainException(this?.message, this?.code)
}

private fun <T> BasicResponse<T>.isSuccess(): Boolean = result == true && data != null

/** The unwrapping helpers under the names callers use. */
object ResultUtils {
  /** The response's data, or the error it carries as an exception. */
  fun <T> requireResult(responseSingle: BasicResponse<T>): T = responseSingle.getOrThrow()
}
