/*
 * Base class for fragments, optionally built from a layout id, with a string result callback, a
 * CompositeDisposable created lazily and disposed in onDestroy, and helpers for colours and
 * back-press handling.
 */
package com.lanbevan.core.fragment

import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Base fragment.
 */
abstract class BaseFragment : Fragment {

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    constructor() : super()

    var resultListener: ((String) -> Unit)? = null

    // Created on first use; disposed in onDestroy only if it was ever created.
    protected val fragmentDestroyDisposable = lazy { CompositeDisposable() }

    /**
     * requireContext throws when the fragment is not attached, so call this only while it is
     * attached.
     */
    protected fun getColor(@ColorRes colorId: Int) = ContextCompat.getColor(requireContext(), colorId)

    protected fun addBackPressedCallback(callback: () -> Unit) {

        // Passing this fragment as the lifecycle owner keeps the callback active only while the
        // fragment is at least started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    callback()
                }
            }
        )
    }

    override fun onDestroy() {
        if (fragmentDestroyDisposable.isInitialized()) {
            fragmentDestroyDisposable.value.dispose()
        }

        super.onDestroy()
    }
}
