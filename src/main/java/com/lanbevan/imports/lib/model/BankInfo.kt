/*
 * Describes a bank so it can be passed between Android components as a Parcelable. writeToParcel
 * and BankInfoCreator must handle the fields in the same order: id, name, the script, the number
 * of auth properties, each property, and then the icon URL. The nested types write themselves into
 * the same parcel and read themselves back from it.
 */
package com.lanbevan.imports.lib.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BankInfo(
    val id: String,
    val name: String,
    val bankScript: BankScript,
    val authProperties: List<AuthProperty>,
    val iconUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        bankScript.writeToParcel(parcel, flags)
        // The count goes before the items so the reader knows how many to read; an empty list
        // writes just 0.
        parcel.writeInt(authProperties.size)
        authProperties.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(iconUrl)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<BankInfo> = BankInfoCreator()

    }

    class BankInfoCreator : Parcelable.Creator<BankInfo> {

        override fun createFromParcel(parcel: Parcel): BankInfo {
            // The writer never writes null for id or name, so !! only fails on a parcel written
            // some other way.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val bankScript = BankScript.CREATOR.createFromParcel(parcel)
            val authPropertiesCount = parcel.readInt()
            val authProperties = ArrayList<AuthProperty>(authPropertiesCount)
            for (i in 0 until authPropertiesCount) {
                authProperties.add(AuthProperty.CREATOR.createFromParcel(parcel))
            }
            val iconUrl = parcel.readString()
            return BankInfo(id, name, bankScript, authProperties, iconUrl)
        }

        override fun newArray(size: Int): Array<BankInfo?> {
            return arrayOfNulls(size)
        }

    }

}
