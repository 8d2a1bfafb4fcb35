package com.lanbevan.coinkeeper3.presentation.operation.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.budget.ui.Category
import app.budget.ui.UiCategory
import app.model.Tag
import app.resources2.StringIds
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.resources3.Options
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller.AmountController
import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller.CategoriesController
import com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller.EditOperationViewModelImpl
import com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller.MainController
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.KeyboardEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.BackClicked
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.CreateTagClicked
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.CreateTagEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.DeleteTagRequestEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.EditOperationTagsUiModel
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.HideKeyboard
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.NewTagClicked
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.SearchTextEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.SelectCategoryEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.SwitchTagEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.TagEditBottomDialog
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.TagEditDone
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.TagEditEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.controller.EditOperationTagsViewModelImpl
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.operation.edit.CoinDragOverlay
import com.lanbevan.core.operation.edit.EditOperationUiModel
import com.lanbevan.core.operation.edit.paging.CategoriesFragmentMode
import com.lanbevan.core.operation.edit.paging.CategoryViewPagerAdapter
import com.lanbevan.core.utils.resolveText
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.core.view.TouchDenyViewPager
import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem
import dependency.EditOperationDependency
import edit.operation.EditOperationAmountUiModel
import edit.operation.KeyboardClicked
import editamount.ActionEvent
import editamount.SelectFromAmount
import editamount.SelectToAmount
import events.BackPressed
import events.CategorySelected
import events.DatePickerRequested
import events.DoneClicked
import events.HistoryDetailsState
import events.RemindOperationClicked
import events.RepeatOperationClicked
import events.ScreenOpened
import events.StatisticsMediator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import screen.EditOperationCategoriesState
import screen.ItemDropEvent
import screen.ItemMoveEvent
import tariff.Operation
import java.util.Date

/**
 * Records a new operation or edits one: the "from" and "to" category pagers (a coin dragged from
 * one onto the other picks both), the amounts, date, comment, tags, repeat and reminder. It hosts
 * the main, categories, amount and tags controllers; Done saves through the main controller, which
 * closes the screen with RESULT_OK.
 */
class EditOperationActivity : BaseActivity(LayoutIds.activity_edit_operation) {

    companion object {
        private const val EXTRA_OPERATION = "extra.operation"
        private const val EXTRA_FROM_ID = "extra.from.id"
        private const val EXTRA_TO_ID = "extra.to.id"
        private const val EXTRA_IS_EXPENSE = "extra.is.expense"
        private const val EXTRA_SHOW_KEYBOARD = "extra.show.keyboard"
        private const val EXTRA_FROM_WIDGET = "extra.from.widget"
        private const val EXTRA_CARD_NAME = "extra.card.analytics.name"

        fun createIntent(context: Context, fromId: String?, toId: String?, isExpense: Boolean, showKeyboard: Boolean, fromWidget: Boolean) =
            Intent(context, EditOperationActivity::class.java)
                .putExtra(EXTRA_FROM_ID, fromId)
                .putExtra(EXTRA_TO_ID, toId)
                .putExtra(EXTRA_IS_EXPENSE, isExpense)
                .putExtra(EXTRA_SHOW_KEYBOARD, showKeyboard)
                .putExtra(EXTRA_FROM_WIDGET, fromWidget)

        fun editIntent(context: Context, operation: Operation, cardAnalyticsName: String) =
            Intent(context, EditOperationActivity::class.java)
                .putExtra(EXTRA_OPERATION, operation)
                .putExtra(EXTRA_CARD_NAME, cardAnalyticsName)

        fun getViewModel(activity: EditOperationActivity) = activity.viewModel
        fun getTagsViewModel(activity: EditOperationActivity) = activity.tagListViewModel
        fun getCategoriesController(activity: EditOperationActivity) = activity.secondViewModel
        // the lower pager's listener (CategoryViewPagerSelectListener) picks through here
        fun selectCategory(activity: EditOperationActivity, category: Category, fromReceivedIntent: Boolean) =
            activity.selectCategory(category, fromReceivedIntent, onFromPager = false)
    }

