/*
 * Describes a bank with an id, display name, icon URL and connection flag, and lets it be passed
 * between Android components as a Parcelable. The secondary constructor and writeToParcel must use
 * the same field order, and CREATOR rebuilds instances from that order. Equality and hashing use
 * all four fields, so two banks with equal values count as the same bank.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class EBBank(
        val id: String = "",
        val name: String,
        val iconUrl: String,
        val isConnected: Boolean = false
):Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null string in the parcel throws
     * here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
        // Parcel has no plain boolean write here, so the flag is stored as 1 or 0, and any nonzero
        // value reads back as true.
        parcel.writeInt(if (isConnected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "EBBank(id=$id, name=$name, iconUrl=$iconUrl, isConnected=$isConnected)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EBBank) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (iconUrl != other.iconUrl) return false
        if (isConnected != other.isConnected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + (if (isConnected) 1 else 0)
        return result
    }


    /**
     * Named CREATOR because Android's Parcelable machinery looks up a creator under that name to
     * unparcel the class.
     */
    companion object CREATOR : Parcelable.Creator<EBBank> {
        override fun createFromParcel(parcel: Parcel): EBBank {
            return EBBank(parcel)
        }

        override fun newArray(size: Int): Array<EBBank?> {
            return arrayOfNulls(size)
        }
    }

}
