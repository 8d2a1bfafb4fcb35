/*
 * Shows the confirmation screen for an active premium license. The constructor posts the
 * registration of a lifecycle observer to the main looper. That observer subscribes to the license
 * status stream and reacts only to ActiveLicense emissions: it fills a child container with the
 * feature comparison list, writes the license type into the title and tariff views, and makes the
 * register button navigate onward. Two Bundle-backed flags set through newInstance are read later:
 * reduceTopMargin in onViewCreated and isStory on the register click.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.success

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanbevan.coinkeeper3.presentation.pitch.FeatureItemsProvider
import com.lanbevan.coinkeeper3.presentation.pitch.PitchFeaturesFragment
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.FragmentArgumentDelegate
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.license.ActiveLicense
import com.lanbevan.domain.license.LicenseStatusChecker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.android.synthetic.main.fragment_premium_pitch_success.*
import register.RegisterRoute
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import timber.log.Timber

class PremiumPitchSuccessFragment : BaseFragment() {

    // Arguments are read from and written to the fragment's Bundle
    private var reduceTopMargin: Boolean? by FragmentArgumentDelegate<Boolean>(
        { name ->
            val type: KClass<*> = Boolean::class
            // The type is fixed to Boolean::class, so the read resolves to getBoolean(name), which
            // gives false when the key is absent, and the result is then cast to Boolean.
            when (type) {
                Boolean::class -> getBoolean(name)
                String::class -> getString(name)
                Int::class -> getInt(name)
                Long::class -> getLong(name)
                Date::class -> Date().apply { time = getLong(name) }
                else -> throw TypeNotPresentException(Boolean::class.javaObjectType.simpleName, null)
            } as Boolean
        },
        { name, value ->
            val type: KClass<*> = Boolean::class
            // Writes go through putBoolean for the same reason, after casting the incoming value
            // to Boolean.
            when (type) {
                Boolean::class -> putBoolean(name, value as Boolean)
                String::class -> putString(name, value as String)
                Int::class -> putInt(name, value as Int)
                Long::class -> putLong(name, value as Long)
                Date::class -> putLong(name, (value as Date).time)
                PitchFromScreen::class -> putString(name, (value as PitchFromScreen).value)
                else -> throw TypeNotPresentException(Boolean::class.javaObjectType.simpleName, null)
            }
        }
    )
    /**
     * Uses the same Bundle-backed scheme as reduceTopMargin; it is read only when the register
     * button is clicked.
     */
    private var isStory: Boolean? by FragmentArgumentDelegate<Boolean>(
        { name ->
            val type: KClass<*> = Boolean::class
            when (type) {
                Boolean::class -> getBoolean(name)
                String::class -> getString(name)
                Int::class -> getInt(name)
                Long::class -> getLong(name)
                Date::class -> Date().apply { time = getLong(name) }
                else -> throw TypeNotPresentException(Boolean::class.javaObjectType.simpleName, null)
            } as Boolean
        },
        { name, value ->
            val type: KClass<*> = Boolean::class
            when (type) {
                Boolean::class -> putBoolean(name, value as Boolean)
                String::class -> putString(name, value as String)
                Int::class -> putInt(name, value as Int)
                Long::class -> putLong(name, value as Long)
                Date::class -> putLong(name, (value as Date).time)
                PitchFromScreen::class -> putString(name, (value as PitchFromScreen).value)
                else -> throw TypeNotPresentException(Boolean::class.javaObjectType.simpleName, null)
            }
        }
    )

    /**
     * Each dependency is resolved from Koin on first access, not at construction, with the
     * fragment passed as the parameter; pitchViewModel and navigator follow the same pattern.
     */
    private val licenseStatusProvider: LicenseStatusChecker by InjectorHolder.injector.let { injector ->
        lazy {
            injector.application.getKoin().get<LicenseStatusChecker> { parametersOf(this) }
        }
    }
    private val pitchViewModel: FeatureItemsProvider by InjectorHolder.injector.let { injector ->
        lazy {
            injector.application.getKoin().get<FeatureItemsProvider> { parametersOf(this) }
        }
    }
    private val navigator: RegisterRoute by InjectorHolder.injector.let { injector ->
        lazy {
            injector.application.getKoin().get<RegisterRoute> { parametersOf(this) }
        }
    }

    init {
        // The observer is added in a main-looper post, so registration runs after the constructor
        // has returned rather than inside it.
        Handler(Looper.getMainLooper()).post {
            // The subscription is added to the compositeDisposable supplied by
            // RxLifecycleObserver; ofType drops every status that is not ActiveLicense, and errors
            // are only logged through Timber.d.
            lifecycle.addObserver(RxLifecycleObserver { compositeDisposable ->
                licenseStatusProvider.getStatusStream()
                    .ofType(ActiveLicense::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ status ->
                        childFragmentManager.applyFragmentTransaction {
                            // The call is replace rather than add, so each further ActiveLicense
                            // emission swaps the features fragment instead of stacking another one
                            // in featuresContainer.
                            replace(
                                IdRes.featuresContainer,
                                PitchFeaturesFragment.newInstance(pitchViewModel.buildComparisonItems())
                            )
                        }

                        val license = status.licenseInfo
                        // The one string serves as the format argument of the title and as the
                        // tariff name text.
                        val licenseType = license.type.toString()

                        titleView.text = getString(StringIds.premium_pitch_verification_title, licenseType)

                        tariffNameView.text = licenseType

                        // The comparison with true turns an unset or null isStory into false
                        // before it is passed to navigate.
                        registerView.setOnDebouncedClickListener { navigator.navigate(isStory = isStory == true) }
                    }, { Timber.d(it) })
                    .addTo(compositeDisposable)
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutRes.fragment_premium_pitch_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is nullable, so only an explicit true removes the margin.
        if (reduceTopMargin == true) {
            // Only the top margin is zeroed; the other margins are kept, and assigning the params
            // back makes the view use them.
            val titleParams = titleView.layoutParams as ViewGroup.MarginLayoutParams
            titleParams.topMargin = 0
            titleView.layoutParams = titleParams
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Both flags are written through the delegates onto the new instance before it is
         * returned, ready for the reads in onViewCreated and the click handler.
         */
        fun newInstance(
            reduceTopMargin: Boolean,
            isStory: Boolean,
        ): PremiumPitchSuccessFragment =
            PremiumPitchSuccessFragment().apply {
                this.reduceTopMargin = reduceTopMargin
                this.isStory = isStory
            }
    }
}
