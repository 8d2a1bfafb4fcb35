package com.lanbevan.coinkeeper3.presentation.operation.edit

import com.lanbevan.coinkeeper3.presentation.main.givePremium
import com.lanbevan.domain.onScreen
import android.os.Looper
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.lanbevan.core.utils.resolveText
import com.lanbevan.domain.model.SelectorItem
import com.lanbevan.domain.tap
import com.lanbevan.domain.touch
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.TagEditBottomDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.lanbevan.coinkeeper3.presentation.operation.edit.selector.RepeatableSelectorBottomSheet
import com.lanbevan.database.dao.RepeatableOperationDAO
import com.lanbevan.database.entity.OperationConfirmationType
import com.lanbevan.database.entity.OperationScheduleType
import com.lanbevan.database.entity.RepeatableOperationEntity
import com.lanbevan.domain.model.OperationSource
import java.util.Date
import app.budget.ui.Icon
import app.list.items.OperationItem
import app.model.Tag
import app.resources2.StringIds
import app.resources2.ViewIds
import com.google.android.material.snackbar.Snackbar
import com.lanbevan.coinkeeper3.presentation.category.category
import com.lanbevan.coinkeeper3.presentation.category.seed
import com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview.DeleteSwipeHandler
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.KeyboardEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.KeyboardEvent.*
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.DeleteTagEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.TagEditDone
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import screen.ItemDropEvent
import screen.ItemMoveEvent
import tariff.Operation
import java.math.BigDecimal
import java.sql.Timestamp

/**
 * The operation editor as the program opens it (EditOperationActivity.createIntent / editIntent), on a profile with two
 * accounts (Cash in RUB, Dollars in USD), an expense and an income category and one tag; the user picks on the pagers,
 * types on the calculator and presses Done, and the database is read back.
 */
