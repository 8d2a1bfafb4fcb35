/*
 * Holds an analytics event name with an ordered list of parameter and value pairs, and lets it
 * pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must stay in step:
 * first the enum constant's name, then the pair count, then each pair as a Serializable. Equality
 * and hashing use both fields.
 */
package com.lanbevan.domain.analytics

import android.os.Parcel
import android.os.Parcelable

class AnalyticsEvent(
    val eventName: EventName,
    val args: List<Pair<Param, String>> = emptyList()
):Parcelable{

    /**
     * True when the analyticsSystem of this event's name is empty.
     */
    fun isAnalyticsSystemEmpty() = eventName.analyticsSystem.isEmpty()

    override fun toString(): String {
        return "AnalyticsEvent(event=$eventName, args=$args)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent) return false

        if (eventName != other.eventName) return false
        // List equality, so the same pairs in a different order make unequal events.
        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        // Combines the same two fields that equals compares, so equal events hash alike.
        result = 31 * result + args.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(eventName.name)
            writeInt(args.size)
            args.forEach {
                writeSerializable(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnalyticsEvent> {
        override fun createFromParcel(parcel: Parcel): AnalyticsEvent {
            // A null string fails at the !! assertion, and an unknown name makes valueOf throw.
            val eventName = EventName.valueOf(parcel.readString()!!)
            val size = parcel.readInt()
            val args = ArrayList<Pair<Param, String>>(size)
            repeat(size) {
                @Suppress("UNCHECKED_CAST")
                args.add(parcel.readSerializable() as Pair<Param, String>)
            }
            return AnalyticsEvent(eventName, args)
        }

        override fun newArray(size: Int): Array<AnalyticsEvent?> {
            return arrayOfNulls(size)
        }
    }

}
