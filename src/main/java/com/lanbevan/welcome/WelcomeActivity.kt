/*
 * Shows WelcomeFragment on a fresh launch. onCreate sends HistorySettings to the view model, and
 * the view model's state stream drives whether the fragment is placed in rootFrame. The
 * subscription is set up by a lifecycle observer that is registered from a task posted in init.
 */
package com.lanbevan.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.commitTransaction
import com.lanbevan.domain.AppState
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class WelcomeActivity : BaseActivity() {

    init {
        // Registration is posted to the main looper, so it runs only after construction has
        // finished.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {

                val disposable = viewModel.state()
                    .subscribe(::showWelcomeIfNeeded) { error ->
                        // Rethrow while the flag is set, otherwise only log the error
                        if (AppState.instance.isFirstFlag) throw error
                        Timber.d(error)
                    }
                disposable.addTo(this)
            })
        }
    }

    /**
     * Resolved lazily from Koin, with this activity passed as the creation parameter.
     */
    private val viewModel: WelcomeActivityViewModel by lazy {
        val koin = InjectorHolder.injector.application.getKoin()
        koin.get<WelcomeActivityViewModel>(
            WelcomeActivityViewModel::class,
            null
        ) { parametersOf(this@WelcomeActivity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_snippets)
        // On a fresh start savedInstanceState is null, so isFirstLaunch is true. After recreation
        // it is non-null and false, so the fragment is not replaced again.
        viewModel.sendEvent(HistorySettings(isFirstLaunch = savedInstanceState == null))
    }

    private fun showWelcomeIfNeeded(state: WelcomeActivityUiModel) {
        if (state.shouldShowFragment)
            // This replaces rather than adds, so a repeated true state leaves a single
            // WelcomeFragment in rootFrame.
            setupFragment(WelcomeFragment())
    }

    private fun setupFragment(fragment: Fragment) {
        supportFragmentManager.commitTransaction { replace(R.id.rootFrame, fragment) }
    }

    companion object {

        fun createIntent(context: Context) = Intent(context, WelcomeActivity::class.java)
    }
}
