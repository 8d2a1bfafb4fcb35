/*
 * A promo card built with grpc place and type enums and usable as a StoriesCard. Callers pick
 * cards by place number and time through matchesPlaceAt, which combines the place getter with the
 * window where a zero bound is open.
 */
package com.lanbevan.domain.model.promocards

import com.lanbevan.grpc.PromoCardPlace
import com.lanbevan.grpc.PromoCardType
import app.resources3.TimeProvider

data class PromoCard(
    val id: Long,
    private val rawPlace: PromoCardPlace?,
    val html: String,
    val rate: Float,
    val startAt: Long,
    val finishAt: Long,
    val aspectRatio : Double,
    val hasPremiumContent : Boolean,
    private val isRed: Boolean = false,
    private val isPlatinum: Boolean = false,
    val type: PromoCardType,
    private val isPartnerContent: Boolean = false
) : StoriesCard() {

    /** Falls back to UNRECOGNIZED when no place is set. */
    val place: PromoCardPlace
        get() = rawPlace ?: PromoCardPlace.UNRECOGNIZED

    /**
     * True only for main-screen cards that are also flagged red.
     */
    fun isMainScreenRed(): Boolean = place == PromoCardPlace.MAIN_SCREEN && isRed

    /** A zero bound leaves that side of the interval open. */
    fun isActiveAt(time: Long) = (time > startAt || startAt == 0L) && (time < finishAt || finishAt == 0L)

    fun isPartnerContent() = isPartnerContent

    fun isPlatinum() = isPlatinum

    /**
     * The time is read once from the provider. For example, with startAt 0 and finishAt 500, any
     * time below 500 matches, since both bounds are exclusive.
     */
    fun matchesPlaceAt(place: Int, time: TimeProvider) =
        this.place.number == place && isActiveAt(time.getTime())

    /**
     * Leaves out html, type and the platinum and partner flags.
     */
    override fun toString(): String {
        return "PromoCard (id: $id, place: $rawPlace, rate: $rate, startAt: $startAt, finishAt: $finishAt, " +
            "aspectRatio: $aspectRatio, hasPremiumContent: $hasPremiumContent, isRed: $isRed)"
    }

    companion object {
        /**
         * Pins the version id of the serialized form, since StoriesCard is Serializable.
         */
        private const val serialVersionUID: Long = 134562346
    }
}
