package com.lanbevan.coinkeeper3.presentation.snippets

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.snippets.controller.SnippetController
import com.lanbevan.coinkeeper3.utils.extensions.observeOnMain
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.utils.subscribeDefault
import io.reactivex.rxkotlin.addTo

/**
 * The accounts step of the onboarding wizard: the account rows to pick from, continue, and later
 * when the step may be skipped.
 */
class SnippetsAccountFragment : BaseFragment(R.layout.fragment_snippets_account) {

    companion object {
        fun newInstance(skippable: Boolean, isStory: Boolean) = SnippetsAccountFragment().apply {
            arguments = bundleOf("skippable" to skippable, "isStory" to isStory)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = InjectorHolder.injector.injectFromActivity<SnippetController>(context as FragmentActivity).value
        val adapter = SnippetsEntityAdapter { controller.dispatch(SnippetsSearched(it)) }
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val hint = view.findViewById<TextView>(R.id.snippetsHintTextView)
        val continueButton = view.findViewById<Button>(R.id.doneButton)
        continueButton.setOnDebouncedClickListener { controller.dispatch(SnippetsIdle) }
        view.findViewById<TextView>(R.id.snippetsLaterButton).apply {
            visibility = if (requireArguments().getBoolean("skippable")) View.VISIBLE else View.GONE
            setOnDebouncedClickListener { controller.dispatch(SnippetsRefreshed) }
        }
        controller.observeAlerts().observeOnMain().subscribeDefault { model ->
            adapter.setSelectionEnabled(true)
            adapter.setItems(model.accounts)
            hint.text = model.suggestionText
            // Continue needs at least one picked account, as the tooltip says.
            continueButton.isEnabled = !model.isTooltipVisible
        }.addTo(fragmentDestroyDisposable.value)
    }
}
