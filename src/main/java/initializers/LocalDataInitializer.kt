package initializers

import androidx.appcompat.app.AppCompatDelegate
import app.resources3.Log2
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.utils.Initializable
import theme.ThemeValues

/**
 * The dark-theme controller that AppLaunchCoordinator starts: it applies the stored theme setting
 * (LocalData.darkThemePrefValue, which the profile's toggle writes) now and on every change.
 */
class LocalDataInitializer(private val localData: LocalData) : Initializable {

    override fun init() {
        localData.darkThemePrefValue.stream.subscribe({ theme ->
            AppCompatDelegate.setDefaultNightMode(
                when (theme) {
                    ThemeValues.dark -> AppCompatDelegate.MODE_NIGHT_YES
                    ThemeValues.light -> AppCompatDelegate.MODE_NIGHT_NO
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }, { Log2.error(it) })
    }
}
