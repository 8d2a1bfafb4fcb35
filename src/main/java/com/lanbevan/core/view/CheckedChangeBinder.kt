/*
 * Routes a CompoundButton's checked-state changes to a caller-supplied callback and lets code set
 * the state without firing it. bind must run first, because setChecked before bind throws
 * UninitializedPropertyAccessException on the lateinit fields.
 */
package com.lanbevan.core.view

import android.widget.CompoundButton
import com.lanbevan.core.utils.setCheckedIfChanged

class CheckedChangeBinder {

  private lateinit var compoundButton: CompoundButton
  private lateinit var checkedListenerExternal: (isChecked: Boolean) -> Unit
  /**
   * Created once and reused, so setChecked can reattach this same listener instance after
   * detaching it.
   */
  private val onCheckedChangeListener =
    CompoundButton.OnCheckedChangeListener { _, isChecked ->
      checkedListenerExternal(isChecked)
    }

  fun bind(compoundButton: CompoundButton, checkedListenerExternal: (isChecked: Boolean) -> Unit) {
    this.compoundButton = compoundButton
    this.checkedListenerExternal = checkedListenerExternal
    compoundButton.setOnCheckedChangeListener(onCheckedChangeListener)
  }

  // Changes the checked state without notifying the external listener.
  fun setChecked(isChecked: Boolean) {
    compoundButton.setOnCheckedChangeListener(null)
    compoundButton.setCheckedIfChanged(isChecked)
    compoundButton.setOnCheckedChangeListener(onCheckedChangeListener)
  }
}
