package com.lanbevan.coinkeeper3.presentation.snippets.controller

import com.lanbevan.coinkeeper3.presentation.snippets.SnippetUpdate
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsSearched
import com.lanbevan.domain.DebugFlags
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.imports.lib.model.BankInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import app.resources3.Log2

class SnippetsViewModelImpl
    @Inject internal constructor(
        private val localData: LocalData,
        private val analytics: Analytics,
        private val router: Router2,
        private val bankImportAction: BankImportAction,
        private val banksUseCase: BanksUseCase
    ):  SnippetsViewModel {

    // Every subscription below is added here, so all of them share one lifetime.
    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    // Bank ids last shown; shown again when loading the supported banks fails
    private var bankIds: List<String> = emptyList()

    override fun dispatch(update: SnippetUpdate) {
        // The config is computed from this update before rendering, so rendering always reflects
        // the update just accepted.
        val snippetsConfig = acceptUpdate(update)
        renderSnippetsUpdate(snippetsConfig)
    }

    // Each call opens another subscription to the enabled banks and logs the shown event again.
    class InputTransformer9(private val viewModel: SnippetsViewModelImpl) : (SnippetsSearched) -> Unit {

        override fun invoke(searched: SnippetsSearched) {
            // Only a changed set of enabled bank names leads to a dispatch and a new request for
            // supported banks.
            viewModel.localData.enabledImportBanks.asObservable()
                .distinctUntilChanged()
                .subscribe(EnabledBanksConsumer(viewModel), EnabledBanksErrorConsumer)
                .addTo(viewModel.compositeDisposable)
            viewModel.analytics.logEvent(AnalyticsEvent(EventName.ONBOARDING_BANK_IMPORT_SHOWN))
        }

        object EnabledBanksErrorConsumer : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                // Debug builds rethrow so the error is not hidden; other builds only log it.
                if (DebugFlags.isDebug()) {
                    throw error
                }
                Log2.error(error)
            }
        }

        inner class EnabledBanksConsumer(
            private val viewModel: SnippetsViewModelImpl
        ): Consumer<Set<String>> {
            override fun accept(names: Set<String>) {
                // Enabled names are shown at once, then replaced by the supported list once it
                // loads.
                viewModel.dispatch(SnippetUpdate(names.toList()))
                viewModel.banksUseCase.getSupportedBanks()
                    .subscribe(
                        SupportedBanksConsumer(viewModel),
                        BankImportFallbackConsumer(viewModel)
                    )
                    .addTo(viewModel.compositeDisposable)
            }
        }

        inner class SupportedBanksConsumer(
            private val impl: SnippetsViewModelImpl
        ) : Consumer<List<BankInfo>> {

            override fun accept(banks: List<BankInfo>) {
                // Banks that are already connected are dropped, e.g. supported a, b, c with b
                // connected gives a, c.
                val filtered = banks.filterTo(mutableListOf()) {
                    impl.bankImportAction.isConnected(it.id).not()
                }

                impl.bankImportAction.setSupportedBanks(filtered)
                // Kept so that a later load failure can show this list again.
                impl.bankIds = filtered.map { it.id }
                impl.dispatch(SnippetUpdate(filtered.map { it.id }))
            }
        }

        inner class BankImportFallbackConsumer(
            private val impl: SnippetsViewModelImpl
        ) : Consumer<Throwable> {

            override fun accept(t: Throwable) {
                // The last successful list is shown again, which is empty if no load has succeeded
                // yet.
                val names = impl.bankIds
                impl.bankIds = names
                impl.dispatch(SnippetUpdate(names))
            }
        }
    }

    inner class InputTransformer12Action(private val viewModel: SnippetsViewModelImpl) : () -> Unit {
        override fun invoke() {
            viewModel.router.navigate()
        }
    }

    // Logs at info and error level and never rethrows, in any build.
    object ErrorLoggingConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log2.info("log error: $t")
            Log2.error(t)
        }
    }

    // No-op for subscriptions where completion needs no handling.
    object EmptyAction : Action {
        override fun run() {}
    }

    // Like the other rethrowing consumers, this one throws in debug builds and only logs
    // otherwise.
    object FailureRethrowConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (DebugFlags.isDebug()) {
                throw error
            }
            Log2.error(error)
        }
    }

    object ExceptionRethrowConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (DebugFlags.isDebug()) {
                throw error
            }
            Log2.error(error)
        }
    }

    object FatalErrorRethrowConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            if (DebugFlags.isDebug()) {
                throw throwable
            }
            Log2.error(throwable)
        }
    }

    object LoggingErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Log2.info("log error: $error")
            Log2.error(error)
        }
    }

    object ErrorRethrowingConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (DebugFlags.isDebug()) {
                throw error
            }
            Log2.error(error)
        }
    }

    object RethrowingErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            if (DebugFlags.isDebug()) {
                throw error
            }
            Log2.error(error)
        }
    }
}
