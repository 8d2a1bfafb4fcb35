/*
 * Shows a debug screen whose views mirror a DebugInfoViewModel state stream and whose taps become
 * view-model events. Each emitted state goes to DebugInfoStateConsumer, which calls render to
 * write every field into the binding, and stream errors go to DebugInfoErrorConsumer. render reads
 * the lateinit binding, so it needs onCreate to have inflated the binding first.
 */
package com.lanbevan.core.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.layout.DebugInfoBinding
import com.lanbevan.coinkeeper3.utils.RxLifecycleObserver
import com.lanbevan.core.utils.copyToClipboard
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.core.utils.setOnDebouncedClickListener
import io.reactivex.rxkotlin.addTo

class DebugInfoActivity : AppCompatActivity() {

    private lateinit var binding: DebugInfoBinding

    private val viewModel: DebugInfoViewModel by injectFromActivity()

    /**
     * Registration is posted to the main looper, so it runs after the constructor has returned.
     * The subscription is added to the CompositeDisposable that RxLifecycleObserver hands to this
     * lambda.
     */
    init {
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver {
                    viewModel.state()
                        .subscribe(
                            DebugInfoStateConsumer(this),
                            DebugInfoErrorConsumer
                        )
                        .addTo(it)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DebugInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.setupListeners()
    }

    /**
     * Each tap reports the displayed text to the view model as DebugCopyItem and also copies that
     * text to the clipboard.
     */
    private fun setupCopyOnClick(view: TextView) {
        view.setOnDebouncedClickListener {
            val said = view.text.toString()
            viewModel.sendEvent(DebugCopyItem(said))
            copyToClipboard("", said)
        }
    }

    /**
     * Each button sends one fixed event object. advicesPromoText, promosText and
     * paymentMethodNewText are filled by render but get no copy handler.
     */
    private fun DebugInfoBinding.setupListeners() {
        setupCopyOnClick(firebasePushTokenText)
        setupCopyOnClick(huaweiPushTokenText)
        setupCopyOnClick(debugPartnerPromoText)
        setupCopyOnClick(paymentMethodsText)
        setupCopyOnClick(enabledImportBanksText)
        setupCopyOnClick(debugInfoText)
        setupCopyOnClick(localeText)

        updateExperimentsToggle.setOnDebouncedClickListener {
            viewModel.sendEvent(DebugLogoutItem)
        }

        cleanDebugInfo.setOnDebouncedClickListener {
            viewModel.sendEvent(DebugClearCacheItem)
        }

        updateRemoteConfig.setOnDebouncedClickListener {
            viewModel.sendEvent(DebugNetworkLogsItem)
        }
        allowEBButton.setOnDebouncedClickListener {
            viewModel.sendEvent(DebugResetItem)
        }
        isRepeatingOperEnabledButton.setOnDebouncedClickListener {
            viewModel.sendEvent(DebugFeatureFlagsItem)
        }
        promoBannerResetButton.setOnDebouncedClickListener {
            viewModel.sendEvent(DebugTimeTravelItem)
        }
        // A blank or non-numeric port is sent as 0: "8080" gives 8080, and "80a" gives 0.
        backendInfoButton.setOnDebouncedClickListener {
            viewModel.sendEvent(
                BackendUpdateData(
                    backendName.text.toString(),
                    backendPort.text.toString().toIntOrNull() ?: 0
                )
            )
        }
        makeOperationsAsNeverSeen
            .setOnDebouncedClickListener {
                viewModel.sendEvent(DebugSettingsItem)
            }
    }

    /**
     * Событие смены состояния
     */
    internal fun render(state: DebugInfoUiModel) = with(binding) {
        firebasePushTokenText.text = state.firebasePushToken
        huaweiPushTokenText.text = state.huaweiPushToken
        debugPartnerPromoText.text = state.partnerPromo
        advicesPromoText.text = state.advicesPromo
        paymentMethodsText.text = state.paymentMethods
        enabledImportBanksText.text = state.enabledImportBanks
        updateExperimentsToggle.isChecked = state.autoUpdateExperiments
        debugInfoText.text = state.debugInfo
        localeText.text = state.locale
        allowEBButton.text = state.allowEB
        isRepeatingOperEnabledButton.text = state.isRepeatingOperEnabledButton
        promosText.text = state.promos
        backendName.setText(state.backendName)
        // A port of 0 or below shows an empty field, which the backend button then reads back as
        // 0, so that value survives a round trip.
        backendPort.setText(state.backendPort.takeIf { it > 0 }?.toString())
        paymentMethodNewText.text = state.paymentMethodNewText
    }

    /**
     * Callers open this screen with Launcher.newIntent, an explicit intent aimed at this class.
     */
    companion object Launcher {
        fun newIntent(context: Context) = Intent(context, DebugInfoActivity::class.java)
    }
}
