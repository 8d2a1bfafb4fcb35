/*
 * Opens the snippets flow as a swipe-dismissable screen whose controller is built from the mode
 * passed in the launch intent. `createIntent` stores that mode under the key "mode", and the
 * `viewModel` delegate reads it back and uses STORY when it is absent. `initView` wraps the layout
 * in a swipe-back container. A completed swipe either lets the balances screen submit or closes
 * the activity.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.snippets.controller.SnippetController
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.core.swipeback.SwipeBackLayout
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.wrapInSwipeBack

class SnippetsEntityBottomSheetActivity : SnippetsEntityActivity() {

    companion object {
        /**
         * The caller must use the same "mode" key that the `viewModel` delegate reads.
         */
        fun createIntent(context: Context, mode: ScreenOrderInteractorMode): Intent {
            return Intent(context, SnippetsEntityBottomSheetActivity::class.java)
                .apply {
                    putExtras(bundleOf("mode" to mode))
                }
        }
    }

    override val viewModel by InjectorHolder.injector.injectFromActivity<SnippetController>(this) {
        // API 33 and later use the typed `getParcelableExtra` overload. Older versions read an
        // untyped `Parcelable` and cast it, so a wrong type becomes null.
        val mode = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("mode", ScreenOrderInteractorMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("mode") as? ScreenOrderInteractorMode
        }
        // If the extra is missing or of another type, the controller receives STORY.
        arrayOf<Any>(mode ?: ScreenOrderInteractorMode.STORY)
    }

    val controller: SnippetController
        get() = viewModel

    override fun initView() {
        val swipeBackLayout = wrapInSwipeBack(R.layout.activity_snippets_entities)

        swipeBackLayout.setSwipeBackListener(object : SwipeBackLayout.SwipeBackListener {
            override fun onSwipeFinished(v: View?, finished: Boolean) {
                if (finished) {
                    // The balances screen handles the swipe itself; otherwise the layout is closed
                    val currentFragment = supportFragmentManager.fragments.lastOrNull() as? EnterBalancesFragment
                    currentFragment?.submitBalances() ?: finish()
                }
            }
        })
    }

    override fun applyTransitionAnimations(transaction: FragmentTransaction) {
        // With no fragments yet, the first one is added without the parent's transition
        // animations.
        if (supportFragmentManager.fragments.size > 0) super.applyTransitionAnimations(transaction)
    }
}