@RunWith(RobolectricTestRunner::class)
class EditOperationJobsTest {
    private val koin get() = GlobalContext.get()
    private val t = Timestamp(1_700_000_000_000)
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun profile() {
        seed(listOf(category("food", "Food"), category("salary", "Salary", TagKind.INCOME), TagEntity("trip", "Trip", null, false, "p1", createdAt = t)))
        koin.get<TransactionRunner>().transaction {
            koin.get<AccountDAO>().create(AccountEntity("a2", "Dollars", "p1", currency = "USD", color = "#ffffff", createdAt = t, order = 2f))
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(what: String, done: () -> Boolean) {
        repeat(400) { idle(); if (done()) return; Thread.sleep(50) }
        throw AssertionError(what)
    }

    private fun open(expense: Boolean = true) =
        Robolectric.buildActivity(EditOperationActivity::class.java, EditOperationActivity.createIntent(app, null, null, expense, false, false)).setup().get()

    private fun EditOperationActivity.pick(fromId: String, toId: String) {
        await("categories of $fromId, $toId") { secondViewModel.state.blockingFirst().toCategories.categories.any { it.id == toId } }
        val state = secondViewModel.state.blockingFirst()
        // what a coin dragged from the upper pager onto the lower one dispatches
        secondViewModel.dispatch(ItemDropEvent(state.fromCategories.categories.first { it.id == fromId }, true))
        secondViewModel.dispatch(ItemMoveEvent(state.toCategories.categories.first { it.id == toId }, true))
        idle()
    }

    private fun EditOperationActivity.type(amountView: Int, vararg keys: KeyboardEvent) {
        val model = { amountViewModel.state.blockingFirst().run { if (amountView == ViewIds.fromAmountView) fromAmountModel else toAmountModel } }
        // a tap before the amounts are loaded is dropped (canSelectFromAmount), as it is on a device
        await("amount field shown") { model()?.isEditable == true }
        findViewById<View>(amountView).performClick()
        await("amount field selected") { model()?.isSelected == true }
        keys.forEach { key(it.name).performClick() }
        idle()
    }

    /** A key of the editor's calculator: its tag names the KeyboardEvent it sends, or DONE. */
    private fun EditOperationActivity.key(name: String) = findViewById<View>(ViewIds.keyboardView).findViewWithTag<View>(name)

    private fun EditOperationActivity.done() {
        await("Done enabled") { findViewById<View>(ViewIds.doneView).isEnabled }
        findViewById<View>(ViewIds.doneView).performClick()
        await("screen closed") { isFinishing }
    }

    private fun operations() = koin.get<OperationDAO>().listAll().filter { !it.isDeleted }
    private fun cash() = koin.get<AccountDAO>().findById("a1")!!.amount

    private fun addExpense(): OperationEntity = open().run {
        pick("a1", "food")
        type(ViewIds.fromAmountView, ONE, TWO, ADD, THREE, EQUALS)
        findViewById<EditText>(ViewIds.commentView).setText("lunch")
        await("comment") { viewModel.state.blockingFirst().comment == "lunch" }
        done()
        await("expense saved") { operations().isNotEmpty() }
        operations().single()
    }

    // Account and category picked, 12+3 on the calculator, a comment, Done.
    @Test
    fun anExpenseIsRecorded() {
        val op = addExpense()
        assertEquals(0, BigDecimal(15).compareTo(op.amount))
        assertEquals(listOf("a1", "food", "lunch", Sign.MINUS), listOf(op.accountId, op.mainTagId, op.comment, op.sign))
        assertEquals(0, BigDecimal(-15).compareTo(cash()))
    }

    // An income into Cash, its amount typed before its category is picked, then a transfer from Cash (RUB) to
    // Dollars (USD) with both amounts typed.
    @Test
    fun anIncomeAndATransferBetweenCurrencies() {
        open(expense = false).run {
            type(ViewIds.fromAmountView, ONE, ZERO, ZERO)
            pick("salary", "a1")
            done()
        }
        await("income saved") { operations().size == 1 }
        assertEquals(listOf("a1", "salary", Sign.PLUS, 100), operations().single().let { listOf(it.accountId, it.mainTagId, it.sign, it.amount.toInt()) })
        open().run {
            pick("a1", "a2")
            type(ViewIds.fromAmountView, NINE, ZERO)
            type(ViewIds.toAmountView, ONE)
            done()
        }
        await("transfer saved") { operations().size == 3 }
        val (out, into) = operations().filter { it.mainTagId == null }.sortedBy { it.accountId }
        assertEquals(listOf("RUB", "USD", into.id, out.id), listOf(out.currency, into.currency, out.linkedOperationId, into.linkedOperationId))
        assertEquals(listOf("90", "1"), listOf(out.amount, into.amount).map { it.stripTrailingZeros().toPlainString() })
    }

    // A tap on each pager picks its own side; a transfer's target is an account tapped on the lower pager,
    // where the accounts stand as they do on the upper one.
    @Test
    @Config(qualifiers = "h800dp")
    fun aTransfersTargetIsTappedOnTheLowerPager() {
        open().run {
            await("accounts on the lower pager") { secondViewModel.state.blockingFirst().toCategories.categories.any { it.id == "a2" } }
            fun tapOn(pager: Int, name: String) {
                fun View.named(): View? = if (this is android.widget.TextView && text.toString() == name) this
                    else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).named() } }
                await("$name on its pager") { findViewById<View>(pager).named() != null }
                generateSequence(findViewById<View>(pager).named()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
                idle()
            }
            tapOn(ViewIds.fromCategoryViewPager, "Cash")
            tapOn(ViewIds.toCategoryViewPager, "Dollars")
            val picked = { l: List<app.budget.ui.Category> -> l.filter { (it as? app.budget.ui.UiCategory)?.isSelected == true }.map { it.id } }
            await("Cash to Dollars") { secondViewModel.state.blockingFirst().let { picked(it.fromCategories.categories) == listOf("a1") && picked(it.toCategories.categories) == listOf("a2") } }
        }
    }

