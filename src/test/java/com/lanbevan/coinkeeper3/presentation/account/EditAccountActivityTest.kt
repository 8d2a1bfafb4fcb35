package com.lanbevan.coinkeeper3.presentation.account

import android.app.Activity
import com.lanbevan.domain.onScreen
import com.lanbevan.domain.picture
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import com.lanbevan.coinkeeper3.presentation.history_details.openCategoryHistory
import com.lanbevan.coinkeeper3.presentation.main.openHome
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.domain.history_search.OperationsListType
import org.robolectric.annotation.Config
import com.lanbevan.domain.texts
import java.io.File
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.utils.ImportMethod
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.presentation.common.currency.SelectCurrencyActivity
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.core.provider.CardTemplateProvider
import com.lanbevan.domain.CardStateManager
import com.lanbevan.iconselector.SelectIconActivity
import app.account.nav.AccountNavigator
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.apart
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.math.BigDecimal
import java.sql.Timestamp

// A signed-in user creates an account in a picked currency, edits one, links one to a bank and unlinks one; an empty name or no currency picked;
// from the program's start, a colour picked in the decor row is saved and colours Home's card, and an account in a row colour opens with its swatch marked;
// after the icon picker, its circles, the row and the screens opened later keep their own colours.
@RunWith(RobolectricTestRunner::class)
class EditAccountActivityTest {
    private val koin = GlobalContext.get()
    private val accounts = koin.get<AccountDAO>()

    init {
        val t = Timestamp(1_000)
        koin.get<LocalData>().userId = "p1"
        koin.get<TransactionRunner>().transaction { koin.get<ProfileDAO>().create(ProfileEntity("p1", "me", "EUR", t, DurationType.MONTH, t)) }
    }

    /** Opens the screen with the intent the navigator builds, as the current screen does. */
    private fun open(navigate: AccountNavigator.() -> Unit): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin.get<ActivityTracker>().onActivityCreated(host)
        koin.get<AccountNavigator>().navigate()
        val screen = Robolectric.buildActivity(EditAccountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        return screen
    }

    private fun idle() {
        for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }

    /** Types as a keyboard does, one character at a time. */
    private fun EditText.type(text: String) = text.forEach { append(it.toString()); idle() }

    private fun returnResult(from: Activity, to: Activity) {
        shadowOf(to).receiveResult(shadowOf(to).nextStartedActivityForResult.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        idle()
    }

    /**
     * The screen (saved under target/screens to look at): the title over the card, the card over the switches, Done last;
     * the card face holds the icon and [texts] (currency sign, name, balance) apart, in a colour that reads on it.
     */
    private fun Activity.showsTheCard(picture: String, vararg texts: String) {
        val root = window.decorView
        File("target/screens").mkdirs()
        File("target/screens/$picture.png").outputStream().use {
            root.picture().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val rows = listOf(R.id.editAccountTextView, R.id.cardView, R.id.considerInBalanceTextView, R.id.doneView).map { findViewById<View>(it) }
            .map { v -> v.onScreen().let { it.top until it.bottom } }
        assertTrue(rows.zipWithNext().all { (upper, lower) -> upper.last < lower.first })
        val card = findViewById<CardView>(R.id.cardView)
        assertEquals(texts.toList(), card.texts())
        val face = listOf(R.id.cardIconView, R.id.cardCurrencySelectorView, R.id.cardNameView, R.id.cardBalanceView).map { card.findViewById<View>(it) }
        assertTrue(apart(*face.toTypedArray()) && (face[0] as ImageView).drawable != null)
        assertTrue(face.drop(1).all { ColorUtils.calculateContrast((it as TextView).currentTextColor, card.cardBackgroundColor.defaultColor) >= 3.0 })
    }

    /**
     * From the screen's picture, for each swatch of the decor row in sight, the colour
     * of its ring and whether its middle carries the check mark (drawn in another colour).
     */
    private fun Activity.colourRow(): List<Pair<Int, Boolean>> {
        val root = window.decorView
        val pic = root.picture()
        return findViewById<RecyclerView>(R.id.decorRecyclerView).children.map { it.findViewById<View>(R.id.itemSelectBg) }
            .map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { (x, y) -> Triple(v, x + v.width / 2, y) } }
            .filter { (v, x, _) -> v.isShown && x + v.width / 2 <= root.width }
            .map { (v, x, y) -> pic.getPixel(x, y + v.height / 6).let { ring -> ring to (pic.getPixel(x, y + v.height / 2) != ring) } }.toList()
    }

    /** The new account's screen, as the edit mark of Home's Cash card (nothing in it yet) opens it. */
    private fun newAccountFrom(home: Activity): ActivityController<EditAccountActivity> {
        val cards = home.findViewById<RecyclerView>(R.id.accountsRecyclerView)
        assertTrue(waitUntil { cards.findViewHolderForAdapterPosition(1) != null })
        touch(cards.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.pencil))
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        return Robolectric.buildActivity(EditAccountActivity::class.java, shadowOf(home).nextStartedActivity).setup().also { idle() }
    }

