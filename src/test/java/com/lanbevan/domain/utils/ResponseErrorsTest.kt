package com.lanbevan.domain.utils

import app.response.BasicResponse
import app.response.ErrorResponse
import com.lanbevan.core.server_exceptions.NoActiveLicenseException
import com.lanbevan.domain.exceptions.DomainException
import com.lanbevan.domain.exceptions.LoginException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a backend answer becomes data or the exception that the callers tell apart. */
class ResponseErrorsTest {
    private fun thrown(block: () -> Unit): Throwable = try { block(); error("no exception") } catch (e: Exception) { e }

    @Test
    fun answerGivesDataOrMappedError() {
        assertEquals("ok", BasicResponse(true, data = "ok").getOrThrow(ErrorMapper()))
        assertTrue(thrown { BasicResponse<String>(true).getOrThrow(ErrorMapper()) } is DomainException)
        val error = { m: String -> thrown { BasicResponse<String>(false, error = ErrorResponse(m)).getOrThrow(ErrorMapper()) } }
        assertTrue(error("UNAUTHENTICATED: NO_ACTIVE_LICENSE") is LoginException)
        assertTrue(error("NO_ACTIVE_LICENSE") is NoActiveLicenseException)
        assertEquals("boom", error("boom").let { (it as DomainException).message })
    }
}
