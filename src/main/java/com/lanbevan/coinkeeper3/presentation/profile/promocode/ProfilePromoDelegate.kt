/*
 * Connects the settings screen's promo-code entry to ProfilePromoViewModel. A debounced click on
 * the entry is sent to the view model as PromoCodeClicked. The view model's state stream is
 * subscribed only so that its errors are handled; values are ignored. The subscription is attached
 * after construction through a main-thread post that adds a lifecycle observer to the activity.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocode

import android.os.Handler
import android.os.Looper
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.AppState
import app.databinding.SettingsFragmentBinding
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class ProfilePromoDelegate(
    activity: BaseActivity,
    private val binding: SettingsFragmentBinding
) : ActivityResources(activity) {

    // Resolved lazily from the injector, with the hosting activity as the first parameter
    private val viewModel: ProfilePromoViewModel by run {
        val params: () -> Array<Any> = { emptyArray() }
        val owner = this.activity
        val injector = InjectorHolder.injector
        lazy<ProfilePromoViewModel> {
            injector.application.getKoin()
                .get(ProfilePromoViewModel::class, null) { parametersOf(owner, *params()) }
        }
    }

    init {
        val lifecycleOwner = this.activity
        Handler(Looper.getMainLooper()).post {
            // The empty onNext discards state values; only errors reach handleUnknownError.
            lifecycleOwner.lifecycle.addObserver(RxLifecycleObserver { disposables ->
                viewModel.state().subscribe({}, ::handleUnknownError).addTo(disposables)
            })
        }
    }

    override fun initViews() = binding.run {
        // Debouncing keeps rapid repeated taps from sending several events to the view model.
        promoCode.setOnDebouncedClickListener { viewModel.sendEvent(PromoCodeClicked) }
    }

    private fun handleUnknownError(error: Throwable) {
        // With AppState.instance.isFirstFlag set, the error is rethrown and not only logged.
        if (AppState.instance.isFirstFlag) {
            throw error
        }
        // This branch is reached only when isFirstFlag is false.
        Log2.error(error)
    }
}
