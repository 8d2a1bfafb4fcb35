/*
 * Renders each operation row that is not a correction and has a comment or tags, on top of the
 * base operation delegate's row. CommentViewHolder inflates the plain operation layout, then adds
 * the comment sublayout inside it. bindItem lets the base class bind first, then sets the
 * visibility and text of the comment, its tail and the tags. Only after that does it adjust the
 * comment's top margin and the merchant view's constraints, because both steps read the visibility
 * just set. Layout params are reassigned only when a value actually changes.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.utils.extensions.isGone
import com.lanbevan.coinkeeper3.utils.extensions.isVisible
import com.lanbevan.core.utils.dpToPx
import com.lanbevan.core.utils.getViewLayoutInflater
import com.lanbevan.core.utils.setTextIfChanged
import com.lanbevan.core.utils.setVisibleOrGone
import app.list.items.ListItem
import app.list.items.OperationItem
import tariff.Operation

class CommentOperationAdapterDelegate(
    listener: (Operation) -> Unit,
    operationConfirmListener: (Operation) -> Unit,
    operationUndoListener: (Operation) -> Unit
) : OperationAdapterDelegate(listener, operationConfirmListener, operationUndoListener) {

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        // Corrections are excluded here because CorrectionAdapterDelegate claims them. Rows with
        // neither a comment nor tags are left to other delegates.
        return item is OperationItem && !item.isCorrection && item.hasCommentOrTags()
    }

    override fun createViewHolder(parent: ViewGroup): OperationAdapterDelegate.OperationViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_operation, parent, false)
        // The plain operation layout is inflated here, and CommentViewHolder adds the comment
        // block to it.
        return CommentViewHolder(view)
    }

    override fun bindItem(
        operationItem: OperationItem,
        viewHolder: OperationAdapterDelegate.BaseOperationViewHolder
    ) {
        super.bindItem(operationItem, viewHolder)
        // This cast holds only because createViewHolder always returns a CommentViewHolder.
        val holder = viewHolder as CommentViewHolder

        // An item can reach this point through its tags alone, so an empty comment hides both the
        // text and its tail.
        if (operationItem.operation.comment.isEmpty()) {
            holder.commentView.setVisibleOrGone(false)
            holder.commentTailView.setVisibleOrGone(false)
        } else {
            holder.commentView.setVisibleOrGone(true)
            holder.commentTailView.setVisibleOrGone(true)
            holder.commentView.setTextIfChanged(operationItem.operation.comment)
        }

        if (operationItem.operation.tagNames.isEmpty()) {
            holder.tagsView.setVisibleOrGone(false)
        } else {
            holder.tagsView.setVisibleOrGone(true)
            holder.tagsView.setTextIfChanged(operationItem.operation.tagNames)
        }

        // Both updates must run after the visibility changes above, since they read tagsView
        // visibility.
        updateTopMargin(holder)
        updateTagsConstraints(holder)
    }

    private fun updateTopMargin(vh: CommentViewHolder) {
        // With no merchant text and the tags gone, the comment sits 12dp down; in every other case
        // it sits 6dp down.
        val top = if (vh.merchantView.text.isEmpty() && vh.tagsView.isGone) 12f.dpToPx() else 6f.dpToPx()
        val params = vh.commentView.layoutParams as ViewGroup.MarginLayoutParams
        // Returning early skips reassigning layoutParams when the margin is already correct.
        if (params.topMargin == top.toInt()) return
        params.topMargin = top.toInt()
        vh.commentView.layoutParams = params
    }

    // Stretches the merchant view up to the tags view when the tags are the only visible part
    private fun updateTagsConstraints(vh: CommentViewHolder) {
        // With empty merchant text the merchant constraints are left as they are.
        if (vh.merchantView.text.isEmpty()) return
        val params = vh.merchantView.layoutParams as ConstraintLayout.LayoutParams

        val width: Int
        val baseId: Int

        // Example: tags visible and both price views not visible gives width 0 with its end tied
        // to the tags' start. Any other case gives wrap_content and an unset end constraint.
        if (vh.tagsView.isVisible && !hasVisibleParts(vh)) {
            width = 0
            baseId = vh.tagsView.id
        } else {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            baseId = ConstraintLayout.LayoutParams.UNSET
        }

        // Params are written back only when the width or end constraint differs, so a rebind with
        // the same state changes nothing.
        if (params.width != width || params.endToStart != baseId) {
            params.width = width
            params.endToStart = baseId
            vh.merchantView.layoutParams = params
        }
    }

    /**
     * True if at least one of the two price views is visible.
     */
    private fun hasVisibleParts(holder: OperationAdapterDelegate.OperationViewHolder): Boolean {
        return holder.fromPriceView.isVisible || holder.toPriceView.isVisible
    }

    class CommentViewHolder(view: View) : OperationAdapterDelegate.OperationViewHolder(view) {
        init {
            val root = (view as ViewGroup)
            // The row height becomes wrap_content so it can grow with the added comment lines.
            root.layoutParams = root.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            val li = view.getViewLayoutInflater()
            // attachToRoot is true, so the sublayout joins the row. The property initializers
            // below run after this init block, which lets their lookups find the added views.
            li.inflate(R.layout.operation_comment_layout, root, true)
        }

        val commentView: TextView = view.findViewById(R.id.commentView)
        val commentTailView: View = view.findViewById<ImageView>(R.id.commentTailView)
        val tagsView: TextView = view.findViewById(R.id.tagsView)
    }
}
