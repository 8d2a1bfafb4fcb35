package com.lanbevan.coinkeeper3.presentation.externalcards_order

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web.WebQuestionnaireFragment
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.verticalcards.VerticalCardsActivity
import com.lanbevan.domain.actions.CardQuestionnaireStorage
import com.lanbevan.domain.bank.BankId
import com.lanbevan.domain.apart
import com.lanbevan.domain.tap
import com.lanbevan.domain.touch
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A screen that hosts one fragment: the web questionnaire's own host shows it only when the backend answers with the bank's page. */
class FragmentHost : BaseActivity()

// From the card list's order button, a user confirms a phone by SMS code, fills the questionnaire and gets the result
// screen, whose OK closes the order; a short phone, a Latin name or an impossible birth date is not taken; the bank's web
// questionnaire orders at its success page, and a page that fails first gets the error notice.
@RunWith(RobolectricTestRunner::class)
class OrderExternalCardActivityTest {
    private fun FragmentActivity.shows(screen: Screen) = supportFragmentManager.findFragmentByTag(screen.name)?.isResumed == true

    private fun FragmentActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun ordersACardFromTheCardList() {
        TestBackend.connect()
        TestBackend.signUp("u51")
        signInUser()
        val cards = Robolectric.buildActivity(VerticalCardsActivity::class.java,
            VerticalCardsActivity.createIntent(ApplicationProvider.getApplicationContext(), null)).setup().get()
        val list = cards.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(idleUntil { (0 until list.childCount).any { list.getChildAt(it) is Button } })
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { it is Button })

        val order = Robolectric.buildActivity(OrderExternalCardActivity::class.java, shadowOf(cards).nextStartedActivity).setup().get()
        assertTrue(idleUntil { order.shows(Screen.APP_FILL_PHONE) && order.findViewById<EditText>(R.id.phoneEditText).text.toString() == "+7" })
        order.type(R.id.phoneEditText, "+79001234567")
        assertTrue(idleUntil { order.findViewById<Button>(R.id.sendButton).isEnabled })
        assertEquals(order.getString(R.string.sendcode_btn), order.findViewById<Button>(R.id.sendButton).text.toString())
        touch(order.findViewById(R.id.sendButton))
        assertTrue(idleUntil { order.findViewById<EditText>(R.id.smsCodeEditText) != null })
        order.type(R.id.smsCodeEditText, "1234")

        assertTrue(idleUntil { order.shows(Screen.APP_QUESTIONNAIRE) && order.findViewById<TextView>(R.id.phoneNumView).text.isNotEmpty() })
        order.type(R.id.secondNameEditText, "Иванов")
        order.type(R.id.firstNameEditText, "Иван")
        order.type(R.id.middleNameEditText, "Иванович")
        order.type(R.id.birthDateEditText, "01011990")
        order.type(R.id.passportEditText, "1234567890")
        order.type(R.id.secondDocEditText, "12345678901")
        tap(order.findViewById<ImageView>(R.id.personalDataProcessingAgreeIcon))
        assertTrue(idleUntil { order.findViewById<Button>(R.id.orderButton).isEnabled })
        assertEquals(listOf(R.string.fields_surname, R.string.fields_name, R.string.card_issue_btn).map { order.getString(it) },
            listOf(R.id.secondNameLayout, R.id.firstNameLayout).map { order.findViewById<TextInputLayout>(it).hint.toString() } +
                order.findViewById<Button>(R.id.orderButton).text.toString())
        touch(order.findViewById(R.id.orderButton))