    // The definition reads the host first, then this list in its fixed order.
    val viewModel: MainController by injectFromActivity {
        arrayOf(
            listOf(
                Options.fromNullable(intent.getParcelableExtra<Operation>(EXTRA_OPERATION)),
                Options.fromNullable(intent.getStringExtra(EXTRA_FROM_ID)),
                Options.fromNullable(intent.getStringExtra(EXTRA_TO_ID)),
                intent.getBooleanExtra(EXTRA_IS_EXPENSE, true),
                Options.fromNullable(intent.getStringExtra(EXTRA_CARD_NAME)),
                intent.getBooleanExtra(EXTRA_SHOW_KEYBOARD, false),
                intent.getBooleanExtra(EXTRA_FROM_WIDGET, false)
            )
        )
    }
    val secondViewModel: CategoriesController by injectFromActivity()
    val amountViewModel: AmountController by injectFromActivity()
    val tagListViewModel: EditOperationTagsViewModelImpl by injectFromActivity()
    val tagsViewModel: EditOperationDependency by injectFromActivity()
    val categoryController = CoinDragHandler()
    val presenter = TagAdapter(
        onClick = { tagListViewModel.sendEvent(if (it.isCreation) CreateTagClicked(it.predefinedCreationName) else SwitchTagEvent(it.tag)) },
        onEmptyState = {},
        onTagsNotLoaded = {},
        onTagsIsEmpty = {},
        onLongClick = { item, view -> if (allowTagMenu && !item.isCreation) showTagMenu(item.tag, view) }
    )
    private var allowTagMenu = false
    private var freePlan = true
    private var askedTagDialog: Any? = null
    private var askedDelete: EditOperationTagsUiModel.DeleteDialog? = null
    // the rows of the chosen repeat and reminder options: a tap opens that type's selector sheet
    private val optionRows = listOf(RepeatableSelectorType.REPEAT_EVERY to ViewIds.repeatEveryView,
        RepeatableSelectorType.REPEAT_FINISH to ViewIds.repeatFinishView, RepeatableSelectorType.CONFIRM to ViewIds.repeatConfirmView,
        RepeatableSelectorType.REMIND to ViewIds.remindOptionView)
    var currentDate = Date()
        private set

