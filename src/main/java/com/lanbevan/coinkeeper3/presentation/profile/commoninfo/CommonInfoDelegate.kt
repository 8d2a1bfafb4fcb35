/*
 * Connects two text views in the settings binding to CommonInfoViewModel. The user ID text and the
 * version text send events to the view model when clicked or long-clicked. Each state from the
 * view model's state() stream is written back into those views. The view model is created lazily
 * on first use, which here is the state subscription or the first click.
 */
package com.lanbevan.coinkeeper3.presentation.profile.commoninfo

import android.os.Handler
import android.os.Looper
import app.databinding.SettingsFragmentBinding
import app.resources3.Log2
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.copyToClipboard
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.AppState
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class CommonInfoDelegate(activity: BaseActivity, private val binding: SettingsFragmentBinding) : ActivityResources(activity) {

    // Resolves the view model from the root scope, passing the activity as a parameter
    private val viewModel: CommonInfoViewModel by run {
        // The extra-parameters list is always empty, so the activity is the only value passed to
        // the view model's factory.
        val parameters = { emptyArray<Any>() }
        val injector = InjectorHolder.injector
        lazy<CommonInfoViewModel> {
            injector.application.getKoin().get(CommonInfoViewModel::class, null) { parametersOf(activity, *parameters()) }
        }
    }

    init {
        // Defers registering the lifecycle observer to a later pass of the main looper, after this
        // constructor has returned; the subscription then lives in the observer's disposable.
        Handler(Looper.getMainLooper()).post {
            activity.lifecycle.addObserver(RxLifecycleObserver { disposable ->
                viewModel.state()
                        .subscribe({ bindState(it) }, { if (AppState.instance.isFirstFlag) throw it else Log2.error(it) })
                        .addTo(disposable)
            })
        }
    }

    override fun initViews() {
        binding.userIdText.setOnDebouncedClickListener {
            viewModel.sendEvent(UserIdClicked)
        }
        binding.versionText.setOnLongClickListener {
            viewModel.sendEvent(VersionLongClicked)
            true
        }
    }

    private fun bindState(state: CommonInfoUiModel) {
        binding.userIdText.text = "ID: ${state.userIdText}"
        binding.versionText.text = state.versionText
        // The view model clears this flag only when it handles UserIdCopied, so sending that event
        // right after copying keeps later state emissions from copying again; the clipboard gets
        // the raw ID without the "ID: " prefix.
        if (state.needToCopyToClipboard) {
            activity.copyToClipboard("", state.userIdText)
            viewModel.sendEvent(UserIdCopied)
        }
    }

}
