/*
 * Turns UI events and a conversation's loaded messages into one replayed stream of select-pattern
 * UI state, and sends one-off effects through a backlog publisher. Events pushed through
 * handleEvent are mapped to actions, merged with the message load, and folded by reduceState
 * starting from an empty model. Some events instead only publish an effect, log analytics or hand
 * a pattern to the router. A search lowercases the query and highlights its first occurrence in
 * every message, which drives the title, the error text and whether Done is enabled. Saving and
 * retrying read the latest cached state once and return its selection as the pattern for this
 * conversation.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern.controller

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.DateItem
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.HelpClicked
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SampleSms
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SearchTextChanged
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternCancelled
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternConfirmed
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternEffect
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternEvent
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternLoaded
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternRetry
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternSaved
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternUiModel
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SmsItem
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SmsListItem
import com.lanbevan.coinkeeper3.utils.extensions.flatMapIgnoringResults
import com.lanbevan.core.utils.DateFormatter
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.sms.SmsQueryPattern
import com.lanbevan.domain.utils.DateUtils
import com.lanbevan.domain.utils.LocaleLanguageProvider
import app.analytics.BankImportAnalyticsTracker
import io.reactivex.subjects.PublishSubject
import app.resources2.StringIds
import app.sms.Message
import app.sms2.ConversationMessages
import app.pattern.PatternResultReturner
import app.resources5.StringResolver
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class SelectPatternViewModelImpl(private val conversationId: String,
                                 private val isSaveAllowed: Boolean,
                                 interactor: ConversationMessages,
                                 private val router: PatternResultReturner,
                                 private val stringProvider: StringResolver,
                                 private val dateFormatter: DateFormatter,
                                 private val analyticsImportHelper: BankImportAnalyticsTracker,
                                 private val language: LocaleLanguageProvider) :
        DisposableViewModel(),
        SelectPatternController {
    /**
     * Effects published here stay in a backlog until a subscriber to effects receives them, so a
     * sample SMS or saved effect is kept while nothing is subscribed.
     */
    private val eventPublisher = SingleEventPublisher<SelectPatternEffect>()
    override val effects = eventPublisher.events

    /**
     * A PublishSubject keeps no past events, so any event handled before state has its first
     * subscriber never reaches the reducer.
     */
    private val eventSubject: PublishSubject<SelectPatternEvent> = PublishSubject.create()
    override fun handleEvent(event: SelectPatternEvent) {
        eventSubject.onNext(event)
    }

    /**
     * Counts messages with a highlighted range. A range of 0..0 means no match, so an empty query,
     * where indexOf gives 0 and the end is 0 + 0, counts as zero matches.
     */
    private fun getSelectedSmsCount(list: List<SmsListItem>): Int = list.asSequence()
            .filter { it is SmsItem }
            .map { it as SmsItem }
            .count { it.selectionStart != 0 || it.selectionEnd != 0 }

    /**
     * Wrapped as a transformer so the lazy state pipeline can compose it onto eventSubject.
     */
    private val inputTransformer = ObservableTransformer<SelectPatternEvent, SelectPatternAction> { transformEvents(it) }
    private fun transformEvents(events: Observable<SelectPatternEvent>): Observable<SelectPatternAction> =
            Observable.mergeArray<SelectPatternAction>(
                    events.ofType(HelpClicked::class.java).flatMapIgnoringResults {
                        val languageCode = language.getLanguageCode()
                        // Chooses a German sample message for language code de, a Polish one for
                        // pl, and a default one otherwise. It publishes the text as a SampleSms
                        // effect rather than as an action.
                        val smsId = if (languageCode == "de") "die Karte *1111: Zahlung 1555.90EURO: YM.ALIEXPRESS :datum:22.07.2015 14: 44: verfügbar" else
                             if (languageCode == "pl") "Mapa *1111: Płatność 1555.90EURO: YM.ALIEXPRESS :data:22.07.2015 14: 44: dostępne" else
                                 "Karta *1111: Oplata 1555.90RUR: YM.ALIEXPRESS :data:22.07.2015 14: 44: dostupno"
                        eventPublisher.publish(SampleSms(
                                text = smsId
                        ))
                    },
                    events.ofType(SearchTextChanged::class.java)
                            .flatMap(this::onSearchTextChanged),
                    events
                            .ofType(SelectPatternLoaded::class.java)
                            .map { SelectPatternOpened },
                    events.ofType(SelectPatternConfirmed::class.java)
                            .doOnNext { trackManualImport(it) }
                            .map { SelectPatternOpened },
                    events.ofType(SelectPatternCancelled::class.java)
                            .flatMap(this::onSaveRequested),
                    events.ofType(SelectPatternRetry::class.java)
                            .flatMap(this::onRetryRequested)
            )

    /**
     * Reads the current state once, since take(1) on the replayed state yields the cached model,
     * to decide whether the new text becomes a SearchQuery.
     */
    private fun onSearchTextChanged(action: SearchTextChanged): Observable<SelectPatternAction> =
            state
            .take(1)
            .flatMap { state ->
                searchForQuery(action, state)
            }

    private fun searchForQuery(
            action: SearchTextChanged, state: SelectPatternUiModel): Observable<SelectPatternAction> =
            when {
                // Clearing the field after a selection of two or more characters is ignored, so
                // the old selection stays. For example, selection "ab" with text "" emits nothing,
                // while selection "a" with text "" emits SearchQuery("") and resets every
                // highlight.
                state.selection.length > 1 && action.text.isEmpty() -> Observable.empty()
                else -> Observable.just(SearchQuery(action.text))
            }
    
    private fun trackManualImport(action: SelectPatternConfirmed){
        // Logs the manual import event with the bank attached; the confirm event then toggles
        // manual edit.
        analyticsImportHelper.logEventWithBank(EventName.SMS_IMPORT_CARD_MANUAL, withBank = true)
    }

    /**
     * With saving allowed, a cancel returns nothing to the router. It only publishes
     * SelectPatternSaved when a selection with at least one match exists, and the Completable
     * converted to an Observable emits no action. When saving is not allowed, the current
     * selection is returned through the router.
     */
    private fun onSaveRequested(action: SelectPatternCancelled): Observable<SelectPatternAction> =
            when {
                isSaveAllowed ->
                        state
                        .firstOrError()
                        .map(this::hasSelectionForSave)
                        .flatMapCompletable { isSelected ->
                            when {
                                isSelected -> Completable
                                        .fromAction {
                                            publishNoSelectionEvent()
                                        }
                                else -> Completable.complete()
                            }
                        }
                        .toObservable()
                else -> saveQueryPattern()
            }

    /**
     * True only when the stored query is non-empty and at least one message has a highlighted
     * range.
     */
    private fun hasSelectionForSave(state: SelectPatternUiModel): Boolean =
            state.selection.isNotEmpty() && (getSelectedSmsCount(state.items) != 0)

    private fun publishNoSelectionEvent() { eventPublisher.publish(SelectPatternSaved) }

    /**
     * Folds every action into the model, starting from SelectPatternUiModel.empty(). skip(1) drops
     * that seed, so subscribers first see the state after a load or an event, and
     * distinctUntilChanged drops any state equal to the previous one. replay(1).autoConnect()
     * starts the pipeline, including the message load, on the first subscriber and gives later
     * subscribers the latest state. The one-shot state reads in onSearchTextChanged,
     * onSaveRequested and saveQueryPattern rely on that cached value.
     */
    private val stateLazy: Lazy<Observable<SelectPatternUiModel>> = lazy {
        (
                Observable
                        .merge<SelectPatternAction>(
                                eventSubject.compose(inputTransformer),
                                messages)
                        .scan(SelectPatternUiModel.empty()) { previous, action ->
                            reduceState(previous, action)
                        }
                        .skip(1)
                        .distinctUntilChanged()
        ).trackObservable()
                .replay(1)
                .autoConnect()
    }
    /**
     * Lazy because the pipeline reads messages, which is initialized further down the class body;
     * an eager initializer here would run before that field was set.
     */
    override val state: Observable<SelectPatternUiModel> by stateLazy

    /**
     * Builds the list newest day first, with each day's messages newest first followed by one
     * DateItem. For example, messages today at 18:00 and 10:00 and yesterday at 09:00 give [sms
     * 18:00, sms 10:00, date of 18:00, sms 09:00, date of yesterday 09:00].
     */
    private fun groupSmsByDate(messages: List<Message>): List<SmsListItem> {
        val sortedMessages = messages.sortedByDescending { it.date }
        // LinkedHashMap keeps days in insertion order, which after the descending sort means
        // newest day first.
        val groups: LinkedHashMap<Date, MutableList<Message>> = LinkedHashMap()
        for (message in sortedMessages) {
            // Keying by the start of the day puts all messages of one calendar day into the same
            // group.
            val date = DateUtils.startOfDay(Date(message.date))
            groups
                    .getOrPut(date) { mutableListOf() }
                    .add(message)
        }

        val items: MutableList<SmsListItem> = mutableListOf()

        for ((_, smsList) in groups) {
            // Every message starts without a highlight; a later SearchQuery fills in the range.
            val smsListItems = smsList
                    .map { sms ->
                        SmsItem(
                                text = sms.body,
                                selectionStart = 0,
                                selectionEnd = 0,
                                id = sms.id
                        )
                    }

            // messages are sorted newest first, so the first one in a group is the newest of that day
            items += smsListItems + DateItem(
                    text = dateFormatter.formatRelativeWithTime(Date(smsList.first().date))
            )
        }

        return items
    }

    /**
     * Loads the conversation and wraps the result as MessagesLoaded; it is subscribed only through
     * the state pipeline.
     */
    private val messages: Observable<SelectPatternAction> = interactor
            .loadMessages(conversationId)
            .map<SelectPatternAction>(::MessagesLoaded)
            .toObservable()

    /**
     * Computes the next state from the previous state and the action. MessagesLoaded replaces the
     * whole model, so a load arriving after a search drops its query and highlights.
     */
    private fun reduceState(
            previous: SelectPatternUiModel,
            action: SelectPatternAction
    ): SelectPatternUiModel =
            when (action) {
                is MessagesLoaded ->
                    SelectPatternUiModel(
                            title = stringProvider.getString(StringIds.importsms_chat_header),
                            selection = "",
                            isManualEdit = false,
                            editError = "",
                            isDoneEnabled = false,
                            items = groupSmsByDate(action.messages)
                    )
                is SearchQuery -> {
                    // Both the query and the message text are lowercased with the default locale,
                    // so matching ignores case and the stored selection is the lowercased query.
                    val query = action.query.lowercase(Locale.getDefault())
                    val transformedItems = previous
                            .items
                            .map { item ->
                                when (item) {
                                    is SmsItem -> {
                                        val smsText = item.text.lowercase(Locale.getDefault())
                                        when {
                                            // Only the first occurrence is highlighted, using
                                            // indexes into the lowercased text. For example, query
                                            // "oplata" in "Karta *1111: Oplata ..." gives
                                            // selectionStart 13 and selectionEnd 19.
                                            smsText.contains(query) -> item.copy(
                                                    selectionStart = smsText.indexOf(query),
                                                    selectionEnd = smsText.indexOf(query) + query.length
                                            )
                                            else -> item.copy(
                                                    selectionStart = 0,
                                                    selectionEnd = 0
                                            )
                                        }
                                    }
                                    else         -> item
                                }
                            }
                    val selectedQuantity = getSelectedSmsCount(transformedItems)
                    val title = when {
                        query.isEmpty() -> stringProvider.getString(StringIds.importsms_chat_header)
                        else -> stringProvider.getFormattedString(StringIds.importsms_chat_headernumbers,query)
                    }
                    // An empty query reports the no-entry error and a query with no match reports
                    // not found. Only a non-empty query with at least one match clears the error,
                    // and that same case enables Done below.
                    val error = when {
                        query.isEmpty() -> stringProvider.getString(StringIds.importsms_chat_manual_noenter)
                        selectedQuantity == 0 -> stringProvider.getString(StringIds.importsms_chat_manual_nofound)
                        else -> ""
                    }
                    previous
                            .copy(
                                    title = title,
                                    selection = query,
                                    editError = error,
                                    isDoneEnabled = query.isNotEmpty() && selectedQuantity != 0,
                                    items = transformedItems
                            )
                }
                // Both load and confirm events map to SelectPatternOpened, and each one flips
                // manual edit, so two such events restore the previous value.
                SelectPatternOpened -> previous.copy(isManualEdit = !previous.isManualEdit)
            }

    /**
     * Takes the latest state once, builds a pattern from it and hands it to router.returnPattern.
     * firstOrError fails if state completes without a value.
     */
    private fun saveQueryPattern(): Observable<SelectPatternAction> =
        state
                .firstOrError()
                .map(::buildSmsQueryPattern)
                .toObservable()
                .flatMapIgnoringResults(router::returnPattern)

    /**
     * The conversation id becomes the pattern address and the lowercased selection becomes its
     * query; an empty selection is passed on unchanged.
     */
    private fun buildSmsQueryPattern(state: SelectPatternUiModel) = SmsQueryPattern(
            address = conversationId,
            query = state.selection
    )

    /**
     * A retry repeats the same save, using the current state.
     */
    private fun onRetryRequested(
            retry: SelectPatternRetry
    ): Observable<SelectPatternAction> =
            saveQueryPattern()
}
