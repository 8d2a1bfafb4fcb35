/*
 * Carries an icon and a name used to preset a new account, can pass them between components as a
 * Parcel, and can build them from an optional pair. Both values default to empty strings, and a
 * single shared empty instance is returned whenever no pair is given.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.Pair

class PredefinedAccountParams(val icon: String = "", val name: String = ""): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredefinedAccountParams) return false

        if (icon != other.icon) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "PredefinedAccountParams(icon=$icon, name=$name)"
    }

    /**
     * Writes icon, then name; createFromParcel reads them back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(name)
    }

    class PredefinedAccountParamsCreator : Parcelable.Creator<PredefinedAccountParams> {
        override fun createFromParcel(parcel: Parcel): PredefinedAccountParams {
            return PredefinedAccountParams(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PredefinedAccountParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object PredefinedAccountParamsCompanion {

        /**
         * One shared instance built with both defaults, handed out by empty and by fromPair.
         */
        private val EMPTY = PredefinedAccountParams()

        /** A new account that starts with the wallet icon, as the operation editor's account item creates. */
        val ICON_WALLET = PredefinedAccountParams(icon = "Wallet")

        /**
         * A null pair gives the shared empty instance; otherwise first becomes icon and second
         * becomes name, so ("Card", "Main") gives icon Card and name Main.
         */
        fun fromPair(pair: Pair<String, String>?): PredefinedAccountParams {
            return pair?.let {
                PredefinedAccountParams(it.first, it.second)
            } ?: empty
        }


        /**
         * Returns EMPTY, so every caller gets the same instance.
         */
        val empty: PredefinedAccountParams
            get() = EMPTY

        /**
         * Android reads this static field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PredefinedAccountParams> = PredefinedAccountParamsCreator()
    }
}
