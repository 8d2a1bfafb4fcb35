/*
 * Describes one authorization field for a bank and lets it travel inside Android Parcels.
 * writeToParcel writes the six properties in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order. An added or reordered field must therefore change both
 * together.
 */
package com.lanbevan.imports.lib.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AuthProperty @JvmOverloads constructor(
    val key: String,
    val title: String,
    val inputType: String?,
    val description: String?,
    val dialogMessage: String?,
    val obligatory: Boolean
): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(inputType)
        parcel.writeString(description)
        parcel.writeString(dialogMessage)
        // obligatory is stored as an int: true becomes 1 and false becomes 0, and on read any
        // nonzero value gives true.
        parcel.writeInt(if (obligatory) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so Android finds the static CREATOR field that a Parcelable needs.
    companion object CREATOR : Parcelable.Creator<AuthProperty> {
        override fun createFromParcel(parcel: Parcel): AuthProperty {
            // key and title are asserted with !!, so a parcel holding null in either slot throws
            // NullPointerException.
            return AuthProperty(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AuthProperty?> {
            return arrayOfNulls(size)
        }
    }
}
