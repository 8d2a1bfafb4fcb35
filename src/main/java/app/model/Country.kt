/*
 * Country entry that can travel through an Android Parcel. writeToParcel and createFromParcel must
 * keep the same field order: code, name, icon URL, then the selection flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class Country(
    val countryCode: String,
    val name: String,
    val iconUrl: String,
    val isSelected: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(countryCode)
        out.writeString(name)
        out.writeString(iconUrl)
        // The flag is written as 1 or 0; createFromParcel reads any nonzero int back as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Builds an unselected RU entry whose name is shown in the given language, so "en" yields
         * the English display name.
         */
        fun createRussian(language: String): Country {
            val name = Locale(language, "RU").getDisplayCountry(Locale(language))
            return Country("RU", name, "https://admin.example/static/countries/ru.png")
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
