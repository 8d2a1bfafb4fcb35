/*
 * Shows a bottom sheet holding the expanded actions list, closed by its close icon or by the
 * frame's dismiss action. create stores the history callback in the companion object and then
 * builds the fragment. onViewCreated reads that stored value and hands it to the frame. Because
 * the field is shared, the latest create call decides the callback for every instance whose view
 * is created afterwards.
 */
package com.lanbevan.coinkeeper3.presentation.main

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StyleIds
import com.lanbevan.coinkeeper3.presentation.main.actions.ActionsListFrame
import com.lanbevan.coinkeeper3.presentation.main.actions.ExpandedActionsListFrame
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * create() hands over doOnHistoryClick. A sheet the system restores after the process was killed
 * is made without create() and keeps the default, which does nothing.
 */
class NewMainActionsBottomSheetFragment : BottomSheetDialogFragment() {

  override fun getTheme(): Int = StyleIds.BottomSheetDialogTheme

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Passing theme applies the style that getTheme returns to the dialog.
    val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
    return bottomSheetDialog
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val closeView = requireView().findViewById<ImageView>(IdRes.close)
    // Clicks are debounced, so rapid taps on close do not call dismiss repeatedly.
    closeView.setOnDebouncedClickListener(::dismiss)

    // The callback is read when the view is created, not when create was called, so a later create
    // call changes what this sheet receives.
    val frame: ActionsListFrame = requireView().findViewById<ExpandedActionsListFrame>(IdRes.expandedActionsListFrame)
    frame.setDoOnHistoryClick(doOnHistoryClick)

    requireView().findViewById<ExpandedActionsListFrame>(IdRes.expandedActionsListFrame)
      .setDismissAction(::dismiss)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(LayoutRes.fragment_actions_bottom_sheet_fragment, container)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    // Handed over statically before the fragment is created
    private var doOnHistoryClick: () -> Unit = {}

    fun create(doOnHistoryClick: () -> Unit): NewMainActionsBottomSheetFragment {
      // Overwrites the single shared callback, which any sheet created from now on picks up.
      this.doOnHistoryClick = doOnHistoryClick
      return NewMainActionsBottomSheetFragment()
    }
  }
}
