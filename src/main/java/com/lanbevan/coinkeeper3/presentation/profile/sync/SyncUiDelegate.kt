/*
 * Binds profile sync state to the settings screen's sync card. After construction it posts a
 * lifecycle observer that subscribes to the event handler's state stream and calls updateSyncViews
 * for each ProfileSyncUiModel. The handler is fetched lazily from Koin with the activity as its
 * parameter. Every visible property is recomputed from that one model through small helpers that
 * each evaluate their branches top down. Button taps go back to the handler as SyncIdle events.
 */
package com.lanbevan.coinkeeper3.presentation.profile.sync

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.lanbevan.coinkeeper3.presentation.profile.AnimationHolder
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrGone
import app.resources2.ColorResources
import app.resources2.DrawableResources
import app.resources2.StringIds
import app.databinding.SettingsFragmentBinding
import profilesync.ProfileSyncEventHandler
import java.text.SimpleDateFormat
import java.util.Locale
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class SyncUiDelegate(
    activity: BaseActivity, private val animationHolder: AnimationHolder,
    private val binding: SettingsFragmentBinding,
) : ActivityResources(activity) {

    // Resolved on first use with the hosting activity as an injection parameter
    private val viewModel: ProfileSyncEventHandler by run {
        val params: () -> Array<Any> = { emptyArray() }
        // The activity is captured when the property is initialized and is used later inside the
        // lazy block.
        val owner = getActivity()
        val injector = InjectorHolder.injector
        lazy {
            // The first access comes from the state subscription in init or from a button tap.
            injector.application.getKoin()
                .get<ProfileSyncEventHandler>(ProfileSyncEventHandler::class, null) { parametersOf(owner, *params()) }
        }
    }
    /**
     * Formats day.month, then the full year, because SimpleDateFormat prints every digit when the
     * count of y letters is not two. A 24-hour time follows. The default locale is read once.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyy, HH:mm", Locale.getDefault())

    init {
        val activity = getActivity()
        // Posting defers the observer registration, and with it the first viewModel lookup, to a
        // later main-thread pass outside the constructor.
        Handler(Looper.getMainLooper()).post {
            // Adding the subscription to the observer's disposables means that disposing that set
            // also ends the subscription.
            activity.lifecycle.addObserver(RxLifecycleObserver { disposables ->
                viewModel.state.subscribe(::updateSyncViews).addTo(disposables)
            })
        }
    }

    override fun initViews() {
        binding.syncButtonView.setOnDebouncedClickListener { viewModel.onEvent(SyncIdle) }
    }

    private fun updateSyncViews(state: ProfileSyncUiModel) {
        // Example: with a date set, hasChanges true and neither progress nor success, the result
        // is true. If syncInProgress is also true, the result is false. A missing date always
        // shows the hint.
        val showSyncHint =
            state.hasSyncError || (state.hasChanges && !state.syncInProgress && !state.successAfterSync) || state.lastSyncDate == null

        binding.syncHintView.setVisibleOrGone(showSyncHint)
        updateHintMargin(showSyncHint)

        binding.syncButtonDecorView.apply {
            // Stops any running rotation before the icon changes. It is restarted at the end only
            // while a sync is running.
            clearAnimation()
            visibility =
                if (state.syncInProgress || state.successAfterSync || state.hasSyncError) View.VISIBLE else View.GONE
            setImageResource(
                if (state.successAfterSync) DrawableResources.ic_profile_check else DrawableResources.ic_profile_sync
            )
        }

        binding.syncLockView.visibility = if (state.syncLocked) View.VISIBLE else View.GONE

        // This must run before the styling below, because buttonBackground and buttonTextColor
        // read isClickable back as their isActive input.
        binding.syncButtonView.isClickable = state.userRegistered || state.syncLocked

        // Update text colors
        binding.syncDateView.setTextColor(statusTextColor(state))
        binding.syncHintView.setTextColor(hintTextColor(state))

        // Update texts
        binding.syncDateView.text = syncDateText(state)
        binding.syncHintView.text = hintText(state)
        binding.syncButtonView.text = syncButtonText(state)

        // Update button styling
        binding.syncButtonView.background = buttonBackground(state, binding.syncButtonView.isClickable)
        binding.syncButtonView.setTextColor(buttonTextColor(state, binding.syncButtonView.isClickable))

        if (state.syncInProgress) {
            binding.syncButtonDecorView.startAnimation(animationHolder.animation)
        } else {
            binding.syncButtonDecorView.clearAnimation()
        }
    }

    /**
     * Because the first match wins, a missing date beats an error and gives grayish blue. With a
     * date, an error and changes, the hasChanges branch fails and lipstick is used.
     */
    private fun statusTextColor(state: ProfileSyncUiModel): Int = getColor(
        when {
            // Группа для состояния, когда дата отсутствует
            state.lastSyncDate == null -> ColorResources.grayish_blue_dark

            // В процессе синхронизации
            state.syncInProgress -> ColorResources.orange_yellow

            // Завершена
            state.successAfterSync -> ColorResources.light_green

            // Бывали изменения
            state.hasChanges && !state.hasSyncError -> ColorResources.text_color_primary

            // Получена ошибка
            state.hasSyncError -> ColorResources.lipstick

            // Для всех остальных случаев
            else -> ColorResources.text_color_primary
        }
    )

    /**
     * Lipstick appears only for an error after at least one sync.
     */
    private fun hintTextColor(state: ProfileSyncUiModel): Int = getColor(
        if (state.lastSyncDate != null && state.hasSyncError) ColorResources.lipstick
        else ColorResources.grayish_blue_dark
    )

    /**
     * The divider sits at 12dp when the hint is shown and at 38dp when it is hidden. Assigning the
     * params back requests a new layout.
     */
    private fun updateHintMargin(showSyncHint: Boolean) {
        val params = binding.syncDivider.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = if (showSyncHint) 12.dpToPxInt() else 38.dpToPxInt()
        binding.syncDivider.layoutParams = params
    }

    /**
     * Progress text hides even a known last sync time.
     */
    private fun syncDateText(state: ProfileSyncUiModel): String = when {

        state.syncInProgress -> getString(StringIds.profile_sync_process)
        state.lastSyncDate == null -> getString(StringIds.profile_sync_never)
        else -> dateFormat.format(state.lastSyncDate)
    }

    /**
     * With no date, a locked user gets the platinum text whether registered or not. The
     * has-changes text is also the fallback for a registered, unlocked user who has no date and no
     * error, a case in which the hint is visible.
     */
    private fun hintText(state: ProfileSyncUiModel): String = when {

        state.lastSyncDate == null && !state.userRegistered && !state.syncLocked -> {
            getString(StringIds.profile_sync_registration_for_sync)
        }

        state.lastSyncDate == null && state.syncLocked -> {
            getString(StringIds.profile_sync_platinum_required)
        }

        state.hasSyncError -> {
            state.syncError
        }

        else -> {
            getString(StringIds.profile_sync_has_changes)
        }
    }

    /**
     * The label is blank whenever the decor icon is visible, which matches the visibility rule in
     * updateSyncViews.
     */
    private fun syncButtonText(state: ProfileSyncUiModel): String = when {

        state.syncInProgress || state.successAfterSync || state.hasSyncError -> ""
        state.syncLocked -> getString(StringIds.common_sync)
        else -> getString(StringIds.common_sync)
    }

    private fun buttonTextColor(state: ProfileSyncUiModel, isActive: Boolean): Int = getColor(
            when {
                // This branch needs syncLocked, which also makes the button clickable. It
                // therefore has to come before isActive.
                state.lastSyncDate == null && !state.userRegistered && state.syncLocked ->
                    ColorResources.day_grayish_blue_dark_night_black
                isActive -> android.R.color.black
                else -> ColorResources.core_black_52
            }
        )

    /**
     * Progress wins over success. An unregistered, unlocked user with an error is not clickable
     * and gets the disabled selector.
     */
    private fun buttonBackground(state: ProfileSyncUiModel, isActive: Boolean): Drawable? = getDrawable(
        when {
            state.syncInProgress -> DrawableResources.shape_bg_sync_repeat
            state.successAfterSync -> DrawableResources.shape_bg_sync_success
            state.hasSyncError && state.userRegistered -> DrawableResources.shape_bg_sync_error
            isActive -> DrawableResources.selector_gray_button
            else -> DrawableResources.selector_gray_button_disabled
        }
    )
}