    /** The account's screen, as the edit button of its history's header opens it, once its [name] shows. */
    private fun editAccountFromHistory(id: String, name: String): Activity {
        val history = openCategoryHistory(id, type = OperationsListType.ACCOUNT)
        assertTrue(waitUntil { history.findViewById<View>(R.id.edit)?.isShown == true })
        touch(history.findViewById(R.id.edit))
        assertTrue(waitUntil { shadowOf(history).peekNextStartedActivity() != null })
        val screen = Robolectric.buildActivity(EditAccountActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        assertTrue(waitUntil { screen.findViewById<AutoCompleteTextView>(R.id.cardNameView).text.toString() == name })
        idle()
        return screen
    }

    /** Picks a currency in the picker the screen opens, as a user searching for its code does. */
    private fun pickCurrency(screen: Activity, code: String?) {
        screen.findViewById<View>(R.id.cardCurrencyButtonView).performClick()
        idle()
        val picker = Robolectric.buildActivity(SelectCurrencyActivity::class.java,
            shadowOf(screen).peekNextStartedActivityForResult().intent).setup().get().also { idle() }
        assertEquals(screen.getString(R.string.select_currency_title), picker.findViewById<TextView>(R.id.currencyTitleView).text.toString())
        if (code != null) {
            picker.findViewById<EditText>(R.id.currencySearchEditTextView).setText(code)
            val list = picker.findViewById<RecyclerView>(R.id.currenciesListView)
            waitUntil { list.adapter!!.itemCount > 0 && list.childCount == list.adapter!!.itemCount }
            // a tap on the currency's name picks it
            touch(list.getChildAt(0).findViewById(R.id.currencyNameView))
        } else {
            // a search that matches nothing says so
            touch(picker.findViewById(R.id.currencySearchButton))
            picker.findViewById<EditText>(R.id.currencySearchEditTextView).setText("zzz")
            val empty = picker.findViewById<TextView>(R.id.emptyStateTextView)
            assertEquals(true to picker.getString(R.string.common_notfound), empty.isShown to empty.text.toString())
            picker.onBackPressedDispatcher.onBackPressed()
        }
        idle()
        returnResult(picker, screen)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun createsAnAccountInAPickedCurrency() {
        val screen = open { openNewAccount() }
        val done = screen.findViewById<Button>(R.id.doneView)
        assertFalse(done.isEnabled)
        screen.findViewById<AutoCompleteTextView>(R.id.cardNameView).type("Wallet")
        screen.findViewById<EditText>(R.id.cardBalanceView).type("120")
        pickCurrency(screen, "USD")
        waitUntil { screen.findViewById<TextView>(R.id.cardCurrencySelectorView).text.toString() == "$" }
        screen.showsTheCard("edit_account_create", "$", "Wallet", "120")
        // the selector is a round button (a circle in create mode) with the sign in its middle
        val selector = screen.findViewById<TextView>(R.id.cardCurrencySelectorView)
        assertTrue(selector.width > 0 && selector.width == selector.height)
        // the currency's and the icon's buttons: named by the picker each opens, 48dp to tap, beside their circles
        val buttons = listOf(R.id.cardCurrencyButtonView, R.id.cardIconButtonView).map { screen.findViewById<View>(it) }
        assertEquals(listOf(R.string.select_currency_title, R.string.select_icon_title).map { screen.getString(it) }, buttons.map { it.contentDescription.toString() })
        assertTrue(buttons.all { it.height == selector.height } && apart(selector, screen.findViewById(R.id.cardIconView), *buttons.toTypedArray()))
        assertTrue(done.isEnabled)
        val labels = listOf(R.id.considerInBalanceTextView, R.id.decorColorTextView).map { screen.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf(R.string.editaccount_consider_in_balance, R.string.editaccount_decor).map { screen.getString(it) }, labels)
        assertTrue(apart(*listOf(R.id.considerInBalanceTextView, R.id.considerInBalanceSwitchView, R.id.decorColorTextView).map { screen.findViewById<View>(it) }.toTypedArray()))
        assertEquals(screen.getString(R.string.common_create), done.text.toString())
        touch(done)
        assertTrue(waitUntil { accounts.list("p1").isNotEmpty() })
        val created = accounts.list("p1").single()
        assertEquals("Wallet" to "USD", created.name to created.currency)
        assertEquals(0, BigDecimal("120").compareTo(created.amount))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editsAnAccountsNameAndBalance() {
        koin.get<TransactionRunner>().transaction {
            accounts.create(AccountEntity("a1", "Card", "p1", null, BigDecimal("100"), "EUR", "#1576EF", "card", Timestamp(1_000), 0f))
        }
        val screen = open { openEditAccount("a1") }
        val name = screen.findViewById<AutoCompleteTextView>(R.id.cardNameView)
        assertTrue(waitUntil { name.text.toString() == "Card" })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cardCurrencyButtonView).visibility)
        name.setText("")
        name.type("Cash")
        screen.showsTheCard("edit_account_edit", "€", "Cash", "100")
        assertEquals(screen.getString(R.string.editaccount_active), screen.findViewById<TextView>(R.id.isActiveTextView).text.toString())
        screen.findViewById<Button>(R.id.doneView).performClick()
        assertTrue(waitUntil { accounts.list("p1").single().name == "Cash" })
        assertTrue(waitUntil { screen.isFinishing })
    }

    @Test
    fun anEmptyNameOrACancelledCurrencyPickSavesNothingNew() {
        val screen = open { openNewAccount() }
        val done = screen.findViewById<Button>(R.id.doneView)
        val name = screen.findViewById<AutoCompleteTextView>(R.id.cardNameView)
        name.type("W")
        assertTrue(done.isEnabled)
        name.text.clear()
        idle()
        assertFalse(done.isEnabled)
        // backing out of the picker keeps the profile's currency
        pickCurrency(screen, null)
        assertEquals("€", screen.findViewById<TextView>(R.id.cardCurrencySelectorView).text.toString())
        assertTrue(accounts.list("p1").isEmpty())
    }

    @Test
    fun unlinksTheAccountFromItsBankConnection() {
        koin.get<TransactionRunner>().transaction {
            accounts.create(AccountEntity(id = "a1", name = "Card", profileId = "p1", bankId = "bank1", currency = "EUR",
                color = "#1576EF", createdAt = Timestamp(1_000), order = 0f, externalId = "x1"))
        }
        koin.get<LocalData>().selectedImportMethodValue.value = ImportMethod.BANK.id
        koin.get<BankImportStorage>().putBoolean("bank1", true)
        val screen = open { openEditAccount("a1") }
        val unlink = screen.findViewById<TextView>(R.id.bankImportActionText)
        assertTrue(waitUntil { unlink.visibility == View.VISIBLE && unlink.isClickable })
        // the linked bank's name, as it is
        assertEquals(screen.getString(R.string.name_gazprombank), screen.findViewById<TextView>(R.id.bankImportActionSubtext).text.toString())
        assertEquals(screen.getString(R.string.bankimport_starttab), unlink.text.toString())
        touch(unlink)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { accounts.findById("a1")!!.bankId == null })
        val account = accounts.findById("a1")!!
        assertEquals(null to null, account.bankId to account.externalId)
    }

