/*
 * Binds the import-method row of a settings screen to ImportsViewModel. initViews sets the row's
 * lock, title and a debounced click that sends ChangeImportTypeClicked, and updateViews writes the
 * caption from each emitted ImportsUiModel. The state subscription is tied to the activity
 * lifecycle through RxLifecycleObserver, whose disposables container holds it.
 */
package com.lanbevan.coinkeeper3.presentation.profile.imports

import android.os.Handler
import android.os.Looper
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import app.databinding.SettingsFragmentBinding
import resources.R
import io.reactivex.rxkotlin.addTo

class ImportsUiDelegate(activity: BaseActivity,
                        private val binding: SettingsFragmentBinding) : ActivityResources(activity) {

    private val viewModel: ImportsViewModel by InjectorHolder.injector.injectFromActivity(activity)

    init {
        // Adding the observer is posted to the main looper, so it runs after the current
        // main-thread task rather than inside the constructor.
        Handler(Looper.getMainLooper()).post {
            activity.lifecycle.addObserver(
                    RxLifecycleObserver { disposables ->
                        viewModel.state().subscribe(::updateViews).addTo(disposables)
                    }
            )
        }

    }

    override fun initViews() {
        with(getActivity()) {
            binding.importView.setLockVisibility(false)
            binding.importView.setHeadText(getString(R.string.bankimport_settings_title))

            binding.importView.setOnDebouncedClickListener {
                viewModel.sendEvent(ImportsViewModel.ViewModelEvent.ChangeImportTypeClicked)
            }
        }
    }

    fun updateViews(model: ImportsUiModel) {
        with(getActivity()) {
            // A null id, as in the initial state, leaves the caption as it was.
            model.importMethodText?.let {
                binding.importView.setCaptionText(getString(it))
            }
        }
    }
}
