/*
 * Drives a phone confirmation screen from a view model's state stream: the fragment forwards user
 * input as events and redraws itself on every emitted ConfirmPhoneNumUiModel. When a state carries
 * smsDialog, an SMS code panel is inflated into the fragment's own view, the activity overlay is
 * hidden and the back key is intercepted; when smsDialog becomes null the panel is removed and
 * both are restored. dialogView and smsTimer carry state between updates, and onDestroy undoes the
 * overlay, back-key and timer side effects in case the panel was still showing.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

import io.reactivex.rxkotlin.addTo
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.lanbevan.coinkeeper3.utils.OverlayController
import com.lanbevan.coinkeeper3.utils.SimpleTextWatcher
import com.lanbevan.coinkeeper3.utils.applyTextCopy
import com.lanbevan.coinkeeper3.utils.extensions.disableTextSelectionActions
import com.lanbevan.coinkeeper3.utils.extensions.formatPhoneNumber
import com.lanbevan.coinkeeper3.utils.extensions.showKeyboard
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.activity.KeyHandler
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.bindTextFilter
import com.lanbevan.core.utils.hideKeyboard
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.setVisibleOrInvisible
import com.lanbevan.core.view.DialogPresenter
import app.resources3.Log2
import com.lanbevan.coinkeeper3.R

/**
 * Подтверждение номер телефона фрагмент
 */
class ConfirmPhoneNumFragment : BaseFragment() {
    /**
     * Обработчик ошибок
     */
    private val errorPresenter = DialogPresenter()

    /**
     * Sms таймер
     */
    private var smsTimer: CodeResendTimer? = null

    /**
     * Представление диалогов
     */
    private var dialogView: View? = null

