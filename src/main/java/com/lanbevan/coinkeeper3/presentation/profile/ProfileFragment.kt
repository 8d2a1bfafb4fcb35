/*
 * Shows the profile settings screen by handing one shared view binding to a fixed list of UI
 * delegates, each setting up its own part of the layout. The list is built lazily on first use in
 * onViewCreated, when the binding's view exists, and setup runs on each delegate in list order.
 * The fragment itself saves and restores the visibility of three views across recreation. When
 * hosted by ProfileActivity, it also wraps that activity in swipe-back during creation.
 */
package com.lanbevan.coinkeeper3.presentation.profile

import android.os.Bundle
import android.view.View
import app.databinding.SettingsFragmentBinding
import com.lanbevan.coinkeeper3.presentation.profile.ads.AdsUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.ixlevex.IxleVexUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.budget.BudgetUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.commoninfo.CommonInfoDelegate
import com.lanbevan.coinkeeper3.presentation.profile.darktheme.DarkThemeUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.deleteaccount.DeleteAccountUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.help.HelpUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.imports.ImportsUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.passcode.PassCodeUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.promocards.PromoCardsUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.promocode.ProfilePromoDelegate
import com.lanbevan.coinkeeper3.presentation.profile.smsbilling.SmsBillingUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.startscreen.StartScreenDelegate
import com.lanbevan.coinkeeper3.presentation.profile.subscription.ProfileSubscriptionUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.sync.SyncUiDelegate
import com.lanbevan.coinkeeper3.presentation.profile.user.UserUiDelegate
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.viewBindingFragment
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.grpc.PromoCardPlace
import app.resources2.LayoutRes

class ProfileFragment : BaseFragment(LayoutRes.fragment_profile) {
    /**
     * Starts with an empty email; the holder goes to UserUiDelegate, the only delegate in the list
     * that receives it.
     */
    private val defaultValue: ProfileEmailHolder = ProfileEmailHolder("")
    /**
     * SyncUiDelegate and IxleVexUiDelegate share this holder, so both get the same RotateAnimation
     * instance.
     */
    private val animationHolder = AnimationHolder()
    private val binding by viewBindingFragment(SettingsFragmentBinding::bind)
    /**
     * Lazy because requireActivity and binding need the fragment attached and its view created;
     * the first read happens in setupDelegates. The cast throws if the host is not a BaseActivity.
     */
    private val uiDelegates: List<ActivityResources> by lazy {
        val activity = requireActivity() as BaseActivity
        listOf(
            SyncUiDelegate(
                activity = activity,
                animationHolder = animationHolder,
                binding = binding
            ),
            ProfileSubscriptionUiDelegate(
                activity = activity,
                binding = binding
            ),
            ImportsUiDelegate(
                activity = activity,
                binding = binding,
            ),
            HelpUiDelegate(
                activity = activity,
                binding = binding
            ),
            UserUiDelegate(
                activity = activity,
                emailHolder = defaultValue,
                binding = binding,
            ),
            IxleVexUiDelegate(
                activity = activity,
                animationHolder = animationHolder,
                binding = binding
            ),
            BudgetUiDelegate(
                activity = activity,
                binding = binding
            ),
            PassCodeUiDelegate(
                activity = activity,
                binding = binding
            ),
            DarkThemeUiDelegate(
                activity = activity,
                binding = binding
            ),
            CommonInfoDelegate(
                activity = activity,
                binding = binding
            ),
            ProfilePromoDelegate(
                activity = activity,
                binding = binding
            ),
            StartScreenDelegate(
                activity = activity,
                binding = binding
            ),
            PromoCardsUiDelegate(
                activity = activity,
                binding = binding
            ),
            AdsUiDelegate(
                activity = activity,
                binding = binding
            ),
            SmsBillingUiDelegate(
                activity = activity,
                binding = binding
            ),
            DeleteAccountUiDelegate(
                activity = activity,
                binding = binding
            ),
        )
    }

    private fun setupDelegates() {
        // Calls setup on each delegate in list order, from SyncUiDelegate first to
        // DeleteAccountUiDelegate last.
        uiDelegates.forEach(ActivityResources::setup)
        // Prepares the promo card frame to fade in after 250 ms, bound to the numeric value of the
        // PROFILE card place.
        binding.promoCardsFrame.prepareFadeIn()
            .withDelayMillis(250)
            .bind(
                PromoCardPlace.PROFILE.number,
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any other host skips the swipe-back wrap by returning early.
        val profileActivity = requireActivity() as? ProfileActivity
            ?: return

        profileActivity.wrapInSwipeBack(LayoutRes.activity_profile)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delegates need the inflated view, so setup waits for onViewCreated rather than onCreate.
        setupDelegates()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated, so the delegates have already set up and the saved visibility
        // then overrides theirs; on a fresh start the bundle is null and nothing is restored.
        savedInstanceState?.let(::restoreViewVisibility)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores each view's current visibility as an int, one key per view.
        saveViewVisibility(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only these three views have their visibility carried across recreation by this fragment.
     */
    private fun restoreViewVisibility(savedInstanceState: Bundle) = with(binding) {
        // A missing key falls back to GONE, so a bundle without these entries hides all three
        // views.
        helpView.visibility = savedInstanceState.getInt(KEY_HELP_VIEW, View.GONE)
        helpDivider.visibility = savedInstanceState.getInt(KEY_HELP_DIVIDER, View.GONE)
        syncHintView.visibility = savedInstanceState.getInt(KEY_SYNC_HINT_VIEW, View.GONE)
    }

    private fun saveViewVisibility(outState: Bundle) = with(binding) {
        outState.putInt(KEY_HELP_VIEW, helpView.visibility)
        outState.putInt(KEY_HELP_DIVIDER, helpDivider.visibility)
        outState.putInt(KEY_SYNC_HINT_VIEW, syncHintView.visibility)
    }

    companion object {
        /**
         * Bundle keys; each must match between saveViewVisibility and restoreViewVisibility.
         */
        private const val KEY_HELP_VIEW = "helpView"
        private const val KEY_HELP_DIVIDER = "helpDivider"
        private const val KEY_SYNC_HINT_VIEW = "syncHintView"
    }
}
