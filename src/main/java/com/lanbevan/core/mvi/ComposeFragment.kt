/*
 * Hosts a fragment's UI in a ComposeView, created in onCreateView and released in onDestroyView.
 * Subclasses fill it through setContent, which wraps the content in AppTheme following the system
 * dark setting.
 */
package com.lanbevan.core.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.lanbevan.core.ui.theme.AppTheme

abstract class ComposeFragment : Fragment() {

    private var composeView: ComposeView? = null

    override fun onDestroyView() {
        super.onDestroyView()
        composeView = null
    }

    protected fun setContent(
        content: @Composable () -> Unit
    ) {
        // composeView is non-null only between onCreateView and onDestroyView, so calling this at
        // any other time throws.
        composeView!!.setContent {
            AppTheme(isSystemInDarkTheme()) { content() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also { composeView = it }
    }
}
