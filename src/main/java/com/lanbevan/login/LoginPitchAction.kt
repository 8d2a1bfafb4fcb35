/*
 * Asks the Navigator to openAnalytics with PitchFromScreen.LOGIN as the originating screen.
 */
package com.lanbevan.login

import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.PitchFromScreen

class LoginPitchAction(private val reactiveActivities: Navigator) {

    fun pitchFromLogin() {
        reactiveActivities.openAnalytics(PitchFromScreen.LOGIN)
    }
}
