/*
 * Shows the premium pitch inside the snippets flow and gives the user two ways out, skip and back.
 * It uses the activity-scoped `SnippetController`, so it shares the controller with its host
 * activity. `onViewCreated` sets `viewModel` and `mode`, embeds a `PremiumPitchFragment` whose
 * source screen comes from the controller's pitch stream, and wires the buttons. Skip dispatches
 * `SnippetsCopied`, and back dispatches `SnippetsDeleted`. The constructor only posts the
 * lifecycle observer registration, and its subscription keeps the skip label in line with the
 * subscription state.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.databinding.FragmentSnippetsPremiumBinding
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchFragment
import com.lanbevan.coinkeeper3.presentation.snippets.controller.SnippetController
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode.Companion.isStory
import com.lanbevan.coinkeeper3.utils.extensions.observeOnMain
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction as transaction
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.viewBindingFragment
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.model.TariffPlace
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class SnippetsPremiumFragment : BaseFragment(R.layout.fragment_snippets_premium) {

    companion object {
        fun newInstance(mode: ScreenOrderInteractorMode): SnippetsPremiumFragment {
            return SnippetsPremiumFragment().apply {
                arguments = bundleOf("mode" to mode)
            }
        }
    }

    private lateinit var viewModel: SnippetController
    private var mode: ScreenOrderInteractorMode? = null

    private val binding by viewBindingFragment(FragmentSnippetsPremiumBinding::bind)

    /**
     * `blockingFirst` blocks the calling thread until the pitch stream emits. If the stream
     * completes empty it throws `NoSuchElementException`, and the getter then falls back to
     * ONBOARDING.
     */
    private val pitchFromScreen: PitchFromScreen
        get() {
            return try {
                viewModel.observePitch().blockingFirst()
            } catch (e: NoSuchElementException) {
                PitchFromScreen.ONBOARDING
            }
        }

    init {
        // Registration is posted to the main looper rather than done directly in the constructor.
        // The subscription body reads the lateinit `viewModel`, which is only assigned in
        // `onViewCreated`.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {
                viewModel.subscriptionState
                    .observeOnMain()
                    .distinctUntilChanged()
                    .subscribe(
                        {
                            // Subscribers and trial users see the common skip text. Everyone else
                            // sees the onboarding tariff skip text.
                            binding.snippetsLaterButton.setText(
                                if (it.hasSubscription || it.isTrial) R.string.common_skip
                                else R.string.onboarding_tariff_skip
                            )
                        },
                        { Timber.e(it) }
                    )
                    .addTo(this)
            })
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mode = arguments?.getSerializable("mode") as ScreenOrderInteractorMode
        // Injecting from the activity returns the controller scoped to that activity, not a
        // fragment-owned one.
        viewModel = InjectorHolder.injector.injectFromActivity<SnippetController>(context as FragmentActivity).value

        // The child fragment is only added on first creation, because after recreation the child
        // fragment manager restores it.
        if (savedInstanceState == null) {
            childFragmentManager.transaction {
                replace(
                    R.id.snippetsPremiumContainer,
                    PremiumPitchFragment.newInstance(
                        TariffPlace.ONBOARDING_1.idValue,
                        false,
                        pitchFromScreen.value,
                        mode = mode ?: ScreenOrderInteractorMode.ONBOARDING
                    )
                )
            }
        }

        // This default label is shown until the subscription stream delivers a state.
        binding.snippetsLaterButton.text = getString(R.string.onboarding_tariff_skip)
        binding.snippetsLaterButton.setOnDebouncedClickListener {
            viewModel.dispatch(SnippetsCopied)
        }

        // In story mode the back arrow is hidden. In any other mode, or with no mode, it is shown
        // and dispatches `SnippetsDeleted`.
        if (
            mode != null && mode!!.isStory()
        ) {
            binding.snippetsArrowBack.visibility = View.GONE
        } else {
            binding.snippetsArrowBack.apply {
                visibility = View.VISIBLE
                setOnDebouncedClickListener {
                    viewModel.dispatch(SnippetsDeleted)
                }
            }
        }
    }
}
