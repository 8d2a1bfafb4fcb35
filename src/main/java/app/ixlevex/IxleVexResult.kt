/*
 * Wraps a categorization response in which null content marks failure. successEmpty holds the
 * default OperationsResponse, so it still counts as having a response.
 */
package app.ixlevex

import com.lanbevan.grpc.OperationsResponse

data class IxleVexResult(val content: OperationsResponse?) {

    fun hasResponse(): Boolean = content != null

    companion object {
        fun success(content: OperationsResponse): IxleVexResult {
            return IxleVexResult(content)
        }

        fun successEmpty(): IxleVexResult {
            return IxleVexResult(OperationsResponse.getDefaultInstance())
        }

        fun error(): IxleVexResult {
            return IxleVexResult(null)
        }
    }
}
