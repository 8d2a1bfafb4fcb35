/*
 * Holds the 3-D Secure fields copied from a gRPC Require3DS message and gives them a readable
 * string form.
 */
package quasavia

import com.lanbevan.grpc.Require3DS

data class ThreeDSChallenge(val acsUrl: String, val transactionId: Long, val paReq: String) {
    constructor(response: Require3DS) : this(
        response.acsUrl,
        response.transactionId,
        response.paReq
    )

    override fun toString(): String =
        "Require3DS(acsUrl=$acsUrl, transactionId=$transactionId, paReq=$paReq)"
}
