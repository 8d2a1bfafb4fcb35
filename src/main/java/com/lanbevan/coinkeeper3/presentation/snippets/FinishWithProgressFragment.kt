/*
 * Shows the finish-with-progress layout and starts its CoinLoadingView spinning once the view
 * exists.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import android.os.Bundle
import android.view.View
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.view.CoinLoadingView

class FinishWithProgressFragment : BaseFragment(R.layout.fragment_snippets_finish_with_progress) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, when requireView returns the inflated view.
        requireView().findViewById<CoinLoadingView>(R.id.syncImageView).startSpinning()
    }
}
