/*
 * The closed set of events the suggest-discount view model handles: a submit tap, 3-D Secure
 * success or failure, and a purchase with a saved card token. Each toString override writes out
 * every field.
 */
package com.lanbevan.suggestdiscount

sealed class SuggestDiscountEvent {
    object Submit : SuggestDiscountEvent()
    /**
     * md is later parsed as a Long, so it must hold a numeric id.
     */
    data class ThreeDSCompleted(val md: String, val paRes: String) : SuggestDiscountEvent() {
        override fun toString(): String {
            return "ThreeDSCompleted(md=$md, paRes=$paRes)"
        }
    }

    data class Purchase(val tokenId: String) : SuggestDiscountEvent() {
        override fun toString(): String {
            return "Purchase(tokenId=$tokenId)"
        }
    }

    data class ThreeDSFailed(val html: String) : SuggestDiscountEvent() {
        override fun toString(): String {
            return "ThreeDSFailed(html=$html)"
        }
    }
}
