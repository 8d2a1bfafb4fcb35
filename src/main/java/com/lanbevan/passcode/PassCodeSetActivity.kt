package com.lanbevan.passcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.injectFromActivity
import io.reactivex.rxkotlin.addTo

/**
 * Sets (mode 1) or changes (mode 2) the pass code: the code is typed twice, and PassCodeSetViewModel
 * saves it when both entries match.
 */
class PassCodeSetActivity : BaseActivity() {

    private val store by injectFromActivity<StateStore> { arrayOf(intent.getIntExtra(EXTRA_MODE, 1)) }

    private lateinit var passCodeView: PassCodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pass_code_set)
        passCodeView = findViewById(R.id.passCodeView)
        // The input handler hands over its own list, which it clears later: the event gets a copy
        passCodeView.setFillListener { code -> code?.let { store.dispatch(PassCodeEvent.PassCodeEntered(it.toList())) } }
        lifecycle.addObserver(RxLifecycleObserver { store.state.subscribe(::render).addTo(this) })
    }

    private fun render(state: PassCodeSetUiModel) {
        if (state.needClearTypedCode) passCodeView.clearCode()
        if (state.needRedDots) passCodeView.setRedDots()
        state.titleText?.let { passCodeView.setTitle(getString(it)) }
        state.animatedTitleText?.let { passCodeView.setTitleAnimated(getString(it)) }
        state.shakedTitleText?.let {
            passCodeView.setTitle(getString(it))
            passCodeView.animateTitleShake {}
        }
    }

    companion object {
        private const val EXTRA_MODE = "mode"

        fun newIntent(context: Context, mode: Int): Intent =
            Intent(context, PassCodeSetActivity::class.java).putExtra(EXTRA_MODE, mode)
    }
}
