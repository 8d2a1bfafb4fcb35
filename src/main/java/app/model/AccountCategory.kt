/*
 * Holds one account category with its amount, currency and display colour, and lets it travel
 * between Android components as a Parcel. writeToParcel flattens the fields in a fixed order and
 * the CREATOR companion rebuilds an instance by reading them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class AccountCategory(
    override val id: String,
    override val iconUrl: String,
    override val name: String,
    override val isHidden: Boolean,
    override val amount: BigDecimal,
    override val currency: String,
    val iconBackgroundColor: String,
    val bankId: String?
) : Category(), Parcelable {

    /**
     * Field order here is a contract with createFromParcel, so adding or reordering a field needs
     * the same change in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(iconUrl)
        out.writeString(name)
        // The flag is stored as an int, true as 1 and false as 0, and the reader treats any
        // non-zero value as true.
        out.writeInt(if (isHidden) 1 else 0)
        // The BigDecimal goes through Java serialization, so the reader must cast readSerializable
        // back to BigDecimal.
        out.writeSerializable(amount)
        out.writeString(currency)
        out.writeString(iconBackgroundColor)
        // bankId may be null and is the only string read back without a non-null assertion.
        out.writeString(bankId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AccountCategoryCreator : Parcelable.Creator<AccountCategory> {
        override fun createFromParcel(parcel: Parcel): AccountCategory {
            // Reads in write order; a null read for any of the other strings throws through the
            // non-null assertion.
            return AccountCategory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountCategory> = AccountCategoryCreator()
    }
}