    /**
     * Вью модель
     */
    private val viewModel: ConfirmPhoneNumViewModel by InjectorHolder.injector.let { injector ->
        val params: () -> Array<Any> = { emptyArray() }
        // Resolved on first use with the fragment as the first parameter
        lazy<ConfirmPhoneNumViewModel> {
            injector.application.getKoin()
                .get(ConfirmPhoneNumViewModel::class, null) {
                    // The spread puts any extra params after the fragment; params here yields an
                    // empty array, so the fragment is the only parameter.
                    parametersOf(*arrayOf(this, *params()))
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_confirm_phone_num,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field's text is then driven by the filter below and by updateViews writing
        // typedNumber back.
        requireView().findViewById<EditText>(R.id.phoneEditText).disableTextSelectionActions()
        // formatPhoneNumber reformats the input, the second lambda matches only the space
        // character, and the resulting string reaches the view model as PhoneTyped.
        requireView().findViewById<EditText>(R.id.phoneEditText).bindTextFilter(
            ::formatPhoneNumber,
            { char -> char == ' ' },
            { s -> viewModel.sendEvent(PhoneTyped(s)) })
        // The button only emits PhoneInvalid; whether it can be pressed is set from
        // buttonIsEnabled in updateViews.
        requireView().findViewById<Button>(R.id.sendButton).setOnDebouncedClickListener {
            viewModel.sendEvent(PhoneInvalid)
        }
    }

    /**
     * Обработчик состояния вью модели
     */
    private fun updateViews(model: ConfirmPhoneNumUiModel) {
        requireView().findViewById<ProgressBar>(R.id.progressView).setVisibleOrInvisible(model.progressIsVisible)
        requireView().findViewById<Button>(R.id.sendButton).isEnabled = model.buttonIsEnabled
        requireView().findViewById<EditText>(R.id.phoneEditText).isEnabled = model.phoneTypingEnabled
        // Every state rewrites the field from typedNumber, so the view model's copy decides what
        // the field finally shows.
        requireView().findViewById<EditText>(R.id.phoneEditText).applyTextCopy(model.typedNumber)
        // The presenter gets each state's error dialog value; its callback reports PhoneValid to
        // the view model.
        errorPresenter.showDialog(activity, model.smsRequestErrorDialogToShow) {
            viewModel.sendEvent(PhoneValid)
        }
        updateSmsDialogView(model)
    }


    /**
     * Builds the SMS panel once and reuses it while dialogView is non-null; returns null with no
     * side effects when the fragment has no activity. Hiding the overlay, installing the back-key
     * handler and opening the keyboard therefore happen only on the first call per panel.
     */
    private fun getOrCreateSmsDialog(): View? {
        if (dialogView == null) {
            val activity = activity ?: return null
            //Создаем диалог
            dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.confirm_sms_dialog, view as ViewGroup)
                .findViewById<View>(R.id.confirmSmsDialogFrame)
            //Блокирует вью под диалогом
            if (activity is OverlayController) {
                activity.reset()
                activity.setVisible(false)
            }
            blockFinishActivityByBack()
            //Кнопка "Отмена"
            dialogView!!.findViewById<View>(R.id.cancelButton).setOnDebouncedClickListener {
                viewModel.sendEvent(PhoneCodeSent)
            }
            //Поле ввода СМС кода
            val editText = dialogView!!.findViewById<EditText>(R.id.smsCodeEditText)
            // Each change sends the whole current code: typing 1 then 2 sends SmsCodeTyped("1")
            // and then SmsCodeTyped("12").
            editText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    viewModel.sendEvent(SmsCodeTyped(editText.text.toString()))
                }
            })
            editText.showKeyboard()
        }
        return dialogView
    }

    /**
     * Does nothing without a panel; otherwise detaches it and clears dialogView, so the next
     * non-null smsDialog builds a fresh panel with new listeners.
     */
    private fun removeSmsDialog() {
        if (dialogView == null) {
            return
        }

        view?.setOnKeyListener(null)
        view?.hideKeyboard()
        (dialogView!!.parent as ViewGroup).removeView(dialogView)
        dialogView = null
        enableActivityInteraction()
        unblockFinishActivityByBack()
    }

    /**
     * Stores, under COMMON_BACK_HANDLER, a KeyHandler built with 100 whose lambda returns true for
     * the back key while the fragment is added; returns silently if the activity is not a
     * BaseActivity.
     */
    private fun blockFinishActivityByBack() {
        val baseActivity = getActivity() as? BaseActivity ?: return
        Log2.warn("[ConfirmPhoneNum] blockFinishActivityByBack OK")
        baseActivity.keyHandlers.put(
            KeyHandler.Key.COMMON_BACK_HANDLER, KeyHandler(100) { keyCode, _ ->
                isAdded && keyCode == KeyEvent.KEYCODE_BACK
            })
    }

    private fun unblockFinishActivityByBack() {
        val baseActivity =
            getActivity() as? BaseActivity ?: return
        Log2.debug("[ConfirmPhoneNum] unlockFinishActivityByBack OK")
        baseActivity.keyHandlers.remove(KeyHandler.Key.COMMON_BACK_HANDLER)
    }

    /**
     * Отображает данные в диалоговом окне ввода СМС
     */
    private fun updateSmsDialogView(model: ConfirmPhoneNumUiModel) {
        val errorState = model.smsDialog
        // A null smsDialog means no panel: removal runs and the rest of the refresh is skipped.
        if (errorState == null) {
            removeSmsDialog()
            return
        }
        val view = getOrCreateSmsDialog() ?: return
        //Текст ошибки
        val tvError = view.findViewById<TextView>(R.id.confirmSmsErrorText)
        tvError.text = errorState.errorText
        // An empty errorText makes the line gone, so it takes no space.
        tvError.setVisibleOrGone(errorState.errorText.isNotEmpty())
        //Таймер запроса
        val tvTimerOrRequest = view.findViewById<TextView>(R.id.confirmSmsTimerOrRequestText)
        tvTimerOrRequest.setOnDebouncedClickListener {
            viewModel.sendEvent(PhoneSubmitting)
        }
        val smsTimer = this.smsTimer
        // The previous timer is stopped before a new one is created for the same TextView, so
        // after each state only one timer writes to it.
        smsTimer?.stop()
        this.smsTimer =
            CodeResendTimer(tvTimerOrRequest, errorState.timerUntil) {
                tvTimerOrRequest.text = errorState.reSendTextOnTimerFinished
            }
        //Спиннер отсылки кода
        view.findViewById<View>(R.id.smsCodeEditProgress)
            .setVisibleOrGone(errorState.isInProgress)
        //Поле ввода СМС кода
        val editCode = view.findViewById<EditText>(R.id.smsCodeEditText)
        // Replaces all input filters on every state; with requiredCodeLength 6 the field accepts
        // at most six characters.
        editCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(errorState.requiredCodeLength))
        // While isInProgress the spinner shows and the field is disabled, so no code can be typed
        // during that time.
        editCode.isEnabled = !errorState.isInProgress
        editCode.setTextColor(errorState.codeFieldTextColor)
    }

    /**
     * Врнеуть UI в прежнее состояние
     */
    private fun enableActivityInteraction() {
        if (activity is OverlayController) {
            (activity as OverlayController).setVisible(true)
        }
    }

    /**
     * Конструктор
     */
    init {
        // Registration is posted to the main looper, so it runs after the constructor returns; the
        // subscription is added to the disposable that RxLifecycleObserver passes in as this.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver { val disposable = this
                viewModel.state()
                    .subscribe { update -> updateViews(update) }
                    .addTo(disposable)
            })
        }
    }

    /**
     * При уничтожении
     */
    override fun onDestroy() {
        // The overlay and back-key handler are restored here as well as in removeSmsDialog, so
        // destroying the fragment with the panel open does not leave them changed; the running
        // timer is stopped too.
        enableActivityInteraction()
        unblockFinishActivityByBack()
        smsTimer?.stop()
        super.onDestroy()
    }
}