        assertTrue(idleUntil { order.shows(Screen.SUCCESS) })
        val fields = GlobalContext.get().get<CardQuestionnaireStorage>().getFields(BankId.AKBARS.id)
        assertEquals("+79001234567", fields.confirmedPhoneNumber.loadValue().replace(" ", ""))
        assertEquals("Иван", fields.firstName.loadValue())
        val success = order.findViewById<ViewGroup>(R.id.cardOrderSuccessScrollingRootView)
        assertEquals(listOf(R.string.common_thank_you, R.string.get_new_card_success_message).map { order.getString(it) },
            (0 until success.childCount).map { (success.getChildAt(it) as TextView).text.toString() })
        assertTrue(apart(success.getChildAt(1), order.findViewById(R.id.okButton)))
        assertEquals(order.getString(R.string.common_ok), order.findViewById<Button>(R.id.okButton).text.toString())
        touch(order.findViewById(R.id.okButton))
        assertTrue(idleUntil { order.isFinishing })
    }

    @Test
    fun aShortPhoneALatinNameAndAnImpossibleBirthDateAreNotTaken() {
        TestBackend.connect()
        TestBackend.signUp("u51-rules")
        val order = Robolectric.buildActivity(OrderExternalCardActivity::class.java).setup().get()
        assertTrue(idleUntil { order.shows(Screen.APP_FILL_PHONE) && order.findViewById<EditText>(R.id.phoneEditText).text.toString() == "+7" })
        val send = order.findViewById<Button>(R.id.sendButton)
        order.type(R.id.phoneEditText, "+79001234567")
        assertTrue(idleUntil { send.isEnabled })
        order.type(R.id.phoneEditText, "+7900123")
        assertTrue(idleUntil { !send.isEnabled })

        // a phone confirmed before: the order goes on to the questionnaire
        fields.confirmedPhoneNumber.saveValue("+7 900 123 45 67")
        assertTrue(idleUntil { order.shows(Screen.APP_QUESTIONNAIRE) && order.findViewById<TextView>(R.id.phoneNumView).text.isNotEmpty() })
        order.type(R.id.firstNameEditText, "Ivan")
        val layout = { id: Int -> order.findViewById<TextInputLayout>(id).error?.toString() }
        assertTrue(idleUntil { layout(R.id.firstNameLayout) == order.getString(R.string.error_language_to_russian) })
        val birthDate = order.findViewById<EditText>(R.id.birthDateEditText).apply { setText("31131990") }
        birthDate.onFocusChangeListener.onFocusChange(birthDate, false)
        assertTrue(idleUntil { layout(R.id.birthDateLayout) == order.getString(R.string.invalid_date) })
        assertFalse(order.findViewById<Button>(R.id.orderButton).isEnabled)
    }

    @Test
    fun aDayItsMonthLacksIsNotTaken() {
        TestBackend.connect()
        TestBackend.signUp("u51-day")
        fields.confirmedPhoneNumber.saveValue("+7 900 123 45 67")
        val order = Robolectric.buildActivity(OrderExternalCardActivity::class.java).setup().get()
        assertTrue(idleUntil { order.shows(Screen.APP_QUESTIONNAIRE) && order.findViewById<TextView>(R.id.phoneNumView).text.isNotEmpty() })
        val birthDate = order.findViewById<EditText>(R.id.birthDateEditText).apply { setText("31021990") }
        birthDate.onFocusChangeListener.onFocusChange(birthDate, false)
        assertTrue(idleUntil { order.findViewById<TextInputLayout>(R.id.birthDateLayout).error?.toString() == order.getString(R.string.invalid_date) })
    }

    private val fields get() = GlobalContext.get().get<CardQuestionnaireStorage>().getFields(BankId.AKBARS.id)

    /** The web questionnaire as the order screen shows it after the backend answered with the bank's page. */
    private fun openWebQuestionnaire(): WebView {
        fields.webFlowUrl.saveValue("https://bank.example/form")
        fields.webFlowSuccessUrl.saveValue("ck://order-success")
        val fragment = WebQuestionnaireFragment()
        Robolectric.buildActivity(FragmentHost::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val web = fragment.requireView().findViewById<WebView>(R.id.webView)
        assertTrue(idleUntil { shadowOf(web).lastLoadedUrl == "https://bank.example/form" })
        return web
    }

    /** A part of the bank's page that fails to load. */
    private val failed = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("https://bank.example/form.js")
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theWebQuestionnaireOrdersAtItsSuccessPage() {
        val web = openWebQuestionnaire()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "ck://order-success")
        assertTrue(idleUntil { fields.successfullyOrdered.value })
        shadowOf(web).webViewClient.onReceivedError(web, failed, null)
        assertFalse(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
    }

    @Test
    fun aWebQuestionnaireThatFailsGetsTheErrorNotice() {
        val web = openWebQuestionnaire()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://bank.example/step2")
        shadowOf(web).webViewClient.onReceivedError(web, failed, null)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(web.context.getString(R.string.profile_sync_error), message?.text.toString())
        assertFalse(fields.successfullyOrdered.value)
    }
}