    private lateinit var fromAdapter: CategoryViewPagerAdapter
    private lateinit var toAdapter: CategoryViewPagerAdapter
    private val gestureDetector by lazy { GestureDetector(this, DownGestureListener(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromAdapter = CategoryViewPagerAdapter(supportFragmentManager, 4, CategoriesFragmentMode.OPERATION,
            CategorySelectedAction(this), CategoryClickedAction(this), CategoryImageAction(this))
        toAdapter = CategoryViewPagerAdapter(supportFragmentManager, 8, CategoriesFragmentMode.OPERATION,
            CategoryViewPagerSelectListener(this), CategoryViewPagerTapListener(this))
        val fromPager = findViewById<TouchDenyViewPager>(ViewIds.fromCategoryViewPager).apply { adapter = fromAdapter }
        val toPager = findViewById<TouchDenyViewPager>(ViewIds.toCategoryViewPager).apply { adapter = toAdapter }
        categoryController.attach(findViewById<CoinDragOverlay>(ViewIds.coinDragOverlay), fromPager, toPager, toAdapter, null, secondViewModel) { from, to ->
            secondViewModel.dispatch(ItemDropEvent(from, true))
            secondViewModel.dispatch(ItemMoveEvent(to, true))
        }
        findViewById<RecyclerView>(ViewIds.tagRecyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = presenter
        }
        // the tag search button opens the field whose text filters the tags
        val tagSearch = findViewById<EditText>(ViewIds.tagsSearchField).apply { doAfterTextChanged { tagListViewModel.sendEvent(SearchTextEvent(it?.toString().orEmpty())) } }
        findViewById<View>(ViewIds.tagsSearchView).setOnClickListener { tagSearch.isVisible = true; tagSearch.requestFocus() }
        findViewById<EditText>(ViewIds.commentView).doAfterTextChanged { CommentChangeLambda(this).invoke(it?.toString().orEmpty()) }
        findViewById<View>(ViewIds.fromAmountView).setOnClickListener { amountViewModel.dispatch(SelectFromAmount) }
        findViewById<View>(ViewIds.toAmountView).setOnClickListener { amountViewModel.dispatch(SelectToAmount) }
        findViewById<View>(ViewIds.dateView).setOnClickListener { viewModel.dispatch(DatePickerRequested(currentDate)) }
        findViewById<View>(ViewIds.doneView).setOnClickListener { viewModel.dispatch(DoneClicked.INSTANCE) }
        findViewById<View>(ViewIds.extraActionView).setOnClickListener { viewModel.dispatch(EditOperationViewModelImpl.DeleteRequested) }
        findViewById<CompoundButton>(ViewIds.repeatOperation).setOnClickListener { if (!pitchIfLocked(it)) viewModel.dispatch(RepeatOperationClicked((it as CompoundButton).isChecked)) }
        findViewById<CompoundButton>(ViewIds.remindOperation).setOnClickListener { if (!pitchIfLocked(it)) viewModel.dispatch(RemindOperationClicked((it as CompoundButton).isChecked)) }
        optionRows.forEach { (type, id) -> findViewById<View>(id).setOnClickListener { viewModel.dispatch(HistoryDetailsState(type)) } }
        // the calculator's keys: each key's tag names its KeyboardEvent, and the done key commits the amount
        findViewById<ViewGroup>(ViewIds.keyboardView).children.forEach { key ->
            key.setOnClickListener { amountViewModel.dispatch(if (key.tag == "DONE") ActionEvent else KeyboardClicked(KeyboardEvent.valueOf(key.tag as String))) }
        }
        addBackPressedCallback { viewModel.dispatch(BackPressed.INSTANCE) }
        LifecycleAwareRxRunnable(this, this).run()
        viewModel.dispatch(ScreenOpened.INSTANCE)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /** A touch going down ends any coin drag that was left unfinished. */
    fun forwardTouch(e: MotionEvent) {
        if (e.actionMasked == MotionEvent.ACTION_DOWN || e.pointerCount > 1) categoryController.resetDrag()
    }

    // A category tapped on the upper ("from") pager is the source, one on the lower pager the destination: accounts
    // stand on both (a transfer's target on the lower one).
    fun selectCategory(category: Category, fromReceivedIntent: Boolean, onFromPager: Boolean = true) {
        val selected = !((category as? UiCategory)?.isSelected ?: false)
        if (onFromPager) {
            secondViewModel.dispatch(ItemDropEvent(category, selected))
        } else {
            secondViewModel.dispatch(ItemMoveEvent(category, selected))
        }
        if (!fromReceivedIntent) viewModel.dispatch(CategorySelected(category.name))
    }

    fun onSelectorItemChosen(item: SelectorItem, type: RepeatableSelectorType) =
        viewModel.dispatch(StatisticsMediator(item, type))

    fun applyEdit(model: EditOperationUiModel) {
        if (model.isIdle) return
        currentDate = model.date
        findViewById<TextView>(ViewIds.dateView).text = model.selectedDayMonthYear.selectedTimeString
        // the stored comment fills an empty field once; a model still on its way must not undo what is being typed
        findViewById<EditText>(ViewIds.commentView).let { if (it.text.isEmpty() && model.comment.isNotEmpty()) it.setText(model.comment) }
        findViewById<View>(ViewIds.doneView).isEnabled = model.isDoneVisible
        findViewById<TextView>(ViewIds.extraActionView).apply {
            isVisible = model.extraActionTextRes != null
            model.extraActionTextRes?.let { setText(it) }
        }
        freePlan = !model.isPremiumOrPlatinum
        findViewById<CompoundButton>(ViewIds.repeatOperation).apply {
            isChecked = model.isRepeatOperationOn
            isEnabled = model.isRepeatableOperationsEditable || freePlan
            alpha = model.repeatableOperationsBlockAppearance
        }
        findViewById<CompoundButton>(ViewIds.remindOperation).apply {
            isChecked = model.isRemindOn
            isEnabled = model.isRemindOperationsEditable || freePlan
            alpha = model.remindOperationsBlockAppearance
        }
        findViewById<TextView>(ViewIds.saveErrorView).text = model.saveError
        optionRows.forEach { (type, id) ->
            val option = when (type) {
                RepeatableSelectorType.REMIND -> model.remindOption?.takeIf { model.isRemindOn }
                RepeatableSelectorType.REPEAT_EVERY -> model.repeatEveryOption
                RepeatableSelectorType.REPEAT_FINISH -> model.repeatFinishOption
                RepeatableSelectorType.CONFIRM -> model.repeatConfirm
            }?.takeIf { type == RepeatableSelectorType.REMIND || model.isRepeatOperationOn }
            findViewById<TextView>(id).apply {
                isVisible = option != null
                text = option?.text?.resolveText(context)
            }
        }
    }

    // a free user's tap on the locked repeat or reminder opens the paywall, the switch staying off
    private fun pitchIfLocked(box: View) = freePlan.also {
        if (it) { (box as CompoundButton).isChecked = false; box.jumpDrawablesToCurrentState(); startActivitySlide(PremiumPitchActivity.createIntent(this, fromScreen = PitchFromScreen.REPEAT_LOCK)) }
    }

    fun renderSecondModel(model: EditOperationCategoriesState) {
        fromAdapter.setData(model.fromCategories.categories)
        toAdapter.setData(model.toCategories.categories)
    }

    fun renderAmount(model: EditOperationAmountUiModel) {
        findViewById<TextView>(ViewIds.fromAmountView).text = model.fromAmountModel?.let { "${it.amount} ${it.currency}" }.orEmpty()
        findViewById<TextView>(ViewIds.toAmountView).text = model.toAmountModel?.let { "${it.amount} ${it.currency}" }.orEmpty()
    }

    fun renderTags(model: EditOperationTagsUiModel) {
        presenter.setTags(model.tags, notifyItems = true)
        allowTagMenu = model.allowContextMenuOnLongTap
        // the create and rename dialogs the model asks for, once each; closing one tells the view model
        val request = model.creationDialogToShow ?: model.editDialogToShow
        if (request != askedTagDialog) {
            model.creationDialogToShow?.let { showTagDialog(Tag(name = it.predefinedTagName), BackClicked.INSTANCE) { name, _ -> CreateTagEvent(name) } }
            model.editDialogToShow?.let { showTagDialog(it.tag, NewTagClicked.INSTANCE) { name, tag -> TagEditDone(name, tag) } }
        }
        // the delete confirmation the model asks for, once: its confirm deletes the tag, its dismissal tells the view model
        val ask = model.deleteDialogToShow
        if (ask != null && ask != askedDelete) AlertDialog.Builder(this).setTitle(ask.tag.name).setMessage(ask.textId)
            .setPositiveButton(StringIds.common_delete) { _, _ -> UpdateTagsViewsSubmit(model, this).invoke() }
            .setNegativeButton(StringIds.common_cancel, null)
            .setOnDismissListener { tagListViewModel.sendEvent(HideKeyboard.INSTANCE) }.show()
        askedDelete = ask
        askedTagDialog = request
    }

    private fun showTagDialog(tag: Tag, dismissed: TagEditEvent, done: (String, Tag) -> TagEditEvent) {
        TagEditBottomDialog(tag, { name, original -> tagListViewModel.sendEvent(done(name, original)) }, this).apply {
            setOnDismissListener { tagListViewModel.sendEvent(dismissed) }
            show()
        }
    }

    // a long tap on a tag offers renaming and deleting it
    private fun showTagMenu(tag: Tag, anchor: View) = PopupMenu(this, anchor).apply {
        menu.add(StringIds.common_edit).setOnMenuItemClickListener { tagListViewModel.sendEvent(SelectCategoryEvent(tag)); true }
        menu.add(StringIds.common_delete).setOnMenuItemClickListener { tagListViewModel.sendEvent(DeleteTagRequestEvent(tag)); true }
        show()
    }

    fun revealTagsDone() {
        findViewById<RecyclerView>(ViewIds.tagRecyclerView).isVisible = true
    }
}
