/*
 * Defines a purchasable tariff by its type, store purchase ID, duration, sort order and price id,
 * and makes it Parcelable. Both enums are parceled by their constant names and rebuilt with
 * valueOf, so the write order in writeToParcel and the read order in the secondary constructor
 * must match. CREATOR uses that constructor. Equality and hashing cover all five fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.model.TariffName

/**
 * @param name tariff type of this tariff
 * @param purchaseID identifies this tariff for purchase through the store
 * */
class Tariff(
        val name: TariffName,
        val purchaseID: String,
        val duration: TariffDuration,
        val order: Int,
        val priceId: Long = 0,
) : Parcelable {

    /**
     * valueOf throws if the parceled name no longer matches a constant, so renaming a TariffName
     * or TariffDuration constant breaks reading parcels written before the rename.
     */
    constructor(parcel: Parcel) : this(
            TariffName.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            TariffDuration.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name.name)
        parcel.writeString(purchaseID)
        parcel.writeString(duration.name)
        parcel.writeInt(order)
        // priceId is written last and read last, after order, as a long.
        parcel.writeLong(priceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Tariff(name=$name, purchaseID=$purchaseID, duration=$duration, order=$order, priceId=$priceId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tariff) return false

        if (name != other.name) return false
        if (purchaseID != other.purchaseID) return false
        if (duration != other.duration) return false
        if (order != other.order) return false
        if (priceId != other.priceId) return false

        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier in the same order equals checks them, so
     * equal tariffs get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + purchaseID.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + priceId.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<Tariff> {
        override fun createFromParcel(parcel: Parcel): Tariff {
            return Tariff(parcel)
        }

        override fun newArray(size: Int): Array<Tariff?> {
            return arrayOfNulls(size)
        }
    }
}
