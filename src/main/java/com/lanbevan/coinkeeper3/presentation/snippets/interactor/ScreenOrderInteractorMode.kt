/*
 * Lists three interactor modes and makes the enum Parcelable by writing only the constant's name
 * and reading it back with valueOf, so a parcel stores a string rather than an ordinal. The
 * companion holds the CREATOR and extension checks for each mode.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.interactor

import android.os.Parcel
import android.os.Parcelable

enum class ScreenOrderInteractorMode : Parcelable {
    ONBOARDING,
    STORY,
    NO_PITCH_ONBOADING;

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ScreenOrderInteractorMode> = Creator()

        fun ScreenOrderInteractorMode.isOnboarding(): Boolean
                = this == ONBOARDING

        fun ScreenOrderInteractorMode.isStory(): Boolean
                = this == STORY

        fun ScreenOrderInteractorMode.isNoPitchOnboarding(): Boolean
                = this == NO_PITCH_ONBOADING
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScreenOrderInteractorMode> {

        override fun createFromParcel(parcel: Parcel): ScreenOrderInteractorMode {
            // valueOf throws if the string matches no constant, and !! throws on null, so reading
            // must start where writeToParcel wrote the name.
            return ScreenOrderInteractorMode.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScreenOrderInteractorMode?> {
            return arrayOfNulls(size)
        }
    }

}
