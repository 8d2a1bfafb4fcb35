package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import app.model.SelectorDayMonthYear
import app.resources2.StringIds
import app.resources5.StringResolver
import com.lanbevan.coinkeeper3.presentation.operation.edit.main.interactor.EditOperationInteractor
import com.lanbevan.coinkeeper3.utils.DatePickerLauncher
import com.lanbevan.core.operation.edit.EditOperationUiModel
import com.lanbevan.core.operation.edit.TopTooltip
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.license.LicenseManager
import edit.operation.EditOperationEvent
import actions.CommentChanged
import actions.OperationItem
import events.*
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import tariff.Operation
import java.util.Date
import app.resources3.Period
import app.resources3.TimeProvider
import com.lanbevan.coinkeeper3.presentation.operation.edit.ReminderItemMapper
import com.lanbevan.coinkeeper3.presentation.operation.operations.interactor.OperationsInteractor
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.entity.OperationConfirmationType
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.OperationDetailsProvider
import com.lanbevan.domain.model.SelectorItem
import com.lanbevan.domain.operation.RemindOperationOptions
import com.lanbevan.domain.operation.RepeatOperationOptions

/**
 * The main controller of the edit-operation screen. Its constructor starts the edit flow for the
 * given operation (or for the from/to ids of a new one); the screen's events change that flow,
 * and Done saves it through the interactor. Every state is folded from the flow and the events.
 */
