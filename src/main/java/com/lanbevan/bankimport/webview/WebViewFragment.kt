package com.lanbevan.bankimport.webview

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanbevan.bankimport.R
import com.google.android.material.snackbar.Snackbar

class WebViewFragment : Fragment() {
    companion object WebViewFragmentFactory {
        /**
         * Lives in the companion, so every instance shares it and the latest create or
         * setSnackbarEnabled call decides it for all.
         */
        private var snackbarEnabled = false
        fun create(webView: WebView, showCloseButton: Boolean): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.webView = webView
            setSnackbarEnabled(showCloseButton)
            return fragment
        }

        fun setSnackbarEnabled(value: Boolean) {
            snackbarEnabled = value
        }
    }

    private var webView: WebView? = null
    private var previousPaddingTop = 0
    private var snackbar: Snackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Saves and clears the root frame's top padding so the web view fills the screen;
        // onDestroyView restores it.
        previousPaddingTop =
            activity?.findViewById<FrameLayout>(R.id.rootFrame)?.paddingTop ?: 0
        activity?.findViewById<FrameLayout>(R.id.rootFrame)?.setPadding(0, 0, 0, 0)
        val mainFragment = inflater.inflate(R.layout.fragment_alfabank, container, false)
        val webView = webView
        // Without a web view the inflated layout is returned unchanged.
        if(webView != null){
            mainFragment as FrameLayout
            mainFragment.removeAllViews()
            mainFragment.addView(webView)
        }
        return mainFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The snackbar is indefinite, so it stays until dismissed here or by the close button.
        snackbar?.dismiss()
        activity?.findViewById<FrameLayout>(R.id.rootFrame)?.setPadding(0, previousPaddingTop, 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSnackbar()
    }

    private fun showSnackbar() {
        if (snackbarEnabled) {
            // An empty-text snackbar pinned to the top; the inflated custom layout supplies the
            // close button.
            snackbar = Snackbar.make(
                requireView(),
                "",
                Snackbar.LENGTH_INDEFINITE
            )
            snackbar?.view?.let { view ->
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.TOP
                view.layoutParams = params
            }
            val customSnackView = View.inflate(requireContext(), R.layout.snackbar, null)
            customSnackView.findViewById<ImageView>(R.id.close).setOnClickListener(::onCloseClicked)
            (snackbar?.view as ViewGroup).addView(customSnackView)
            snackbar?.view?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.container_snackbar)
            snackbar?.show()
        }
    }

    private fun onCloseClicked(view: View) {
        snackbar?.dismiss()
    }
}
