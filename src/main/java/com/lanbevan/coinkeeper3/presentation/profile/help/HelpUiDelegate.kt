/*
 * Ties the help row of the settings screen to HelpViewModel. On construction it subscribes to the
 * view model's state for the activity's lifecycle and shows or hides the row and its divider to
 * match. After initViews runs, a debounced tap on the row sends OpenHelp to the view model. The
 * view model is injected per activity, so other delegates on the same activity can share it.
 */
package com.lanbevan.coinkeeper3.presentation.profile.help

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setupLifecycleAwareRx
import app.databinding.SettingsFragmentBinding
import io.reactivex.rxkotlin.addTo

class HelpUiDelegate(activity: BaseActivity, private val binding: SettingsFragmentBinding) : ActivityResources(activity) {

    private val viewModel: HelpViewModel by InjectorHolder.injector.injectFromActivity(activity)

    init {
        activity.setupLifecycleAwareRx { lifeDisposable ->
            // Ties the subscription to the lifecycle-bound disposable container
            viewModel.state().subscribe(::applyHelpVisibility).addTo(lifeDisposable)
        }
    }

    override fun initViews() {
        binding.helpView.setOnDebouncedClickListener { viewModel.handleEvent(OpenHelp) }
    }

    private fun applyHelpVisibility(helpEnabled: Boolean) {
        binding.helpView.isVisible = helpEnabled
        // The divider follows the row, so no separator is left behind when help is unavailable.
        binding.helpDivider.isGone = !helpEnabled
    }
}
