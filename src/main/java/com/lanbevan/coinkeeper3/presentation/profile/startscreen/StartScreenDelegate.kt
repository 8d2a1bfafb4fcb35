/*
 * Binds the start-screen row of the settings layout to StartScreenViewModel. initViews sets the
 * fixed header, hides the lock and turns debounced clicks into view-model events. The view model's
 * state stream drives the caption through renderState, and that subscription is tied to the
 * activity lifecycle by RxLifecycleObserver.
 */
package com.lanbevan.coinkeeper3.presentation.profile.startscreen

import android.os.Handler
import android.os.Looper
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.AppState
import app.databinding.SettingsFragmentBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.resources3.Log2
import app.resources2.StringIds

class StartScreenDelegate(
    activity: BaseActivity,
    private val binding: SettingsFragmentBinding
) : ActivityResources(activity) {

    private val viewModel: StartScreenViewModel by InjectorHolder.injector.injectFromActivity<StartScreenViewModel>(activity)

    init {
        // Subscriptions live as long as the activity's lifecycle
        Handler(Looper.getMainLooper()).post {
            activity.lifecycle.addObserver(
                RxLifecycleObserver {
                    viewModel.state()
                        .subscribeOn(Schedulers.io())
                        .subscribe({ renderState(it) }, { if (AppState.instance.isFirstFlag) throw it else Log2.error(it) })
                        .addTo(this)
                }
            )
        }
    }

    override fun initViews() {
        binding.startScreen.setHeadText(getString(StringIds.profile_default_screen_section_text))
        binding.startScreen.setLockVisibility(false)
        binding.startScreen.setOnDebouncedClickListener { viewModel.sendEvent(StartScreenClick) }
    }

    fun renderState(model: StartScreenUiModel) = with(getActivity()) {
        // -1 is the model's default and means no tab is known yet, so the caption keeps its
        // current text.
        if (model.captionText != -1) {
            binding.startScreen.setCaptionText(getString(model.captionText))
        }
    }
}
