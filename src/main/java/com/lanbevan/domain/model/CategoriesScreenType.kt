/*
 * Two screen modes, made Parcelable by writing the constant name and reading it back through
 * valueOf.
 */
package com.lanbevan.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class CategoriesScreenType : Parcelable {
    CATEGORIES,
    TAGS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CategoriesScreenType> {
        /**
         * Null or unknown strings throw, so only data from writeToParcel fits.
         */
        override fun createFromParcel(parcel: Parcel) = CategoriesScreenType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<CategoriesScreenType?> = arrayOfNulls(size)
    }
}
