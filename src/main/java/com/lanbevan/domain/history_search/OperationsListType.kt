/*
 * Names what an operations list is filtered by; it is parcelled as the constant's name and
 * restored with valueOf.
 */
package com.lanbevan.domain.history_search

import android.os.Parcel
import android.os.Parcelable

enum class OperationsListType : Parcelable {
    CATEGORIES, TAGS, ACCOUNT;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OperationsListType> {
        override fun createFromParcel(parcel: Parcel): OperationsListType = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<OperationsListType?> = arrayOfNulls(size)
    }
}
