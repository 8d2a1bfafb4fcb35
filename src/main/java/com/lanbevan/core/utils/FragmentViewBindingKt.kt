/*
 * Two extension helpers that each build a FragmentViewBindingDelegate from the receiving fragment
 * and a View-to-binding factory; the bottom-sheet form passes the same arguments to the same
 * delegate.
 */
package com.lanbevan.core.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

inline fun <T : ViewBinding> Fragment.viewBindingFragment(noinline viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

inline fun <T : ViewBinding> BottomSheetDialogFragment.viewBindingBottomSheet(noinline viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
