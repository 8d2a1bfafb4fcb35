/*
 * Describes how an icon is drawn, covering its name, colours, progress, tint and overlay. It is
 * made Parcelable by writing the fields in a fixed order that CREATOR reads back in the same
 * order. Companion constants supply ready-made presets.
 */
package app.budget.ui

import android.os.Parcel
import android.os.Parcelable

data class Icon(
    val name: String = "",
    val bgColor: String = "",
    val mainColor: String = "",
    val progress: Float = 0f,
    val shouldTintIcon: Boolean = true,
    val preferredBgRes: Int = -1,
    val extraType: Int = 0,
    val overlayColor: Int = 0,
    val overlayScale: Float = 1f,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the reads in createFromParcel. The Boolean is stored as the
     * Int 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(bgColor)
        out.writeString(mainColor)
        out.writeFloat(progress)
        out.writeInt(if (shouldTintIcon) 1 else 0)
        out.writeInt(preferredBgRes)
        out.writeInt(extraType)
        out.writeInt(overlayColor)
        out.writeFloat(overlayScale)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Icon> {
            override fun createFromParcel(parcel: Parcel): Icon {
                // Arguments are read by position. The strings are non-null because writeToParcel
                // writes the non-null name and colours. Any Int other than 0 becomes true.
                return Icon(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                )
            }

            override fun newArray(size: Int): Array<Icon?> {
                return arrayOfNulls(size)
            }
        }

        val DEFAULT_ICON: Icon = Icon(
            bgColor = "#33000000",
            mainColor = "#55000000"
        )

        val TRANSPARENT_ICON: Icon = Icon(
            bgColor = "#00000000",
            mainColor = "#00000000"
        )

        /**
         * The extra presets keep every other default and differ only by extraType, 1 or 2.
         */
        val EXTRA_ONE_ICON: Icon = Icon(
            extraType = 1
        )

        val EXTRA_TWO_ICON: Icon = Icon(
            extraType = 2
        )
    }
}