    // The expense opened again from history (editIntent), its amount retyped and its comment changed.
    @Test
    fun anOperationIsEdited() {
        val op = addExpense()
        Robolectric.buildActivity(EditOperationActivity::class.java,
            EditOperationActivity.editIntent(app, Operation(id = op.id, accountId = op.accountId, creationDate = op.createdAt!!), "")).setup().get().run {
            await("loaded") { findViewById<EditText>(ViewIds.commentView).text.toString() == "lunch" }
            type(ViewIds.fromAmountView, DELETE, DELETE, DELETE, DELETE, SEVEN, EQUALS)
            findViewById<EditText>(ViewIds.commentView).setText("dinner")
            await("comment") { viewModel.state.blockingFirst().comment == "dinner" }
            done()
        }
        await("edit saved") { operations().single().comment == "dinner" }
        assertEquals(0, BigDecimal(7).compareTo(operations().single().amount))
        assertEquals(0, BigDecimal(-7).compareTo(cash()))
    }

    // An income into Dollars (USD; the profile's currency is RUB) is typed and opened again in dollars, the
    // account's side, where the stored sum is; the amount retyped there is the one saved.
    @Test
    fun anIncomeInAnotherCurrencyIsEditedInIt() {
        open(expense = false).run {
            pick("salary", "a2")
            type(ViewIds.fromAmountView, FIVE)
            done()
        }
        await("income saved") { operations().size == 1 }
        val op = operations().single()
        Robolectric.buildActivity(EditOperationActivity::class.java,
            EditOperationActivity.editIntent(app, Operation(id = op.id, accountId = op.accountId, creationDate = op.createdAt!!), "")).setup().get().run {
            await("the dollars shown") { findViewById<TextView>(ViewIds.fromAmountView).text.toString() == "5 USD" }
            type(ViewIds.fromAmountView, DELETE, SEVEN, EQUALS)
            done()
        }
        await("edit saved") { operations().single().amount.compareTo(BigDecimal(7)) == 0 }
        assertEquals("USD", operations().single().currency)
    }