    @Test
    fun linksAnAccountFromItsConnectButton() {
        koin.get<TransactionRunner>().transaction {
            accounts.create(AccountEntity("a1", "Card", "p1", null, BigDecimal("100"), "EUR", "#1576EF", "card", Timestamp(1_000), 0f))
        }
        koin.get<LocalData>().selectedImportMethodValue.value = ImportMethod.BANK.id
        val screen = open { openEditAccount("a1") }
        val connect = screen.findViewById<Button>(R.id.bankImportActionButton)
        assertTrue(waitUntil { connect.visibility == View.VISIBLE })
        assertEquals(screen.getString(R.string.bankimport_setup_btn), connect.text.toString())
        touch(connect)
        // an account with no operations goes straight to the bank import
        assertTrue(waitUntil { shadowOf(screen).nextStartedActivity?.component?.className == "com.lanbevan.bankimport.BankImportOverlayActivity" })
    }

    @Test
    @Config(qualifiers = "h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aColourPickedOnTheCreateScreenIsSavedAndColoursHomesCard() {
        signInUser()
        val home = openHome()
        val cards = home.findViewById<RecyclerView>(R.id.accountsRecyclerView)
        val screen = newAccountFrom(home).get()
        screen.findViewById<AutoCompleteTextView>(R.id.cardNameView).type("Savings")
        touch(screen.findViewById<RecyclerView>(R.id.decorRecyclerView).getChildAt(2).findViewById(R.id.itemSelectBg))
        val row = screen.colourRow()
        assertEquals(listOf(false, false, true, false, false, false), row.map { it.second })
        touch(screen.findViewById(R.id.doneView))
        assertTrue(waitUntil { screen.isFinishing })
        val saved = accounts.list(koin.get<LocalData>().realProfileId).single { it.name == "Savings" }
        assertEquals(row[2].first, Color.parseColor(saved.color))
        // Home's card of the new account, scrolled to: the colour most of its face shows
        assertTrue(waitUntil { cards.adapter!!.itemCount == 4 })
        cards.scrollToPosition(3)
        idle()
        val card = cards.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Savings", card.findViewById<TextView>(R.id.nameView).text.toString())
        val face = card.picture()
        val colours = (0 until face.width step 4).flatMap { x -> (0 until face.height step 4).map { face.getPixel(x, it) } }
        assertEquals(row[2].first, colours.groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key)
    }

