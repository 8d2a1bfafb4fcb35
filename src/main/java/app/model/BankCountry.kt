/*
 * Pairs a country with its banks, using the Parcelize-generated parceling.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EBCountry(
    val country: Country,
    val banks: List<EBBank>
):Parcelable
