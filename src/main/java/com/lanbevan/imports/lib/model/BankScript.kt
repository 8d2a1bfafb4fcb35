/*
 * Holds a script location with an optional signature and certificate, and passes them between
 * Android components as a Parcelable. The generated data-class equality would compare the
 * ByteArray by reference, so equals and hashCode are written by hand to compare its contents.
 * writeToParcel and BankScriptCreator must keep the same field order: URL, signature, certificate.
 */
package com.lanbevan.imports.lib.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BankScript(
    val scriptURL: String,
    val scriptSignature: String?,
    val scriptURLCertificate: ByteArray? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BankScript

        if (scriptURL != other.scriptURL) return false
        if (scriptSignature != other.scriptSignature) return false
        // Two null certificates are equal, one null and one non-null are not, and two non-null
        // certificates are compared byte by byte.
        if (scriptURLCertificate != null) {
            if (other.scriptURLCertificate == null) return false
            if (!scriptURLCertificate.contentEquals(other.scriptURLCertificate)) return false
        } else if (other.scriptURLCertificate != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scriptURL.hashCode()
        result = 31 * result + (scriptSignature?.hashCode() ?: 0)
        // contentHashCode keeps the hash consistent with the content-based equals, so equal
        // scripts hash alike in sets and maps.
        result = 31 * result + (scriptURLCertificate?.contentHashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scriptURL)
        parcel.writeString(scriptSignature)
        // writeByteArray accepts null, and createByteArray on the reading side returns null in
        // that case.
        parcel.writeByteArray(scriptURLCertificate)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<BankScript> = BankScriptCreator()

    }

    class BankScriptCreator : Parcelable.Creator<BankScript> {

        override fun createFromParcel(parcel: Parcel): BankScript {
            // The URL is never written as null, so !! only fails on a parcel written some other
            // way.
            val scriptUrl = parcel.readString()!!
            val scriptSignature = parcel.readString()
            val certificate = parcel.createByteArray()
            return BankScript(scriptUrl, scriptSignature, certificate)
        }

        override fun newArray(size: Int): Array<BankScript?> {
            return arrayOfNulls(size)
        }

    }

}