    @Test
    @Config(qualifiers = "h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAccountInARowColourOpensWithItsSwatchMarked() {
        signInUser()
        koin.get<TransactionRunner>().transaction {
            accounts.create(AccountEntity("a2", "Savings", koin.get<LocalData>().realProfileId, null, BigDecimal("10"), "RUB", "#00A86B", "card", Timestamp(1_000), 2f))
        }
        openHome()
        val row = editAccountFromHistory("a2", "Savings").colourRow()
        assertEquals(listOf(false, false, true, false, false, false), row.map { it.second })
        assertEquals(Color.parseColor("#00A86B"), row[2].first)
        assertEquals(row.size, row.map { it.first }.distinct().size)
    }

    @Test
    @Config(qualifiers = "h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterTheIconPickerEachSwatchAndEachOfItsCirclesDrawsItsOwnColour() {
        signInUser()
        val creating = newAccountFrom(openHome())
        val screen = creating.get()
        screen.findViewById<AutoCompleteTextView>(R.id.cardNameView).type("Savings")
        val card = screen.findViewById<CardView>(R.id.cardView)
        // the icon's button opens the picker: each circle in sight draws its template's colour (the card's, where it has none)
        val colours = koin.get<CardTemplateProvider>().allTemplates().map { it.backgroundColor.ifEmpty { null }?.let(Color::parseColor) ?: card.cardBackgroundColor.defaultColor }
        touch(screen.findViewById(R.id.cardIconButtonView))
        var request: Intent? = null
        assertTrue(waitUntil { request = shadowOf(screen).nextStartedActivity; request?.component?.className == SelectIconActivity::class.java.name })
        // it slides over a see-through window: the screen under it is paused, not stopped
        creating.pause()
        val picking = Robolectric.buildActivity(SelectIconActivity::class.java, request).setup()
        val picker = picking.get()
        idle()
        val pic = picker.window.decorView.picture()
        val circles = picker.findViewById<RecyclerView>(R.id.selectIconItemRecycler)
        val drawn = circles.children.map { it to it.findViewById<View>(R.id.iconBackgroundView) }
            .map { (item, v) -> IntArray(2).also { v.getLocationInWindow(it) }.let { (x, y) -> Triple(circles.getChildAdapterPosition(item), x + v.width / 2, y + v.height / 8) } }
            .filter { (_, x, y) -> x < pic.width && y < pic.height }.toList()
        assertTrue(drawn.size >= 8)
        assertEquals(drawn.map { colours[it.first] }, drawn.map { (_, x, y) -> pic.getPixel(x, y) })
        // the first icon is picked, then the row's third colour: the swatch marked draws the card's colour, the six stay distinct
        touch(circles.getChildAt(0))
        picking.pause().stop().destroy()
        shadowOf(screen).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        creating.resume()
        idle()
        touch(screen.findViewById<RecyclerView>(R.id.decorRecyclerView).getChildAt(2).findViewById(R.id.itemSelectBg))
        val row = screen.colourRow()
        assertEquals(listOf(false, false, true, false, false, false), row.map { it.second })
        assertEquals(card.cardBackgroundColor.defaultColor, row[2].first)
        assertEquals(row.size, row.map { it.first }.distinct().size)
        touch(screen.findViewById(R.id.doneView))
        assertTrue(waitUntil { screen.isFinishing })
        // the saved account's screen, opened after the picker: its row as well
        val saved = accounts.list(koin.get<LocalData>().realProfileId).single { it.name == "Savings" }
        // Home selects the new account's card before the user goes on
        val selected = koin.get<CardStateManager>().getSelectedCard().test()
        assertTrue(waitUntil { selected.values().lastOrNull()?.id == saved.id })
        selected.dispose()
        val edit = editAccountFromHistory(saved.id, "Savings").colourRow()
        assertEquals(Color.parseColor(saved.color) to true, edit[2])
        assertEquals(edit.size, edit.map { it.first }.distinct().size)
    }
}
