/*
 * Builds the state for the SMS conversation list and sends the user on to pattern selection.
 * Conversations are loaded through the interactor, mapped into list items and wrapped as
 * NewConversations results. These results are merged with the UI events and reduced into the
 * model, and the last model is replayed to new subscribers. A ConversationSelected event opens the
 * pattern screen for its address. On construction the class logs an analytics event. If the
 * account resolves to one bank pattern that matches a conversation's sender, it opens that
 * conversation's pattern screen directly.
 */
package com.lanbevan.coinkeeper3.presentation.sms.conversations.controller

import accounts.AccountPresenter
import app.analytics.BankImportAnalyticsTracker
import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationItem
import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationSelected
import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsBase
import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsUiModel
import com.lanbevan.coinkeeper3.utils.extensions.applySchedulersObservable
import com.lanbevan.coinkeeper3.utils.extensions.applySchedulersSingle
import com.lanbevan.coinkeeper3.utils.extensions.flatMapIgnoringResults
import com.lanbevan.core.utils.DateFormatter
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.sms.pattern.BankPattern
import app.resources3.Log2
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import app.sms.Conversation
import dorvalin.SmsChatPatternLauncher

class ConversationsViewModelImpl(
    needShowSuccess: Boolean,
    accountId: String,
    dateFormatter: DateFormatter,
    private val interactor: AccountPresenter,
    analyticsImportHelper: BankImportAnalyticsTracker,
    private val router: SmsChatPatternLauncher,
    schedulerProvider: SchedulerProvider
) : DisposableViewModel(), ConversationsController {

    /**
     * Fed by handleEvent. A PublishSubject keeps no buffer, so events sent before state has a
     * subscriber are lost.
     */
    private val events: PublishSubject<ConversationsBase> = PublishSubject.create()
    /**
     * Lazy because inputTransformer and results are declared below, and eager initialization would
     * read them before they are set. skip(1) drops the empty seed. autoConnect starts loading on
     * the first subscriber and keeps the stream connected after that.
     */
    override val state: Observable<ConversationsUiModel> by lazy {
        Observable.merge(
            events.compose(inputTransformer),
            results
        )
            .scan(
                ConversationsUiModel.empty(),
                BiFunction<ConversationsUiModel, ConversationsResult, ConversationsUiModel> { _, action -> reduce(action) }
            )
            .skip(1L)
            .distinctUntilChanged()
            .trackObservable()
            .replay(1)
            .autoConnect()
    }

    /**
     * Only ConversationSelected events are acted on; all other event types are dropped here.
     */
    private val inputTransformer: ObservableTransformer<ConversationsBase, ConversationsResult> =
        ObservableTransformer { shared ->
            shared.ofType(ConversationSelected::class.java)
                .flatMapIgnoringResults { router.launchSelectPattern(it.address, needShowSuccess) }
        }
    /**
     * The source is obtained at construction, but loading runs only once state is subscribed.
     * Mapping runs on the UI scheduler because it comes after observeOn.
     */
    private val results: Observable<ConversationsResult> =
        interactor.getConversations()
            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .map { mapConversations(dateFormatter, it) }
            .toObservable()

    init {
        analyticsImportHelper.logEventWithBank(EventName.SMS_IMPORT_CHAT_LIST_SHOWN, true)

        // Runs on the io scheduler, so the blocking calls in resolveBankPattern stay off the UI
        // thread. An empty Maybe launches nothing, and errors go to ErrorLogger.
        fetchConversations(accountId)
            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe(Consumer { conversation -> router.launchSelectPattern(conversation.address, needShowSuccess) }, ErrorLogger)
            .addTo(compositeDisposable)
    }

    /**
     * Rethrows the error while AppState.instance.isFirstFlag is set; otherwise the error is only
     * logged.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                Log2.error(e)
            }
        }
    }

    override fun handleEvent(event: ConversationsBase) {
        events.onNext(event)
    }

    /**
     * The sender address serves as both id and name, so two conversations from the same address
     * get the same id.
     */
    private fun mapConversations(
        dateFormatter: DateFormatter,
        conversations: List<Conversation>
    ): ConversationsResult = NewConversations(
        conversations = conversations.map { conversation ->
            ConversationItem(
                id = conversation.address,
                color = "",
                name = conversation.address,
                lastMessage = conversation.body,
                dateText = dateFormatter.formatRelativeDate(conversation.date)
            )
        }
    )

    /**
     * Uses only the latest result and ignores the previous model, so each load replaces the whole
     * list.
     */
    private fun reduce(result: ConversationsResult): ConversationsUiModel =
        when (result) {
            is NewConversations -> ConversationsUiModel(result.conversations)
        }

    /**
     * If resolveBankPattern returns null, fromCallable completes empty, which skips the second
     * conversation load.
     */
    private fun fetchConversations(accountId: String): Maybe<Conversation> =
        Maybe.fromCallable<BankPattern> { resolveBankPattern(accountId) }
            .flatMap { bankPattern -> findConversationsForPattern(bankPattern) }

    /**
     * Loads the conversations a second time, separately from the results stream.
     */
    private fun findConversationsForPattern(bankPattern: BankPattern): MaybeSource<Conversation> =
        interactor.getConversations().flatMapMaybe { conversations -> findMatchingConversation(bankPattern, conversations) }

    /**
     * Looks up a pattern for each conversation in list order and stops at the first match. A
     * pattern with an empty id never matches, even if it equals the target.
     */
    private fun findMatchingConversation(
        bankPattern: BankPattern,
        conversations: List<Conversation>
    ): MaybeSource<Conversation> =
        conversations.firstOrNull { conversation ->
            val pattern = interactor.getBankPattern(conversation.address)
            pattern.id.isNotEmpty() && pattern == bankPattern
        }?.let { Maybe.just(it) } ?: Maybe.empty()

    /**
     * An empty accountId, an unknown bank, or a bank with zero or several patterns all give null.
     * For example, two patterns for one bank mean no auto-launch. A failed account lookup throws
     * from blockingGet.
     */
    private fun resolveBankPattern(accountId: String): BankPattern? {
        if (accountId.isEmpty()) return null
        val account = interactor.getAccount(accountId).blockingGet()
        val bank = interactor.findBank(account.name, account.icon).blockingGet().getOrNull() ?: return null
        return interactor.findBankPatterns(bank.name, bank.matchingIcon).singleOrNull()
    }
}
