/*
 * Imports operations from the SMS messages of each available SMS binding. Each importSms call
 * takes a new request id and pushes it into a shared subject when subscribed. The shared stream
 * handles ids one at a time on the io scheduler, since concatMap waits for each import to finish.
 * For each id it reads the bindings, keeps those that FreeSmsBindingsUseCase allows, parses their
 * messages, resolves names and loads the resulting operations. Each caller picks out its own
 * tagged result, and then one analytics event is sent per account involved.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.actions.OperationDetailsProvider
import com.lanbevan.domain.actions.ActionResolver
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.DebugRethrowErrorHandler2

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import app.sms.Message
import app.sms.SmsParser
import app.sms.SmsProvider

import app.model.Account
import tariff.Operation
import app.model.SmsBinding

import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

class SmsBindingsImportUseCase constructor(
    private val getSmsBindingsAction: GetSmsBindingsAction,
    private val parseAndSaveSmsAction: ActionResolver,
    private val getOperationAction: OperationDetailsProvider,
    private val smsProvider: SmsProvider,
    private val smsParser: SmsParser,
    private val analytics: AnalyticsController,
    private val getAccountAction: GetAccountAction,
    private val freeSmsBindingsUseCase: FreeSmsBindingsUseCase,
) {

    /**
     * Gives each importSms call a distinct id starting at 1, so that results on the shared stream
     * can be matched to their caller, even when calls are made from several threads.
     */
    private val requestCounter = AtomicInteger()
    /**
     * Created once per instance, so every importSms call feeds the same parsing stream. It keeps
     * the latest id, so an id sent before the shared stream has subscribed still reaches it.
     */
    private val startProcessingSubject: Subject<Int> = BehaviorSubject.create()

    // Runs a parse for every started request id; the results are shared between subscribers.
    private val sharedParsing: Observable<Pair<Int, List<Operation>>> =
        startProcessingSubject
            .observeOn(Schedulers.io())

            .concatMap { requestId ->
                loadBindings(requestId)
                    .toObservable()
            }
            .share()

    fun importSms(): Single<List<Operation>> {
        // No id is sent until the returned Single is subscribed. If calls 1 and 2 run together,
        // both see both results, and the filter keeps only the result with its own id.
        val requestId = requestCounter.incrementAndGet()

        // Only the result tagged with this call's id is taken from the shared stream.
        return sharedParsing
            .filter { it.first == requestId }
            .map { it.second }
            .firstOrError()
            .doOnSubscribe { startProcessingSubject.onNext(requestId) }
            .doOnSuccess { logDorvaLinSync(it) }
    }

    /**
     * Only the first emission of the bindings stream is used, so later changes to the binding list
     * do not start another import.
     */
    private fun loadBindings(requestId: Int): Single<Pair<Int, List<Operation>>> {
        return getSmsBindingsAction.smsBindings
            .firstOrError()
            .flatMap { bindings ->
                processBindings(
                    requestId = requestId,
                    bindings = bindings,
                )
            }
    }

    private fun processBindings(
        requestId: Int,
        bindings: List<SmsBinding>,
    ): Single<Pair<Int, List<Operation>>> {
        // toList makes the Single succeed with an empty list when no binding yields operations.
        // flatMapSingle may finish lookups out of order, so the list order need not follow the
        // resolved ids.
        return parseBindingsList(bindings = bindings)
            .flatMapObservable { parseBindings(parsedBindings = it) }
            .flatMapSingle { getOperationAction.getOperationSingle(id = it) }
            .toList()
            .map { requestId to it }
    }

    private fun parseBindingsList(bindings: List<SmsBinding>): Single<List<ParsedBinding>> {
        // Bindings that fail the availability check, or that have no messages, are dropped.
        // flatMap does not keep the input order.
        return Observable.fromIterable(bindings)
            .flatMap { binding ->
                resolveBinding(binding = binding)
            }
            .flatMapMaybe { fetchBindingSms(it) }
            .toList()
    }

    /**
     * A false answer becomes an empty Observable, so the binding is skipped.
     */
    private fun resolveBinding(
        binding: SmsBinding
    ) = freeSmsBindingsUseCase.isFreeOrAvailable(binding.id)
        .filter { isAvailable -> isAvailable }
        .map { binding }
        .toObservable()

    /**
     * An empty message list for the sender since the binding start date is filtered into an empty
     * Maybe, which leaves that binding out of the import.
     */
    private fun fetchBindingSms(binding: SmsBinding) = smsProvider.getMessages(
            sender = binding.address,
            startDate = binding.startDate
        )
            .filter { it.isNotEmpty() }
            .map {
                parseBindingSms(binding = binding, smsList = it)
            }

    private fun parseBindingSms(
        binding: SmsBinding,
        smsList: List<Message>
    ): ParsedBinding {
        // blockingGet waits on the calling thread for the account, whose currency is passed to
        // every parse. A failed lookup throws out of this step.
        val account = getAccountAction.getAccountSingle(accountId = binding.accountId)
            .blockingGet()

        // The non-null assertion holds because fetchBindingSms drops empty lists. The newest date
        // is taken over all fetched messages, including those the query filter below drops.
        val lastMessage = smsList.maxByOrNull { it.date }!!

        // A message is kept only if its body contains the query, ignoring case, as the pattern
        // screen matched it. Messages that parse2 returns null for are dropped.
        val parsedSms = smsList.filter { it.body.contains(binding.query, true) }
            .mapNotNull { message ->
                smsParser.parse2(
                    text = message.body,
                    receiveDate = Date(message.date),
                    number = binding.address,
                    accountId = binding.accountId,
                    accountCurrency = account.currency
                )
            }

        return ParsedBinding(
            binding.id,
            Date(lastMessage.date),
            parsedSms
        )
    }

    private fun parseBindings(
        parsedBindings: List<ParsedBinding>
    ): Observable<String> {
        // Each resolved string is emitted separately, and processBindings uses it as an operation
        // id.
        return parseAndSaveSmsAction.resolveNames(parsedBindings)
            .flatMapObservable { Observable.fromIterable(it) }
    }

    private fun logDorvaLinSync(importedOperations: List<Operation>) {
        // groupBy keys give each distinct account id once. For example, operations on accounts 3,
        // 3 and 7 lead to lookups of 3 and 7 and two events. Each lookup is its own subscription
        // and is not tied to the returned Single.
        importedOperations
            .groupBy { it.accountId }
            .keys
            .forEach { accountId ->
                getAccountAction.getAccountSingle(accountId = accountId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        Consumer { account ->
                            logDorvaLinSuccess(account = account)
                        },
                        DebugRethrowErrorHandler2
                    )
            }
    }

    /**
     * Sends one BANK_IMPORT_SYNC_SUCCESS event per account, with the account name as the card
     * parameter.
     */
    private fun logDorvaLinSuccess(
        account: Account
    ) {
        analytics.track(
            AnalyticsEvent(
                EventName.BANK_IMPORT_SYNC_SUCCESS, listOf(
                    Param.CARD to account.name,
                    Param.IMPORT to MethodResolver.methodFromBankImport(false),
                    Param.BANK to Value.DORVALIN.value,
                    Param.METHOD to Value.METHOD_AUTO.value
                )
            )
        )
    }
}