class EditOperationViewModelImpl(
    operation: Operation?,
    accountCurrencyCodeParam: String?,
    accountIdParam: String?,
    isIsoCodeParam: Boolean,
    sum: String?,
    showCommission: Boolean,
    promptNewOperation: Boolean,
    val interactor: EditOperationInteractor,
    val router: EditOperationRouter,
    stringResolver: StringResolver,
    val analytics: AnalyticsController,
    val localData: LocalData,
    private val timeProvider: TimeProvider,
    operationDetailsProvider: OperationDetailsProvider,
    getAccountAction: GetAccountAction,
    flowSet: FlowSet,
    operationsInteractor: OperationsInteractor,
    licenseManager: LicenseManager,
    lifecycle: DatabaseLifecycleListener,
    datePickerLauncher: DatePickerLauncher,
    private val ruDateFormatter: RuDateFormatter,
    private val reminderItemMapper: ReminderItemMapper
) : DisposableViewModel(), MainController {

    val calendarRouter = datePickerLauncher
    val stringProvider = stringResolver
    private val isEdit = operation != null
    private val cardAnalyticsName = sum.orEmpty()

    /** Names of the categories picked on this screen, joined by commas. */
    var cardNumber: String = ""

    val events: PublishSubject<EditOperationEvent> = PublishSubject.create()

    internal val inputTransformer = ObservableTransformer<EditOperationEvent, EditAction> { input ->
        input.flatMap { event -> handle(event).toObservable<EditAction>() }
    }

    /** The edit flow's own values: date, comment, completeness, source, extra action, options. */
    internal val disposableStateStream: Observable<EditAction> = Observable.merge(
        listOf(
            interactor.getDate().map<EditAction> { DateChanged(it) },
            interactor.getComment().map<EditAction> { CommentLoaded(it) },
            interactor.observeComplete().map<EditAction> { NewDoneState(it) },
            interactor.getSource().map<EditAction> { OperationSource(it) },
            interactor.observeEditable().toObservable().map<EditAction> { IsDateEditable(it) },
            interactor.getExtraActionType().toObservable().map<EditAction> { NewExtraActionState(it) },
            interactor.getRepeatOptions().map<EditAction> { RepeatOptionsLoaded(it) },
            interactor.getRemindOptions().map<EditAction> { RemindOptionsLoaded(it) }
        )
    )

    internal val tooltips: Observable<EditAction> = Observable.just(TopTooltipChanged.EMPTY)

    // Repeating and reminding operations need an active paid licence.
    internal val licenseState: Observable<EditAction> = licenseManager.isActive.map { License(it) }

    override val state: BehaviorSubject<EditOperationUiModel> = BehaviorSubject.create()
    private val failures = PublishSubject.create<EditAction>()

    init {
        StateSupplier(this).invoke().subscribe(state::onNext, ErrorLogConsumer).addTo(compositeDisposable)
        // the fourth argument is the new operation's isIncome: the screen's isExpense extra turned round
        interactor.saveOperation(operation, accountCurrencyCodeParam, accountIdParam, !isIsoCodeParam, false)
            .subscribe(EmptyRunnable(), ErrorLogConsumer).addTo(compositeDisposable)
    }

    override fun dispatch(e: EditOperationEvent) = events.onNext(e)

    internal fun reduce(model: EditOperationUiModel, action: EditAction): EditOperationUiModel = when (action) {
        is DateChanged -> model.withDate(action.date, SelectorDayMonthYear(false, action.date.time, ruDateFormatter.format(Period(action.date, action.date))))
        is CommentLoaded -> model.copy(comment = action.comment)
        is NewDoneState -> model.copy(isDoneVisible = action.visible)
        is OperationSource -> model.withSource(action.operationSource)
        is IsDateEditable -> model.copy(isDateEditable = action.editable)
        is IsRepeatOperationEnabled -> model.copy(isRepeatOperationEnabled = action.repeatOperationEnabled)
        is License -> model.copy(isPremiumOrPlatinum = action.activePremiumOrPlatinum).withSource(model.source)
        is RepeatOperationClickedAction -> model.withRepeatToggled(action.checked).copy(isRepeatOperationOn = action.checked)
        is RemindOperationClickedAction -> model.copy(isRemindOn = action.checked)
        is RemindOptionsLoaded -> model.copy(isRemindOn = action.options.isChecked, remindOption = reminderItemMapper.toReminderItem(action.options.remind))
        // the stored repeat options set the repeat switch; whether it can be edited stays as the licence and the source left it (License, withSource)
        is RepeatOptionsLoaded -> with(action.options) {
            model.copy(
                isRepeatOperationOn = isChecked,
                repeatEveryOption = reminderItemMapper.toReminderItem(SelectorItem.fromScheduleType(scheduleType)),
                repeatFinishOption = reminderItemMapper.toReminderItem(if (finishDate == 0L) SelectorItem.NEVER else SelectorItem.SELECT_DATE),
                repeatConfirm = reminderItemMapper.toReminderItem(if (confirmationType == OperationConfirmationType.AUTO) SelectorItem.AUTO else SelectorItem.MANUAL)
            )
        }
        is NewExtraActionState -> model.copy(
            extraActionTextRes = when (action.type) {
                EditOperationInteractor.ExtraActionType.DELETE -> StringIds.common_delete
                EditOperationInteractor.ExtraActionType.DISPUTE -> StringIds.dispute_transaction
                else -> null
            },
            isEditOperation = isEdit
        )
        is DeleteWarningAction -> model.copy(deletePopupTitle = action.title, deletePopupContent = action.content.orEmpty())
        is TopTooltipChanged -> model.copy(topTooltip = TopTooltip(action.type, action.title, action.subtitle))
        is SaveError -> model.copy(saveError = action.message)
        else -> model
    }

    fun transformEvents(models: Observable<EditOperationUiModel>): Observable<EditOperationUiModel> = models

    private fun handle(event: EditOperationEvent): Completable = when (event) {
        is CommentChanged -> interactor.changeComment(event.comment)
        is OperationItem -> interactor.changeWeekDay(event.payload)
        is DayMonthYearSelected -> fromAction { SaveTimeFunction(this)(event) }
        is DatePickerRequested -> fromAction { ShowMessageFunction(this)(event) }
        is StartDateClicked -> fromAction { DatePickerFunction(this, state.value ?: EditOperationUiModel.createIdle())() }
        is EndDateClicked -> fromAction { PickDateFunction(this, Date(timeProvider.getTime()))() }
        is FinishDateSelected -> fromAction { RepeatFinishHandler(this)(event) }
        is RepeatOptionSelected -> interactor.selectRepeatableItem(event.item, event.value)
        is StatisticsMediator -> fromAction { SelectionFunction(event, this)() }
        is HistoryDetailsState -> fromAction { SelectorChangedFunction(this)(event) }
        is CategorySelected -> fromAction { CategoryFunction(this, event)() }
        is RepeatOperationClicked -> interactor.setRepeatChecked(event.isChecked)
        is RepeatEnabled -> interactor.setRepeatChecked(true)
        is RepeatDisabled -> interactor.setRepeatChecked(false)
        is RemindOperationClicked -> interactor.setChecked(event.isChecked)
        is ReminderEnabled -> interactor.setChecked(true)
        is ReminderDisabled -> interactor.setChecked(false).doOnComplete { ReminderDisabledHandler(this)(event) }
        is DoneClicked, is SaveClicked -> interactor.changeIcon(false, "", false)
            .doOnComplete {
                analytics.track(AnalyticsEvent(if (isEdit) EventName.TRANSACTION_EDITED else EventName.TRANSACTION_ADDED))
                router.close(true)
            }
            .doOnError { failures.onNext(SaveError(it.message.orEmpty())) }
            .onErrorComplete()
        is DeleteRequested -> interactor.getFlowCompletable()
            .doOnComplete {
                CardNameFunction(this, cardAnalyticsName)()
                router.close(true)
            }
            .doOnError { failures.onNext(SaveError(it.message.orEmpty())) }
            .onErrorComplete()
        is ScreenClosedByUser -> fromAction {
            TooltipShownUpdate(event, this)()
            router.close(false)
        }
        is CancelClicked, is BackPressed -> fromAction { router.close(false) }
        else -> Completable.complete()
    }

    init {
        failures.subscribe { state.value?.let { model -> state.onNext(reduce(model, it)) } }.addTo(compositeDisposable)
    }

    private fun fromAction(action: () -> Unit) = Completable.fromAction(action)

    fun trackDeleted(cardAnalyticsName: String) =
        analytics.track(AnalyticsEvent(EventName.TRANSACTION_DELETED, listOf(Param.CARD to cardAnalyticsName)))

    /** Asks the interactor to delete the operation; the extra action of an existing operation. */
    object DeleteRequested : EditOperationEvent()

    private data class DateChanged(val date: Date) : EditAction()
    private data class CommentLoaded(val comment: String) : EditAction()
    private data class SaveError(val message: String) : EditAction()
    private data class RemindOptionsLoaded(val options: RemindOperationOptions) : EditAction()
    private data class RepeatOptionsLoaded(val options: RepeatOperationOptions) : EditAction()
}
