package app.licensing

import app.resources3.Maybe
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.model.License
import io.reactivex.Observable

/** The licence as the screens see it, and the premium pitch that can change it. */
interface LicenseGateway {
    fun watchPremiumPitch(fromScreen: PitchFromScreen): io.reactivex.Maybe<Any>

    fun observeLicense(): Observable<Maybe<License>>
}
