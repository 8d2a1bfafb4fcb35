/*
 * Keeps the current locale in a BehaviorSubject seeded from the device configuration, and exposes
 * it both as a value and as a stream. reset pushes the system locale again, and getLocale re-seeds
 * the subject the same way if it holds no value.
 */
package app.client

import android.content.Context
import androidx.core.os.ConfigurationCompat
import app.resources3.LocaleManager
import com.lanbevan.domain.utils.isRussian
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

class LocaleHolder(
    private val context: Context,
) : LocaleManager {
    private val localeSubject = BehaviorSubject.createDefault(getSystemLocale())
    private val localeObservable = localeSubject

    override fun getLocale(): Locale =
        localeSubject.value.let {
            if (it == null) {
                reset()
                getSystemLocale()
            } else {
                it
            }
        }

    private fun getSystemLocale(): Locale {
        val locales = ConfigurationCompat.getLocales(context.resources.configuration)
        // Falls back to Locale("Ru") when the configuration's locale list has no first entry.
        return locales.get(0) ?: Locale("Ru")
    }

    override fun reset() {
        localeSubject.onNext(getSystemLocale())
    }

    override fun isSystemDefault(): Boolean {
        return localeSubject.value?.let { it.isRussian } ?: false
    }

    override fun localeFlow(): BehaviorSubject<Locale> {
        return localeObservable
    }
}
