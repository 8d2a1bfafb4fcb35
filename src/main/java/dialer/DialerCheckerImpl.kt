package dialer

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import com.lanbevan.domain.utils.DialerChecker

/**
 * What the phone side of the device offers: the country of its mobile network (CountryLocator's telephony vote),
 * whether it can place calls, and whether an app dials a number.
 */
class DialerCheckerImpl(private val applicationContext: Context) : DialerChecker {

    override fun getDialerPackage(): String =
        (applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkCountryIso.orEmpty()

    override fun hasDialerApp(phone: String): Boolean =
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).resolveActivity(applicationContext.packageManager) != null

    override fun isDialerEnabled(): Boolean =
        applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
}