    // The expense swiped away in the history list, then brought back with the snackbar's Undo.
    @Test
    fun aSwipedOperationIsDeletedAndUndone() {
        val entity = addExpense()
        val handler = koin.get<DeleteSwipeHandler>()
        val operation = Operation(id = entity.id, accountId = "a1")
        val snackbar = Snackbar.make(open().findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
        handler.handleSwipe(listOf(OperationItem(operation, Icon())), 0, snackbar,
            { handler.deleteOperation(it).subscribe() }, { handler.restoreOperation(it).subscribe() }, {})
        await("deleted") { operations().isEmpty() }
        assertEquals(0, BigDecimal.ZERO.compareTo(cash()))
        snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        await("restored") { operations().size == 1 }
        assertEquals(0, BigDecimal(-15).compareTo(cash()))
    }

    // On the free plan a tap on the locked repeat or reminder opens the paywall from the repeat lock, the switch
    // staying off.
    @Test
    @Config(qualifiers = "h800dp")
    fun aFreeUsersTapOnRepeatOrReminderOpensThePaywall() {
        open().run {
            pick("a1", "food")
            listOf(ViewIds.repeatOperation, ViewIds.remindOperation).forEach {
                val box = findViewById<CompoundButton>(it)
                touch(box)
                val pitch = shadowOf(app).nextStartedActivity
                assertEquals(PremiumPitchActivity::class.java.name, pitch?.component?.className)
                assertEquals(PitchFromScreen.REPEAT_LOCK.value, pitch.getStringExtra("fromScreen"))
                assertFalse(box.isChecked)
            }
        }
    }

    // A repeating operation opened from the plan shows its repeat options; a tap on one opens its selector sheet.
    @Test
    fun aRepeatOptionOpensItsSelector() {
        koin.get<TransactionRunner>().transaction {
            koin.get<RepeatableOperationDAO>().create(RepeatableOperationEntity("rp1", "p1", sourceAccountId = "a1", mainTagId = "food", amount = BigDecimal(40),
                sign = Sign.MINUS, currency = "RUB", confirmationType = OperationConfirmationType.MANUALLY, scheduleType = OperationScheduleType.MONTHLY,
                nextExecutionDate = Date(), tags = "[]", weekDaysForRepeat = JsonArray(), createdAt = t))
        }
        Robolectric.buildActivity(EditOperationActivity::class.java, EditOperationActivity.editIntent(app,
            Operation(id = "rp1", accountId = "a1", creationSource = OperationSource.REPEATABLE, plannedAt = Date()), "")).setup().get().run {
            val row = findViewById<TextView>(ViewIds.repeatEveryView)
            await("repeat option shown") { row.isShown && row.text.isNotEmpty() }
            row.performClick()
            await("selector sheet") { (supportFragmentManager.findFragmentByTag("REPEAT_EVERY") as? RepeatableSelectorBottomSheet)?.dialog?.isShowing == true }
        }
    }

    /** Lets the main looper's clock run on, so the screen lays out what it was given (lists draw their rows then). */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** A paid user: an active premium licence for a month (the test's own call; the stand-ins answer unpaid). */
    private fun paid() = givePremium()

    /** The tag row's chips as the screen draws them, and the one that reads [name]. */
    private fun EditOperationActivity.chips() = frames().let { findViewById<RecyclerView>(ViewIds.tagRecyclerView).run { (0 until childCount).map { getChildAt(it).findViewById<TextView>(ViewIds.textView) } } }
    private fun EditOperationActivity.chip(name: String) = chips().firstOrNull { it.text.toString() == name }

    // A paid user turns repeat on for a new expense, picks "weekly" in the repeat sheet and saves it: the
    // repeating operation is planned weekly.
    @Test
    @Config(qualifiers = "h800dp")
    fun aPaidUserSavesARepeatingOperation() {
        paid()
        open().run {
            pick("a1", "food")
            type(ViewIds.fromAmountView, FOUR, ZERO)
            val repeat = findViewById<CompoundButton>(ViewIds.repeatOperation)
            await("repeat unlocked") { repeat.isEnabled && repeat.alpha == 1f }
            repeat.performClick()
            val row = findViewById<TextView>(ViewIds.repeatEveryView)
            await("repeat option shown") { row.isShown && row.text.isNotEmpty() }
            row.performClick()
            val weekly = koin.get<ReminderItemMapper>().toReminderItem(SelectorItem.EVERY_WEEK).text.resolveText(this).toString()
            var item: View? = null
            await("weekly in the sheet") {
                frames()
                val sheet = supportFragmentManager.findFragmentByTag("REPEAT_EVERY") as? RepeatableSelectorBottomSheet
                val items = sheet?.view?.findViewById<RecyclerView>(ViewIds.recyclerViewItems)
                item = items?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(ViewIds.title)?.text.toString() == weekly } }
                sheet?.dialog?.isShowing == true && item != null
            }
            tap(item!!)
            await("weekly chosen") { row.text.toString() == weekly }
            done()
        }
        await("repeat saved") { koin.get<RepeatableOperationDAO>().listAll().any { it.scheduleType == OperationScheduleType.WEEKLY && !it.isDeleted } }
    }

