/*
 * Handles comment edits by refreshing the on-screen character counter and dispatching the full
 * text as CommentChanged to the activity's viewModel.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import actions.CommentChanged
import android.widget.TextView
import app.resources2.ViewIds

internal class CommentChangeLambda(
    private val activity: EditOperationActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        onCommentTextChanged(
            text = text
        )
    }

    private fun onCommentTextChanged(text: String) {
        // The counter caps at 120, so a 130-character comment shows 120/120.
        activity.findViewById<TextView>(ViewIds.commentCounterView).text = "${text.length.coerceAtMost(120)}/120"
        activity.viewModel.dispatch(
            CommentChanged(
                comment = text
            )
        )
    }
}
