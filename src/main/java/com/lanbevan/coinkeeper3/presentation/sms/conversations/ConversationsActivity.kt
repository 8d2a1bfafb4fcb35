/*
 * Lists conversations and lets the user pick one. The controller is built from the
 * need.show.success flag and the account id in the launching intent. Its state stream is
 * subscribed in init, and each state is drawn into the empty message, the list and the title. A
 * tapped row becomes a ConversationSelected event for the controller. An OK result from a screen
 * started here is passed back to this screen's caller before it closes.
 */
package com.lanbevan.coinkeeper3.presentation.sms.conversations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources3.Log2
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.sms.conversations.controller.ConversationsController
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.setupLifecycleAwareRx
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.domain.utils.pairwise
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.activity_conversations.*

internal class ConversationsActivity : BaseActivity() {

    // A missing account id is passed as an empty string, and a missing flag as false.
    private val viewModel: ConversationsController by InjectorHolder.injector.injectFromActivity<ConversationsController>(this) {
        arrayOf(
            intent.getBooleanExtra("need.show.success", false),
            intent.getStringExtra("account.id") ?: ""
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        // Any OK result closes this screen. Only when it carries selected.pattern is that value
        // copied into this screen's own result; otherwise no result is set here.
        if (resultCode == Activity.RESULT_OK) {
            if (data?.hasExtra("selected.pattern") == true) {
                val intent = Intent()
                intent.putExtra(
                    "selected.pattern",
                    data.getSerializableExtra("selected.pattern")
                )
                setResult(
                    Activity.RESULT_OK,
                    intent
                )
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrapInSwipeBack(R.layout.activity_conversations)
        addBackPressedCallback {
            finishActivity()
        }
        setupRecyclerView()
    }

    init {
        setupLifecycleAwareRx { disposables ->
            // The title is shown only for the first emitted state.
            viewModel.state
                .pairwise()
                .subscribe({ (old, new) ->
                    renderState(
                        showTitle = old == null,
                        model = new,
                    )
                }, { error -> Log2.error(error) })
                .addTo(disposables)
        }
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun renderState(
        showTitle: Boolean,
        model: ConversationsUiModel,
    ) {
        // Exactly one of the empty message and the list is visible: an empty items list shows the
        // message and hides the list.
        emptyMessageGroup.setVisibleOrGone(model.items.isEmpty())
        recyclerView.setVisibleOrGone(model.items.isNotEmpty())
        // The title is only ever made visible here; later states never hide it again.
        if (showTitle) {
            titleView.setVisibleOrGone(true)
        }
        adapter.setItems(model.items)
    }

    // Built on first use by setupRecyclerView; row clicks become ConversationSelected events sent
    // to the controller.
    private val adapter: ConversationAdapter by lazy {
        ConversationAdapter { id ->
            viewModel.handleEvent(ConversationSelected(id))
        }
    }

    companion object {

        fun createIntent(
            context: Context,
            needShowSuccess: Boolean,
            accountId: String?,
        ): Intent {
            val intent = Intent(
                context,
                ConversationsActivity::class.java
            )
            intent.putExtra(
                "need.show.success",
                needShowSuccess
            )
            // A null accountId is stored as a null extra, which the controller injection turns
            // into an empty string.
            intent.putExtra(
                "account.id",
                accountId
            )
            return intent
        }
    }
}
