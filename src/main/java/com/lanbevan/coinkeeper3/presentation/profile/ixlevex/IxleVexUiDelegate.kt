/*
 * Binds the view model's replayed state to the autocategorization toggle, status text, status
 * button and description of the settings screen. Each model redraws these views; the disabled
 * branch hides the status views, and the enabled branch chooses text, colors, icon and visibility
 * from the IxleVexState. Toggle changes and status button clicks are tracked in analytics and
 * dispatched back to the view model as IxleVexEvent values. Every update first clears the icon
 * animation and detaches the toggle listener, so redraws neither keep a stale spin nor come back
 * as user actions.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import com.lanbevan.coinkeeper3.presentation.profile.AnimationHolder
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setCheckedIfChanged
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import app.databinding.SettingsFragmentBinding
import io.reactivex.rxkotlin.addTo
import app.resources2.ColorRes
import app.resources2.DrawableResources
import app.resources2.StringIds

/**
 * Binds IxleVexViewModel state to the autocategorization views of the settings screen and sends
 * toggle and retry actions back to it.
 */
class IxleVexUiDelegate(
    activity: BaseActivity,
    private val animationHolder: AnimationHolder,
    private val binding: SettingsFragmentBinding
) : ActivityResources(activity) {

    private val ixleVexViewModel: IxleVexViewModel by InjectorHolder.injector.injectFromActivity(activity)
    private val analyticsController: AnalyticsController by InjectorHolder.injector.injectFromActivity(activity)

    init {
        // The lifecycle observer is registered from a message posted to the main looper, so it
        // runs after construction has finished rather than inside init; the subscription is added
        // to the disposables that the observer hands in.
        Handler(Looper.getMainLooper()).post {
            activity.lifecycle.addObserver(RxLifecycleObserver { disposables ->
                ixleVexViewModel.state.subscribe(::updateIxleVexViews).addTo(disposables)
            })
        }
    }

    private fun updateIxleVexViews(model: IxleVexUiModel) = binding.run {
        // Any running spin is cleared on every update and restarted below only for IxleVexSyncing,
        // so it never outlives that state.
        ixleVexStatusButtonIcon.clearAnimation()

        // Detaching first keeps a programmatic change of the checked state from reaching the
        // previous listener, which would send analytics and dispatch IxleVexEnable or
        // IxleVexDisable as if the user had toggled.
        ixleVexToggle.setOnCheckedChangeListener(null) // данная строка безумно важна
        // The Boolean result gates jumpDrawablesToCurrentState, so the switch snaps to its new
        // position without a transition only when the call reports a change.
        if (ixleVexToggle.setCheckedIfChanged(model.isIxleVexEnabled)) ixleVexToggle.jumpDrawablesToCurrentState()
        // Reattached on every update, after the model value is applied, so only later user toggles
        // reach this listener.
        ixleVexToggle.setOnCheckedChangeListener { _, isChecked ->
            analyticsController.track(
                AnalyticsEvent(EventName.PROFILE_AUTOCATEGORIZATION_SETTING, listOf(Param.SET to isChecked.toString()))
            )

            ixleVexViewModel.dispatch(if (isChecked) IxleVexEnable else IxleVexDisable)
        }

        if (model.isIxleVexEnabled) showIxleVexOn(model) else showIxleVexOff()
    }

    private fun showIxleVexOff() = binding.run {
        val context = getActivity()

        // скрыть статус
        ixleVexStatusTextView.visibility = View.GONE
        ixleVexStatusButton.visibility = View.GONE
        ixleVexStatusButtonIcon.visibility = View.GONE

        // текст под переключателем
        ixleVexDescTextView.text = context.getString(StringIds.ixlevex_off)
    }

    private fun showIxleVexOn(model: IxleVexUiModel) = binding.run {
        val context = getActivity()

        // показать статус
        ixleVexStatusTextView.visibility = View.VISIBLE
        // Synced uses INVISIBLE rather than GONE, so the button keeps its layout space; every
        // other state shows the button and icon so they can be clicked for retry.
        val statusVisibility = if (model.ixleVexState == IxleVexSynced) View.INVISIBLE else View.VISIBLE
        ixleVexStatusButton.visibility = statusVisibility
        ixleVexStatusButtonIcon.visibility = statusVisibility

        // текст
        ixleVexStatusTextView.text = getStatusText(model.ixleVexState)
        ixleVexStatusTextView.setTextColor(getStatusTextColor(model.ixleVexState))

        // цвет кнопки статуса
        ViewCompat.setBackgroundTintList(ixleVexStatusButton, ColorStateList.valueOf(getStatusColor(model.ixleVexState)))

        // иконка статуса
        ixleVexStatusButtonIcon.setImageResource(
            when (model.ixleVexState) {
                // Only SyncCompleted gets the check icon; Syncing and SyncFailed use the sync
                // icon, and for Synced the icon is invisible anyway.
                IxleVexSyncCompleted -> DrawableResources.ic_profile_check
                else -> DrawableResources.ic_profile_sync
            }
        )

        // анимация иконки
        if (model.ixleVexState == IxleVexSyncing) ixleVexStatusButtonIcon.startAnimation(animationHolder.animation)

        // обработчик клика на кнопку статуса
        ixleVexStatusButton.setOnDebouncedClickListener {
            // Retry is dispatched whatever the shown state is; the view model decides whether to
            // act. This listener is replaced on each enabled update.
            ixleVexViewModel.dispatch(IxleVexRetrySync)
            analyticsController.track(AnalyticsEvent(EventName.PROFILE_AUTOCATEGORIZATION_SYNC_RETRY))
        }

        // текст под переключателем
        ixleVexDescTextView.text = context.getString(StringIds.ixlevex_on)
    }

    /**
     * Used as an expression over a sealed class, so adding an IxleVexState subclass fails to
     * compile until it is handled here and in both color functions.
     */
    private fun getStatusText(state: IxleVexState) = when (state) {
        // Synced and SyncCompleted share the success text and differ only in colors and icon.
        IxleVexSynced -> getString(StringIds.profile_ixlevex_success)
        IxleVexSyncCompleted -> getString(StringIds.profile_ixlevex_success)
        IxleVexSyncing -> getString(StringIds.profile_ixlevex_progress)
        IxleVexSyncFailed -> getString(StringIds.profile_ixlevex_fail)
    }

    /**
     * Background tint of the status button; SyncCompleted, Syncing and SyncFailed use the same
     * colors as their status text.
     */
    private fun getStatusColor(state: IxleVexState) = getColor(
        when (state) {
            IxleVexSynced -> ColorRes.light_blue_gray_pressed
            IxleVexSyncCompleted -> ColorRes.light_green
            IxleVexSyncing -> ColorRes.orange_yellow
            IxleVexSyncFailed -> ColorRes.lipstick
        }
    )

    /**
     * Matches the button tint for every state except Synced, which uses the primary text color
     * instead of the pressed gray.
     */
    private fun getStatusTextColor(state: IxleVexState) = getColor(
        when (state) {
            IxleVexSynced -> ColorRes.text_color_primary
            IxleVexSyncCompleted -> ColorRes.light_green
            IxleVexSyncing -> ColorRes.orange_yellow
            IxleVexSyncFailed -> ColorRes.lipstick
        }
    )
}
