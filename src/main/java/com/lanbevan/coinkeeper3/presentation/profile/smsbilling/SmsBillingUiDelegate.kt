/*
 * Binds the SMS billing view model to the settings screen binding. A posted task registers a
 * lifecycle observer that subscribes to view model state. Each emission sets the unsubscribe
 * button's visibility and click handler. When the dialog flag is set, it shows the confirmation
 * dialog and reports that the dialog was shown.
 */
package com.lanbevan.coinkeeper3.presentation.profile.smsbilling

import android.os.Handler
import android.os.Looper
import android.view.View
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import app.databinding.SettingsFragmentBinding
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class SmsBillingUiDelegate(
    activity: BaseActivity,
    private val binding: SettingsFragmentBinding,
) : ActivityResources(activity) {

    // The injector is taken at construction, the view model is resolved on first use.
    private val viewModel: SmsBillingProfileViewModelImpl by InjectorHolder.injector.let { injector ->
        lazy {
            // Resolved through Koin with the activity as a parameter when viewModel is first
            // accessed.
            injector.application.getKoin().get<SmsBillingProfileViewModelImpl>(null) {
                parametersOf(activity)
            }
        }
    }

    init {
        // Registration is posted to the main looper's queue, so it runs after the constructor
        // returns rather than inside it.
        Handler(Looper.getMainLooper()).post {
            // The state subscription is added to the disposables this observer supplies, so its
            // lifetime follows the observer.
            activity.lifecycle.addObserver(RxLifecycleObserver { disposables ->
                viewModel.state().subscribe(::updateViews).addTo(disposables)
            })
        }
    }

    private fun updateViews(uiModel: SmsBillingProfileUiModel) {
        with(binding) {
            // The listener is reassigned on every emission, and each time it sends the same event.
            smsBillingUnsubscribe.setOnClickListener {
                viewModel.sendEvent(SmsBillingProfileEvent.UnsubscribeClick)
            }
            smsBillingUnsubscribe.visibility = if (uiModel.isSmsBillingLicense) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (uiModel.shouldShowDialog) {
                SmsBillingUnsubscribeDialog(
                    activity,
                    onConfirmClick = {
                        viewModel.sendEvent(SmsBillingProfileEvent.UnsubscribeConfirmed)
                    }
                ).show()
                // Sending DialogShown at once clears the flag, so the next state emission does not
                // open a second dialog.
                viewModel.sendEvent(SmsBillingProfileEvent.DialogShown)
            }
        }
    }
}