    // A paid user with repeat on picks "end date" in the repeat's finish sheet: a date picker asks for that date,
    // and repeat stays on.
    @Test
    @Config(qualifiers = "h800dp")
    fun anEndDateForARepeatIsAskedFor() {
        paid()
        open().run {
            pick("a1", "food")
            val repeat = findViewById<CompoundButton>(ViewIds.repeatOperation)
            await("repeat unlocked") { repeat.isEnabled && repeat.alpha == 1f }
            repeat.performClick()
            val row = findViewById<TextView>(ViewIds.repeatFinishView)
            await("finish option shown") { row.isShown && row.text.isNotEmpty() }
            row.performClick()
            val endDate = koin.get<ReminderItemMapper>().toReminderItem(SelectorItem.SELECT_DATE).text.resolveText(this).toString()
            var item: View? = null
            await("end date in the sheet") {
                frames()
                val sheet = supportFragmentManager.findFragmentByTag("REPEAT_FINISH") as? RepeatableSelectorBottomSheet
                val items = sheet?.view?.findViewById<RecyclerView>(ViewIds.recyclerViewItems)
                item = items?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(ViewIds.title)?.text.toString() == endDate } }
                sheet?.dialog?.isShowing == true && item != null
            }
            tap(item!!)
            await("the date asked for") { frames(); supportFragmentManager.findFragmentByTag("date_picker") != null }
            assertTrue(repeat.isChecked)
        }
    }

    // A paid user's tag chips share the row; the search button opens the field whose text narrows them; a long
    // tap's delete asks first: a cancel keeps the tag, the delete removes it.
    @Test
    @Config(qualifiers = "h800dp")
    fun tagsShareARowNarrowOnSearchAndAskBeforeDeleting() {
        paid()
        koin.get<TransactionRunner>().transaction {
            listOf("gym" to "Gym", "taxi" to "Taxi").forEach { (id, name) -> koin.get<TagDAO>().create(TagEntity(id, name, TagKind.UNIVERSAL, false, "p1", createdAt = t)) }
        }
        open().run {
            pick("a1", "food")
            val row = findViewById<RecyclerView>(ViewIds.tagRecyclerView)
            fun names() = chips().map { it.text.toString() }
            await("both tags in the row") { names().containsAll(listOf("Gym", "Taxi")) }
            assertTrue("each chip as wide as its name", listOf("Gym", "Taxi").all { (chip(it)!!.parent as View).right <= row.width })

            val field = findViewById<EditText>(ViewIds.tagsSearchField)
            findViewById<View>(ViewIds.tagsSearchView).performClick()
            assertTrue(field.isShown)
            assertEquals(getString(StringIds.search_and_create_tags_hint), field.hint.toString())
            field.setText("gy")
            await("narrowed to Gym") { names().contains("Gym") && !names().contains("Taxi") }
            field.setText("")
            await("all tags again") { names().containsAll(listOf("Gym", "Taxi")) }

            fun askToDelete(): AlertDialog {
                chip("Taxi")!!.performLongClick()
                val menu = ShadowPopupMenu.getLatestPopupMenu().menu
                val delete = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == getString(StringIds.common_delete) }
                delete.javaClass.getMethod("invoke").invoke(delete) // the menu item's tap
                var dialog: AlertDialog? = null
                await("the question") { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
                return dialog!!
            }
            val question = askToDelete()
            assertEquals(getString(StringIds.manualoperation_tags_delete_popup), question.findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertFalse(koin.get<TagDAO>().findById("taxi")!!.isDeleted)
            question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            await("the question closed") { !question.isShowing }
            // still there after the cancel: asked again, and this time deleted
            askToDelete().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            await("deleted") { koin.get<TagDAO>().findById("taxi")!!.isDeleted }
            await("gone from the row") { !names().contains("Taxi") && names().contains("Gym") }
        }
    }

    // A paid user's tap on a chip shows it picked; a tag made in the creation sheet with Done closes the sheet for
    // good and shows picked too; both stay on the saved expense.
    @Test
    @Config(qualifiers = "h800dp")
    fun pickedAndNewTagsShowPickedAndAreSaved() {
        paid()
        koin.get<TransactionRunner>().transaction { koin.get<TagDAO>().create(TagEntity("gym", "Gym", TagKind.UNIVERSAL, false, "p1", createdAt = t)) }
        open().run {
            pick("a1", "food")
            type(ViewIds.fromAmountView, FIVE)
            await("Gym in the row") { chip("Gym") != null }
            touch(chip("Gym")!!)
            await("Gym shown picked") { chip("Gym")?.isSelected == true }
            touch(chip(getString(StringIds.operation_addview_tag_create))!!)
            var sheet: TagEditBottomDialog? = null
            await("creation sheet") { sheet = ShadowDialog.getLatestDialog() as? TagEditBottomDialog; sheet?.isShowing == true }
            val panel = sheet!!.findViewById<View>(com.lanbevan.coinkeeper3.R.id.tagEditBottomLayout)
            val at = panel.onScreen()
            assertEquals("the sheet spans the screen's width at its bottom", resources.displayMetrics.run { listOf(0, widthPixels, heightPixels) },
                listOf(at.left, panel.width, at.bottom))
            sheet!!.findViewById<EditText>(com.lanbevan.coinkeeper3.R.id.tagEditEditText).setText("Gifts")
            touch(sheet!!.findViewById(com.lanbevan.coinkeeper3.R.id.tagEditDoneIcon))
            await("Gifts shown picked") { chip("Gifts")?.isSelected == true && chip("Gym")?.isSelected == true }
            repeat(5) { frames() }
            assertTrue("no sheet opens again", ShadowDialog.getShownDialogs().none { it.isShowing })
            done()
        }
        await("saved") { operations().isNotEmpty() }
        val tags = koin.get<OperationTagDAO>().listByOperationId(operations().single().id).map { koin.get<TagDAO>().findById(it.tagId)!!.name }
        assertEquals(setOf("Gym", "Gifts"), tags.toSet())
    }

    // The tag row's creation chip opens the premium pitch on the free plan; a tag is renamed and deleted.
    @Test
    @Config(qualifiers = "h800dp")
    fun tagsAreLockedToAddButRenamedAndDeleted() {
        open().run {
            pick("a1", "food")
            val row = findViewById<RecyclerView>(ViewIds.tagRecyclerView)
            fun chip(name: String) = (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(ViewIds.textView) }.firstOrNull { it.text == name }
            val create = app.getString(StringIds.operation_addview_tag_create)
            val spec = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST)
            await("tags shown") { row.apply { measure(spec, spec); layout(0, 0, 800, measuredHeight) }; chip(create) != null }
            // the creation chip opens the pitch on the free plan
            chip(create)!!.performClick()
            await("pitch") { shadowOf(app).nextStartedActivity?.component?.className == PremiumPitchActivity::class.java.name }
            tagListViewModel.sendEvent(TagEditDone("Travel", Tag("trip", "Trip")))
            await("renamed") { koin.get<TagDAO>().findById("trip")!!.name == "Travel" }
            tagListViewModel.sendEvent(DeleteTagEvent(Tag("trip", "Travel")))
            await("deleted") { koin.get<TagDAO>().findById("trip")!!.isDeleted }
        }
    }

    // The checks Done rests on: no category or an empty amount keep it disabled; a zero amount shows the amount error.
    @Test
    fun doneWaitsForACategoryAndAnAmount() {
        open().run {
            val done = findViewById<View>(ViewIds.doneView)
            // the calculator's done key with no amount typed
            type(ViewIds.fromAmountView)
            key("DONE").performClick()
            type(ViewIds.fromAmountView, FIVE)
            assertFalse(done.isEnabled)
            pick("a1", "food")
            await("enabled with a category and an amount") { done.isEnabled }
            type(ViewIds.fromAmountView, DELETE)
            await("disabled when the amount is emptied") { !done.isEnabled }
            val errors = amountViewModel.state.map { it.fromAmountModel?.isErrorVisible == true }.test()
            type(ViewIds.fromAmountView, ZERO)
            key("DONE").performClick()
            await("amount error") { errors.values().contains(true) }
            assertTrue(operations().isEmpty())
        }
    }
}
