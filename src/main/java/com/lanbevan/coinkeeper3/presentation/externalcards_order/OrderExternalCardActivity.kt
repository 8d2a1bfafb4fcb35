/*
 * Hosts the card-ordering flow, showing one content fragment at a time inside a swipe-back
 * container. Once the activity exists, it subscribes to the view model's state stream. Each
 * distinct state picks a fragment by its screen and updates the error dialog. Dismissing that
 * dialog sends a back event to the view model. The OverlayController methods forward to the
 * swipe-back layout or change the container's background, and they need onCreate to have set
 * swipeBackLayout first.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.orderloading.CardOrderLoadingFragment
import com.lanbevan.coinkeeper3.R.anim as AnimationIds // aapt gives anim ids of its own (README)
import app.resources2.DrawableResources
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources3.Log2
import com.lanbevan.coinkeeper3.presentation.externalcards_order.phone.ConfirmPhoneNumFragment
import com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire.ApiBankQuestionnaireFragment
import com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web.WebQuestionnaireFragment
import com.lanbevan.coinkeeper3.presentation.externalcards_order.success.QuestionnaireSuccessFragment
import com.lanbevan.coinkeeper3.utils.OverlayController
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.swipeback.SwipeBackLayout
import com.lanbevan.coinkeeper3.utils.RxLifecycleObserver
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.core.view.DialogPresenter
import com.lanbevan.domain.AppState
import io.reactivex.rxkotlin.addTo

class OrderExternalCardActivity : BaseActivity(), OverlayController {
    companion object {
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, OrderExternalCardActivity::class.java)
        }
    }

    private val viewModel: OrderExternalCardTopViewModel by injectFromActivity()
    private val fragmentSwitcher = DialogPresenter()
    private lateinit var swipeBackLayout : SwipeBackLayout

    init {
        // The subscription is posted to the main looper, so it is set up after construction and
        // not during it.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {
                // distinctUntilChanged drops a state equal to the previous one, so updateView does
                // not run twice for the same state.
                viewModel.state()
                    .distinctUntilChanged()
                    .subscribe(
                      { state -> updateView(state) },
                      { error ->
                          if (AppState.instance.isFirstFlag) {
                              // Stream errors are rethrown when AppState.instance.isFirstFlag is
                              // true and only logged otherwise.
                              throw error
                          } else {
                              Log2.error(error)
                          }
                      }
                    )
                    .addTo(it)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // wrapInSwipeBack sets the layout and returns the SwipeBackLayout that every
        // OverlayController method uses; calling one before this line throws because the property
        // is lateinit.
        swipeBackLayout = wrapInSwipeBack(LayoutRes.activity_order_external_card)
        // A back press finishes the activity and sends no event to the view model.
        addBackPressedCallback {
            finishActivity()
        }
    }

    override fun addOnHideListener(listener: () -> Unit) {
        swipeBackLayout.addOnHideListener(listener)
    }

    override fun removeOnHideListener(listener: () -> Unit) {
        swipeBackLayout.removeOnHideListener(listener)
    }

    override fun reset() {
        swipeBackLayout.reset()
    }

    override fun show() {
        // show clears the container background; hide puts the swipe-screen drawable back.
        findViewById<FrameLayout>(IdRes.containerLayout).background = null
    }

    override fun hide() {
        findViewById<FrameLayout>(IdRes.containerLayout).setBackgroundResource(DrawableResources.background_swipe_screen)
    }

    override fun setVisible(enabled: Boolean) {
        // The parameter is inverted: setVisible(false) locks swiping.
        swipeBackLayout.setSwipeLocked(!enabled)
    }

    private fun updateView(state: OrderExternalCardTopUiModel) {
        updateContentFragment(state)
        // A dismiss of this dialog sends ViewModelBackEvent, so the view model, not the activity,
        // decides what back means here.
        fragmentSwitcher.showDismissableDialog(this, state.errorDialogTextToShow, {}) {
            viewModel.sendEvent(OrderExternalCardTopViewModel.ViewModelEvent.ViewModelBackEvent)
        }
    }

    private fun updateContentFragment(state: OrderExternalCardTopUiModel) {
        // Each fragment is tagged with its enum name, such as "SUCCESS"; any screen value not
        // listed leaves the current fragment in place.
        when (state.screen) {
            Screen.LOADING -> replaceFragmentIfNeeded(Screen.LOADING.name) {
                CardOrderLoadingFragment()
            }
            Screen.APP_FILL_PHONE -> replaceFragmentIfNeeded(Screen.APP_FILL_PHONE.name) {
                ConfirmPhoneNumFragment()
            }
            Screen.APP_QUESTIONNAIRE -> replaceFragmentIfNeeded(Screen.APP_QUESTIONNAIRE.name) {
                ApiBankQuestionnaireFragment()
            }
            Screen.WEB_QUESTIONNAIRE -> replaceFragmentIfNeeded(Screen.WEB_QUESTIONNAIRE.name) {
                WebQuestionnaireFragment()
            }
            Screen.SUCCESS -> replaceFragmentIfNeeded(Screen.SUCCESS.name) {
                QuestionnaireSuccessFragment()
            }
            else -> {
            }
        }
    }

    private fun replaceFragmentIfNeeded(tag: String, fragmentCreation: () -> Fragment) {
        // The factory lambda runs only when no fragment has this tag, so repeated states for the
        // same screen do not recreate or re-animate it.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.applyFragmentTransaction {
                // The same fade pair serves both forward transitions and back-stack pops.
                setCustomAnimations(
                    AnimationIds.alpha_from_0,
                    AnimationIds.alpha_to_0,
                    AnimationIds.alpha_from_0,
                    AnimationIds.alpha_to_0
                )
                replace(IdRes.containerLayout, fragmentCreation(), tag)
            }
        }
    }
}
