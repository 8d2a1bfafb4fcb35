/*
 * Lets the user pick an account category in a paged adapter and sends the choice back to the
 * caller. The account list comes in as a serializable intent extra, put there by createIntent, and
 * goes to a view model resolved through Koin. Category taps and the done button send events to
 * that view model. Its distinct state stream refills the adapter and enables or disables the
 * button.
 */
package com.lanbevan.accounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import app.resources3.Log2
import app.model.AccountCategory
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.operation.edit.paging.CategoriesFragmentMode
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

internal class SelectAccountActivity : BaseActivity() {

    /**
     * Resolved lazily on first access, so the extra is read only then; the activity and the
     * account list are passed as Koin parameters.
     */
    private val viewModel: SelectAccountViewModel by run {
        val params = { arrayOf<Any>(intent.getSerializableExtra("extra_accounts") as List<AccountCategory>) }
        val injector = InjectorHolder.injector
        lazy {
            injector.application.getKoin().get<SelectAccountViewModel> {
                parametersOf(this, *params())
            }
        }
    }

    init {
        // Posted to the main looper, so the subscription is set up after the constructor returns,
        // not inside it.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver {
                    viewModel
                        .distinctState()
                        .subscribe(
                            UiStateConsumer(this@SelectAccountActivity),
                            ErrorConsumer,
                        )
                        .addTo(this)
                },
            )
        }
    }

    /**
     * Feeds each state's items to the adapter and sets the done button from btnIsActive.
     */
    private class UiStateConsumer(private val activity: SelectAccountActivity) : Consumer<SelectAccountUiModel> {
        override fun accept(t: SelectAccountUiModel) = with(t) {
            with(activity) {
                categoryAdapter.setData(listItems)
                findViewById<Button>(R.id.doneButton).isEnabled = btnIsActive
            }
        }
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            handleError(t)
        }

        private fun handleError(e: Throwable) {
            // While the app state's first flag is set, the error is rethrown; otherwise it is only
            // logged.
            if (AppState.instance.isFirstFlag()) {
                throw e
            } else {
                Log2.error(e)
            }
        }
    }

    /**
     * Built on first use in onCreate; tapping a category wraps it in AccountSelected and sends it
     * to the view model.
     */
    private val categoryAdapter by lazy {
        com.lanbevan.core.operation.edit.paging.CategoryViewPagerAdapter(
            supportFragmentManager,
            16,
            CategoriesFragmentMode.OPERATION,
            { category ->
                viewModel.handleEvent(AccountSelected(category))
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrapInSwipeBack(R.layout.activity_select_account)

        findViewById<com.lanbevan.core.operation.edit.paging.WrapContentViewPager>(R.id.viewPager).adapter = categoryAdapter
        categoryAdapter.notifyDataSetChanged()

        val button = findViewById<Button>(R.id.doneButton)
        // Sends EmptyAccount, which returns the first selected category's id, or an empty id if
        // none is selected.
        button.setOnDebouncedClickListener {
            viewModel.handleEvent(EmptyAccount.INSTANCE)
        }
    }

    internal companion object {

        /**
         * The list is typed ArrayList so it is stored as a serializable extra, which the
         * view-model parameters read back.
         */
        internal fun createIntent(context: Context, accounts: ArrayList<AccountCategory>): Intent = Intent(context, SelectAccountActivity::class.java).also {
            it.putExtra("extra_accounts", accounts)
        }
    }




}
