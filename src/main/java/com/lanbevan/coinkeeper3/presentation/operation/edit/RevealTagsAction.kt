/*
 * Brings the tags area back into view: shows the tags search button, slides four views to
 * translationY 0 in parallel over 250 ms, then notifies the activity.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ViewIds

internal class RevealTagsAction(
    private val activity: EditOperationActivity
) : () -> Unit {

    override fun invoke() {
        val searchButton = activity.findViewById<ImageView>(ViewIds.tagsSearchView)
        searchButton.visibility = View.VISIBLE

        // translationY 0 returns each view to its laid-out position, whatever offset it had
        // before.
        activity.findViewById<RecyclerView>(ViewIds.tagRecyclerView)
            .animate()
            .translationY(0f)
            .setDuration(250L)
            .start()

        activity.findViewById<TextView>(ViewIds.extraActionView)
            .animate()
            .translationY(0f)
            .setDuration(250L)
            .start()

        activity.findViewById<View>(ViewIds.repeatOperation)
            .animate()
            .translationY(0f)
            .setDuration(250L)
            .start()

        activity.findViewById<View>(ViewIds.remindOperation)
            .animate()
            .translationY(0f)
            .setDuration(250L)
            .start()

        // start() returns at once, so this call runs while the slides are still in progress.
        activity.revealTagsDone()
    }
}
