/*
 * Maps an ErrorResponse to an exception by marker words in its message, otherwise to a
 * DomainException with the message.
 */
package com.lanbevan.domain.utils

import com.lanbevan.core.server_exceptions.NoActiveLicenseException
import com.lanbevan.domain.exceptions.DomainException
import com.lanbevan.domain.exceptions.LoginException
import app.response.ErrorResponse

class ErrorMapper : (ErrorResponse) -> Exception {

  override fun invoke(error: ErrorResponse): Exception = when {

    // This is checked first, so a message with both markers yields LoginException. A null message
    // falls through to the last branch.
    error.message?.contains("UNAUTHENTICATED") == true -> LoginException()

    error.message?.contains("NO_ACTIVE_LICENSE") == true -> NoActiveLicenseException(error.message ?: "")

    else -> DomainException(error.message)
  }

  private companion object

}
