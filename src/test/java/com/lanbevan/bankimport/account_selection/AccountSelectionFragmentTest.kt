package com.lanbevan.bankimport.account_selection

import com.lanbevan.login.TestBackend
import com.lanbevan.domain.picture
import android.os.Looper
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.bankimport.BankImportOverlayActivity
import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.R
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.runImport
import com.lanbevan.bankimport.util.BankHosts
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.createUser
import com.lanbevan.domain.tap
import com.lanbevan.domain.touch
import com.lanbevan.domain.usecase.DataLoader
import com.lanbevan.domain.waitUntil
import com.lanbevan.imports.lib.model.BankImportCache
import com.lanbevan.imports.lib.model.BankImportResult as ImportedData
import com.lanbevan.imports.lib.model.CancelableResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.banks.BankStandIn

@RunWith(RobolectricTestRunner::class)
class AccountSelectionFragmentTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }
    private val koin = GlobalContext.get()
    private lateinit var fragment: AccountSelectionFragment

    @Before
    fun loginAndOpenTheAccounts() {
        TestBackend.connect()
        createUser(signUp = true)
        // what BankAccountDataViewModel keeps of a successful login, on the Tinkoff stand-in
        val credentials = mapOf("login" to bank.login, "password" to bank.password, "startDate" to "01.12.2026")
        val data = (runImport(BankID.TINKOFF, credentials, null, bank.code).first as BankImportResult.Success).data
        BankImportCache.setResult("tinkoff", CancelableResult.Success(koin.get<BankImportAction>().toBankImportResult(data)))
        val intent = BankImportOverlayActivity.createIntent(ApplicationProvider.getApplicationContext(), null, "tinkoff")
        val activity = Robolectric.buildActivity(BankImportOverlayActivity::class.java, intent).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()
        // as BankAccountDataFragment.openAccountSelection does after the login
        fragment = AccountSelectionFragment.newInstance("tinkoff", data.connectData, false)
        activity.supportFragmentManager.beginTransaction().replace(R.id.rootFrame, fragment).commitNow()
        waitUntil { list().adapter!!.itemCount == 2 }
        list().measure(0, 0)
        list().layout(0, 0, 1080, 1920)
    }

    @After
    fun stopBank() = bank.close()

    private fun list() = fragment.requireView().findViewById<RecyclerView>(R.id.accountImportSelectionRecyclerView)
    private fun next() = fragment.requireView().findViewById<View>(R.id.nextButtonView)

    // The card picked among the bank's accounts becomes a linked account holding its two operations;
    // the launch's auto-update then leaves it alone, as a free user's licence allows no import.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePickedAccountIsSavedWithItsOperations() {
        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textViewName).performClick()
        assertEquals(fragment.getString(R.string.common_next), (next() as TextView).text.toString())
        // the arrow stands apart after the word: the columns the button draws on, the arrow's last run, the word's before it
        val face = next().picture()
        val ink = (0 until face.width).map { x -> (face.height / 4 until face.height * 3 / 4).any { face.getPixel(x, it) != face.getPixel(0, face.height / 2) } }
        val arrowStart = ink.subList(0, ink.lastIndexOf(true)).lastIndexOf(false) + 1
        assertTrue(arrowStart - ink.subList(0, arrowStart).lastIndexOf(true) > 6 * fragment.resources.displayMetrics.density)
        touch(next())
        val accounts = koin.get<GetAccountAction>()
        assertTrue(waitUntil { accounts.getAllAccounts2().blockingGet().any { it.externalId == "101" } })
        val account = accounts.getAllAccounts2().blockingGet().single { it.externalId == "101" }
        assertEquals("tinkoff", account.bankId)
        assertTrue(waitUntil { koin.get<OperationDAO>().listByAccount(account.id).size == 2 })

        koin.get<DataLoader>().reload()
        waitUntil(20) { false }
        assertEquals(0L, koin.get<LocalData>().lastBankImportAutoUpdateValue.value)
    }

    @Test
    fun withNoAccountPickedNothingIsSaved() {
        assertFalse(next().isEnabled)
        tap(next())
        waitUntil(20) { false }
        assertTrue(koin.get<GetAccountAction>().getAllAccounts2().blockingGet().none { it.bankId == "tinkoff" })
    }

    // A bank with many accounts: the ticked first one keeps its green check after the list is scrolled to its end and
    // back, when its row is drawn by a view another account's row had shown unticked.
    @Test
    fun theTickedAccountStaysTickedAfterScrollingTheLongListAway() {
        val imported = (BankImportCache.get("tinkoff") as CancelableResult.Success<ImportedData, *>).value
        val many = imported.accounts + (1..30).map { imported.accounts.last().copy(id = "extra$it", title = "Card $it") }
        BankImportCache.setResult("tinkoff", CancelableResult.Success(imported.copy(accounts = many)))
        val activity = fragment.requireActivity()
        fragment = AccountSelectionFragment.newInstance("tinkoff", imported.connectData!!, false)
        activity.supportFragmentManager.beginTransaction().replace(R.id.rootFrame, fragment).commitNow()
        waitUntil { list().adapter!!.itemCount == many.size }
        list().measure(0, 0)
        list().layout(0, 0, 1080, 600)
        fun firstName() = list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textViewName)
        fun green(name: TextView) = (name.compoundDrawables[2] as GradientDrawable).color!!.defaultColor == 0xFF2E9E4F.toInt()
        firstName().performClick()
        assertTrue(green(firstName()))

        repeat(many.size) { list().scrollBy(0, 100) }
        repeat(many.size) { list().scrollBy(0, -100) }
        assertTrue(green(firstName()))
    }
}
