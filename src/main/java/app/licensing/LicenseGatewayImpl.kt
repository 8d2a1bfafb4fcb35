/*
 * Adapts the licence manager and navigator to the LicenseGateway contract: one method opens the
 * premium pitch, the other streams the optional licence, each with an ioToMain scheduling
 * extension applied.
 */
package app.licensing

import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainObservable
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.license.LicenseManager

class LicenseGatewayImpl(
        private val licenseManager: LicenseManager,
        private val reactiveActivities: Navigator
) : LicenseGateway {

    /**
     * Both flags passed to openPitch are fixed to false; only the source screen varies.
     */
    override fun watchPremiumPitch(fromScreen: PitchFromScreen) =
            reactiveActivities.openPitch(false, false, fromScreen)
                    .ioToMainObservable()

    override fun observeLicense() =
            licenseManager.observeOptionalLicense().ioToMainFlowable()
}
