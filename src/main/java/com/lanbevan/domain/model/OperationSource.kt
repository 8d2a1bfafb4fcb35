/*
 * Operation origins, each with an integer code; parcels carry the constant name, while fromValue
 * resolves codes through a table built from the entries.
 */
package com.lanbevan.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class OperationSource(val value: Int) : Parcelable {
    MANUAL(0),
    SALTEDGE(1),
    SMS(2),
    HOMECREDIT(3),
    ZENPLUGIN(4),
    AKBARS(5),
    APIBANK(6),
    ENABLE_BANKING(7),
    REMIND(8),
    REPEATABLE(9);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OperationSource> {
        /**
         * Values are distinct, so associateBy loses no constant.
         */
        private val map = OperationSource.values().associateBy(OperationSource::value)

        /**
         * Parcel round trips use names, not codes.
         */
        override fun createFromParcel(parcel: Parcel) = OperationSource.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<OperationSource?> = arrayOfNulls(size)

        /**
         * Null gives null; an unmapped code such as 10 throws IllegalArgumentException.
         */
        fun fromValue(value: Int?) =
            if (value == null) {
                null
            } else {
                map[value] ?: throw IllegalArgumentException("unknown OperationSource. value=$value")
            }
    }

}
