/*
 * Routes the main screen between its fragment tabs and launches other screens. It always acts on
 * whatever activity ActivityTracker currently reports, and does nothing when there is none. All
 * tabs share one container. showFragment first hides every fragment listed in fragmentTags, then
 * expands the container's bottom sheet. It then shows the fragment already registered under the
 * tag, or adds the newly built one if there is none. Fragments are hidden rather than removed, so
 * earlier tabs stay in the fragment manager between switches.
 */
package com.lanbevan.coinkeeper3.presentation.main.router

import navigation.FragmentProvider as NavigationFragmentProvider
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.resources2.IdRes
import com.lanbevan.coinkeeper3.presentation.category.lock.LockCategoriesActivity
import com.lanbevan.coinkeeper3.presentation.info.OverrideWebViewActivity
import com.lanbevan.coinkeeper3.presentation.main.NewMainActionsBottomSheetFragment
import com.lanbevan.coinkeeper3.presentation.main.NewMainFragment
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.coinkeeper3.presentation.profile.ProfileFragment
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsEntityBottomSheetActivity
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.coinkeeper3.utils.openUrl
import com.lanbevan.coinkeeper3.utils.extensions.startActivityForResultAnimated
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.fromCallable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import provider.FragmentProvider

class MainRouter(
    private val activityHolder: ActivityTracker,
    private val localData: LocalData,
    private val overviewRoute: FragmentProvider,
    private val advicesRoute: NavigationFragmentProvider,
) {

    companion object {

        /**
         * These tags are the fragment-manager lookup keys. The class-based ones come from
         * Class.toString, which gives "class " followed by the fully qualified name.
         */
        val newMainTag = NewMainFragment::class.java.toString()
        private val profileTag = ProfileFragment::class.java.toString()

        /**
         * dismissCurrent hides only fragments whose tag is in this list. Any new tab passed to
         * showFragment must be added here, or it will stay visible under the next one.
         */
        val fragmentTags = listOf(
            newMainTag,
            profileTag,
            "OverviewFragment",
            "advices",
        )
    }

    /**
     * Only a reused NewMainFragment gets its app bar expanded. Newly added fragments and other
     * tags are left untouched.
     */
    private fun refreshMainFragment(fragment: Fragment) {
        if (fragment.tag == newMainTag) {
            (fragment as? NewMainFragment)?.expandAppBar()
        }
    }

    /**
     * Precondition: the current activity must be a FragmentActivity, or the call does nothing. The
     * caller builds the fragment argument before this check. It is used only when no fragment with
     * that tag exists yet; on reuse it is discarded.
     */
    private fun showFragment(tag: String, containerId: Int, fragment: Fragment) {
        val activity = (activityHolder.currentActivity as? FragmentActivity) ?: return

        dismissCurrent()

        // nothing to show into without the container view
        val container = activity.findViewById<View>(containerId) ?: return

        // BottomSheetBehavior.from throws IllegalArgumentException when the container has no
        // BottomSheetBehavior in its layout params. The container must therefore sit in a bottom
        // sheet layout.
        expandBottomSheet(container)

        activity.supportFragmentManager.findFragmentByTag(tag)?.let {
            activity.supportFragmentManager.applyFragmentTransaction { show(it) }
            refreshMainFragment(it)
        } ?: run {
            activity.supportFragmentManager.applyFragmentTransaction { add(containerId, fragment, tag) }
        }

    }

    /**
     * Each fragment found is hidden in its own transaction. Tags with no fragment are skipped, so
     * a call with nothing shown changes nothing.
     */
    fun dismissCurrent() {
        val activity = (activityHolder.currentActivity as? FragmentActivity) ?: return

        for (tag in fragmentTags) {
            val fragment = activity.supportFragmentManager.findFragmentByTag(tag) ?: continue
            activity.supportFragmentManager.applyFragmentTransaction { hide(fragment) }
        }
    }

    fun openSnippets() {
        val context = activityHolder.currentActivity ?: return
        context.startActivityForResultAnimated(
            SnippetsEntityBottomSheetActivity.createIntent(context, ScreenOrderInteractorMode.NO_PITCH_ONBOADING),
            1022,
        )
    }

    fun showActionsBottomSheet(doOnHistoryClick: () -> Unit) {
        val activity = (activityHolder.currentActivity as? FragmentActivity) ?: return
        // doOnHistoryClick is passed to the sheet through create, and the sheet is shown under a
        // fixed tag.
        NewMainActionsBottomSheetFragment.create(doOnHistoryClick)
            .show(activity.supportFragmentManager, "NewMainActionsBottomSheetFragment")
    }

    /**
     * showHistory reaches only a newly created NewMainFragment. If one is already added, the new
     * instance and its bundle are dropped, so the flag has no effect.
     */
    fun showMain(showHistory: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("showHistory", showHistory)
        showFragment(
            newMainTag,
            IdRes.fragmentContainer,
            NewMainFragment().apply {
                arguments = bundle
            }
        )
    }

    fun showOverview() {
        // The counter goes up before showFragment runs, so it grows even when no FragmentActivity
        // is present and nothing is shown.
        localData.overviewScreenOpenedCount++
        showFragment(
            "OverviewFragment",
            IdRes.fragmentContainer,
            overviewRoute.createFragment(),
        )
    }

    fun openUrl(url: String, presenter: String) {
        val context = activityHolder.currentActivity ?: return
        // The presenter "webView" opens the in-app web activity tagged with MAIN_SCREEN. Any other
        // value goes to the top-level openUrl helper, which Kotlin resolves over this member
        // because its first parameter is the context.
        if (presenter == "webView")
            context.startActivitySlide(OverrideWebViewActivity.newIntent(context, url, Value.MAIN_SCREEN.value))
        else
            openUrl(context, url)
    }

    fun openPremiumPitch() {
        val context = activityHolder.currentActivity ?: return
        context.startActivitySlide(PremiumPitchActivity.createIntent(context, askForRegister = true, fromScreen = PitchFromScreen.SALE))
    }

    fun openLockCategories() {
        val context = activityHolder.currentActivity ?: return
        context.startActivitySlide(Intent(context, LockCategoriesActivity::class.java))
    }

    private fun expandBottomSheet(container: View) {
        BottomSheetBehavior.from(container).run {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Takes the same showFragment path as the other tabs, but wrapped in fromCallable, so callers
     * get fromCallable's return value instead of Unit.
     */
    fun showAdvices() = fromCallable {
        showFragment(
            "advices",
            IdRes.fragmentContainer,
            advicesRoute.getFragment(),
        )
    }

    fun showProfile() {
        showFragment(
            profileTag,
            IdRes.fragmentContainer,
            ProfileFragment(),
        )
    }
}
