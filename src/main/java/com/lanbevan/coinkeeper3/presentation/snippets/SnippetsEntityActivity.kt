/*
 * Runs a step-by-step onboarding wizard whose steps are fragments swapped in one root frame,
 * driven by a SnippetController obtained from Koin. The controller's state stream reaches
 * updateViews, which compares the new current screen with the one on show and either pushes a
 * fragment forward or pops the back stack to move back. Activity results, VK login results, button
 * clicks, back presses and trial sheet outcomes travel the other way as actions passed to
 * dispatch. The last screen shown is the only state kept here, and it must follow every change so
 * the next comparison is right.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.resources2.R
import com.lanbevan.coinkeeper3.presentation.snippets.controller.SnippetController
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.coinkeeper3.utils.extensions.observeOnMain
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.hideKeyboard
import com.lanbevan.mediator.trial.TrialCompletionContract
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.exceptions.VKAuthException
import java.math.BigDecimal
import listeners.SnippetActionListener
import snippets.Account
import snippets.Accounts
import snippets.BalancesScreen
import snippets.BankImportConnect
import snippets.ExitScreen
import snippets.FinishWithProgressScreen
import snippets.Premium
import snippets.SnippetsScreen
import snippets.SnippetsUiModel
import timber.log.Timber
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

open class SnippetsEntityActivity : BaseActivity(), SnippetActionListener, TrialCompletionContract {

    /**
     * Resolved on first use from Koin, with this activity and the onboarding mode as parameters;
     * open so a subclass can supply another controller.
     */
    open val viewModel: SnippetController by lazy {
        val app = InjectorHolder.injector
        app.application.getKoin().get(SnippetController::class, null) {
            parametersOf(this, ScreenOrderInteractorMode.ONBOARDING)
        }
    }
    /**
     * Starts at Account, so a state whose current screen is Account changes no fragment until a
     * different screen arrives.
     */
    private var currentScreen: SnippetsScreen = Account
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Called directly by dispatchTouchEvent rather than through a GestureDetector: it hides
        // the keyboard on every touch, and the inherited onDown returns false, so the touch is
        // never consumed here.
        override fun onDown(ev: MotionEvent): Boolean {
            val rootView: FrameLayout = findViewById(R.id.rootFrame)
            rootView.hideKeyboard()
            return super.onDown(ev)
        }
    }

    init {
        // The state subscription is bound to the lifecycle after construction has finished.
        Handler(Looper.getMainLooper())
            .post {
                lifecycle.addObserver(
                    RxLifecycleObserver { disposable ->
                            viewModel.state
                                .observeOnMain()
                                .subscribe({ updateViews(it) }, { Timber.e(it) }).addTo(disposable)
                    }
                )
            }
    }

    /**
     * A target missing from screenOrder has index -1 and so always counts as earlier. For example,
     * with order [A, B, C], current C (2) and target A (0), 0 < 2 gives earlier. A current screen
     * missing from the order makes nothing earlier, since -1 < -1 is false.
     */
    private fun isEarlierScreen(current: SnippetsScreen, target: SnippetsScreen, screenOrder: List<SnippetsScreen>): Boolean =
        screenOrder.indexOf(target) < screenOrder.indexOf(current)

    /**
     * Always pops once, then repeats while more than one back stack entry remains.
     */
    private fun popAllFragments() {
        supportFragmentManager.popBackStackImmediate()
        if (supportFragmentManager.backStackEntryCount > 1) popAllFragments()
    }

    private fun updateViews(uiModel: SnippetsUiModel) {
        // Repeated states with the same screen do nothing, so re-emissions don't stack duplicate
        // fragments.
        if (currentScreen != uiModel.currentScreen) {
            if (isEarlierScreen(currentScreen, uiModel.currentScreen, uiModel.screenOrder)) {
                // Moving back to an exit or finishing screen closes the activity instead of
                // popping.
                if (listOf(ExitScreen, FinishWithProgressScreen).contains(uiModel.currentScreen)) finish()
                else {
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        // Flag 0 pops down to the newest entry named after the target screen and
                        // keeps that entry, because forward steps name their entries by the
                        // screen's toString; the call returns false when no such entry exists.
                        val isSuccessBack = supportFragmentManager.popBackStackImmediate(
                            uiModel.currentScreen.toString(),
                            0
                        )
                        if (!isSuccessBack) {
                            // With no matching entry, two entries are dropped, stepping back over
                            // two screens.
                            supportFragmentManager.popBackStackImmediate()
                            supportFragmentManager.popBackStackImmediate()
                        } else {
                            val fragmentStack = supportFragmentManager.fragments
                            // If the last fragment the manager holds after the pop is the bank
                            // import step, popAllFragments unwinds further until one entry
                            // remains.
                            if (fragmentStack.last() is SnippetsBankImportDataFragment) popAllFragments()
                        }
                    } else {
                        // With one entry or none, an asynchronous pop is queued instead.
                        supportFragmentManager.popBackStack()
                    }
                }
            } else {
                // Forward move: the target replaces whatever is in the root frame, and its back
                // stack entry is named by the screen so a later move back can find it; screens
                // without a case below get an empty Fragment.
                supportFragmentManager.applyFragmentTransaction {
                    applyTransitionAnimations(this)
                    replace(
                        R.id.rootFrame,
                        when (val screen = uiModel.currentScreen) {
                            is Accounts -> SnippetsAccountFragment.newInstance(screen.skippable, screen.isStory)
                            is BalancesScreen -> EnterBalancesFragment.newInstance()
                            is Premium -> SnippetsPremiumFragment.newInstance(screen.mode)
                            is BankImportConnect -> SnippetsBankImportDataFragment.newInstance(screen.bankId, screen.isStory, screen.isFirst)
                            is FinishWithProgressScreen -> FinishWithProgressFragment()
                            else -> Fragment()
                        }
                    )
                    addToBackStack(uiModel.currentScreen.toString())
                }
            }
            // Updated on both branches, including after finish, so the next state is compared with
            // what was last requested.
            currentScreen = uiModel.currentScreen
        }
    }

    open fun applyTransitionAnimations(fragmentTransaction: FragmentTransaction) {
        // Argument order is enter and exit for the forward replace, then popEnter and popExit for
        // back stack pops.
        fragmentTransaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 1018 returns an account built in another screen; any missing string
            // extra becomes an empty string.
            1018 -> {
                if (resultCode == Activity.RESULT_OK) {
                    var accountName = ""
                    var colorHex = ""
                    var iconResStr = ""
                    data?.let {
                        accountName = it.getStringExtra("extra_account_name") ?: ""
                        colorHex = it.getStringExtra("extra_account_color") ?: ""
                        iconResStr = it.getStringExtra("extra_account_icon") ?: ""
                    }
                    val balance = data?.getSerializableExtra("extra_account_balance") as BigDecimal
                    viewModel.dispatch(AccountsUpdate(accountName, colorHex, iconResStr, balance))
                }
                // Passed to super whether or not the result was OK, here and for 1019.
                super.onActivityResult(requestCode, resultCode, data)
            }
            // Request code 1019 returns an expense category; the budget stays a string here.
            1019 -> {
                if (resultCode == Activity.RESULT_OK) {
                    var expenseName = ""
                    var iconName = ""
                    var budget = ""
                    data?.let {
                        expenseName = it.getStringExtra("extra_category_name") ?: ""
                        iconName = it.getStringExtra("extra_category_icon") ?: ""
                        budget = it.getStringExtra("extra_category_budget") ?: ""
                    }
                    viewModel.dispatch(ExpensesUpdate(expenseName, iconName, budget))
                }
                super.onActivityResult(requestCode, resultCode, data)
            }
            else -> {
                // Any other request code is offered to the VK SDK, which calls this callback when
                // it recognises the result.
                val callback = object : VKAuthCallback {
                    override fun onLogin(token: VKAccessToken) {
                        viewModel.dispatch(VKLoginState(true, token.email ?: ""))
                    }

                    override fun onLoginFailed(authException: VKAuthException) {
                        // A failed login sends no email and true as the third argument.
                        viewModel.dispatch(VKLoginState(false, "", true))
                    }
                }
                // Falls back to super when there is no data or VK.onActivityResult returns false
                // for a result it did not handle.
                if (data == null || !VK.onActivityResult(requestCode, resultCode, data, callback)) {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one after onCreate.
        viewModel.dispatch(SnippetsEmpty)
    }

    open fun initView() {
        setContentView(R.layout.activity_snippets_entities)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean =
        gestureListener.onDown(event) || super.dispatchTouchEvent(event)

    override fun onAddAccountClicked() {
        viewModel.dispatch(SnippetsImported)
    }

    override fun onAddCategoryClicked() {
        viewModel.dispatch(SnippetsLoading)
    }

    override fun onBackPressed() {
        // Does not call super: back presses go to the controller, and a move back reaches the
        // fragments only through a new state in updateViews.
        viewModel.dispatch(SnippetsDeleted)
    }

    /** The trial sheet (TipOnboardingPresenter.showTrialSheet) was closed: declined, the wizard moves on. */
    override fun onTrialDismissed() {
        viewModel.dispatch(TrialDialogReaction(false))
    }

    override fun onTrialCompleted() {
        viewModel.dispatch(TrialDialogReaction(true))
    }

    companion object {
        fun createIntent(context: Context): Intent {
            // Carries no extras; the controller's mode comes from the viewModel property, not from
            // the intent.
            val intent = Intent(context, SnippetsEntityActivity::class.java)
            return intent
        }
    }
}
