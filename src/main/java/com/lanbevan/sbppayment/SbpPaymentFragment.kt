/*
 * Shows a bottom sheet listing bank apps for a payment and sends the user to the chosen bank
 * through a VIEW intent. The price id and email are kept in the fragment's arguments and passed
 * into the Koin-created view model. The view model's state flow drives the bank grid, the progress
 * bar and the default-bank button, and its effects flow triggers the redirects. Redirects,
 * failures and dismissal are reported to the parent fragment manager as fragment results, most of
 * them under the key from getResultKey.
 */
package com.lanbevan.sbppayment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.FragmentArgumentDelegate
import com.lanbevan.sbppayment.BanksAdapter.Item
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.sbp.SbpBankAppInfo
import app.fragment.showToastMessage

class SbpPaymentFragment : BottomSheetDialogFragment() {
    /**
     * The two lambdas give the delegate a Long reader and writer for the arguments bundle;
     * newInstance must set this before the view model is first used, because the view model
     * factory reads it.
     */
    private var priceId by FragmentArgumentDelegate<Long>(
        { name -> getLong(name) },
        { name, value -> putLong(name, value as Long) }
    )
    private var email by FragmentArgumentDelegate<String>(
        { name -> getString(name) },
        { name, value -> putString(name, value as String) }
    )

    companion object {

        // Sets only priceId and email, so getResultKey falls back to its default unless the caller
        // also puts "resultKey" into the arguments.
        fun newInstance(priceId:Long, email: String) = SbpPaymentFragment().apply{
            this.priceId = priceId
            this.email = email
        }
    }

    /**
     * The receiver is the target cell width in dp: screen pixels divided by density gives the
     * width in dp, and dividing by the cell width gives the columns, capped at maxSpanCount. For
     * example, 1080 px at density 2.625 is about 411 dp, which gives 4.1 and rounds to 4; 1440 px
     * at density 2 gives 7.2, which is capped to 5.
     */
    private fun Float.spanCount(maxSpanCount: Int): Int {
        val widthDp = resources.displayMetrics.let { it.widthPixels / (it.density * this) }
        val calculatedSpanCount = widthDp.roundToInt()
        return if (calculatedSpanCount <= maxSpanCount) calculatedSpanCount else maxSpanCount
    }

    /**
     * Created lazily on first access, with priceId and email read from the arguments at that
     * moment.
     */
    private val viewModel: SbpPaymentViewModel by viewModel { parametersOf(priceId, email) }

    /**
     * Resolves viewLifecycleOwner on each access, so it is only usable while the fragment's view
     * exists.
     */
    private val viewLifecycleScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sbp_redirect_fragment, container, false)
    }

    /**
     * Maps each view-model effect to its redirect; the when covers both effect types.
     */
    private fun handleResult(result: SbpPaymentEffect) {
        when (result) {
            is SbpPaymentEffect.RedirectToBank -> redirectToBank(result.url, result.bankInfo)
            is SbpPaymentEffect.RedirectToDefaultBank -> redirectToDefaultBank(result.url)
        }
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken,InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun redirectToBank(url: String, bankInfo: SbpBankAppInfo) {
        // Without a package name, no intent is sent and only a failure result with a null value is
        // posted.
        if (bankInfo.packageName == null) {
            parentFragmentManager.setFragmentResult(
                getResultKey(), bundleOf(
                    "RESULT_REDIRECTED_TO_BANK_FAILED" to null
                )
            )
            return
        }
        try {
            // Swap the URL scheme for the bank app's own scheme
            val modifiedUrl = url.replaceBefore(':', bankInfo.schema)
            Intent("android.intent.action.VIEW").apply {
                data = Uri.parse(modifiedUrl)
            }.run(::startActivity)
            // This success result uses the fixed key "SBP_RESULT", not getResultKey, and carries
            // the bank's package name.
            parentFragmentManager.setFragmentResult(
                "SBP_RESULT", bundleOf(
                    "REDIRECTED_TO_BANK" to bankInfo.packageName
                )
            )
        } catch (ex: ActivityNotFoundException) {
            // When no app handles the URL, no fragment result is posted. The view model is told, a
            // toast asks the user to pick another bank, and the sheet stays open.
            viewModel.onRedirectError(ex.message.orEmpty())
            lifecycleScope.launch {
                this@SbpPaymentFragment.showToastMessage(
                    "Приложение банка не найдено, выберите другой банк")
            }

        } catch (ex: Exception) {
            // Any other failure posts a failure result that carries the bank's package name.
            parentFragmentManager.setFragmentResult(
                getResultKey(), bundleOf(
                    "RESULT_REDIRECTED_TO_BANK_FAILED" to bankInfo.packageName
                )
            )
        }
    }

    /**
     * Opens the URL with its scheme unchanged and lets the system pick the handler; both outcomes
     * are posted under getResultKey with null values.
     */
    private fun redirectToDefaultBank(url: String) {
        try {
            Intent("android.intent.action.VIEW").apply {
                data = Uri.parse(url)
            }.run(::startActivity)
            parentFragmentManager.setFragmentResult(
                getResultKey(), bundleOf(
                    "REDIRECTED_TO_DEFAULT_BANK" to null
                )
            )
        } catch (e: Exception) {
            parentFragmentManager.setFragmentResult(
                getResultKey(), bundleOf(
                    "RESULT_REDIRECTED_TO_BANK_FAILED" to null
                )
            )
        }
    }

    private fun expandBottomSheet() {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. It is
        // called from onViewCreated, where the dialog already exists.
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        sheet?.let {
            val layoutParams = it.layoutParams as ViewGroup.LayoutParams
            val screenHeight = it.resources.displayMetrics.heightPixels
            // The sheet takes half the screen height but never less than the min-height dimension.
            // For example, a 2000 px screen gives 1000 px, and a 1200 px minimum would raise it to
            // 1200.
            val percentStateHeight = (screenHeight / 2)
            val minHeight = it.resources.getDimension(R.dimen.sbp_bottom_sheet_min_height)
            layoutParams.height =
                if (percentStateHeight < minHeight) minHeight.toInt() else percentStateHeight
            it.layoutParams = layoutParams
        }
    }

    /**
     * Runs on every dismissal, including after a redirect. A parent listening on the same key
     * therefore also gets this result; a later result for a key replaces one that has not been
     * delivered yet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onBanksListClosed()
        hideKeyboard()
        parentFragmentManager.setFragmentResult(getResultKey(), bundleOf("RESULT_DIALOG_DISMISSED" to null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val closeBtn: View = view.findViewById(R.id.close_button)
        val openDefaultBank: Button = view.findViewById(R.id.openDefaultBank_button)
        val bankList: RecyclerView = view.findViewById(R.id.banks_recyclerView)
        expandBottomSheet()
        // Cells are 100 dp wide, with at most 5 columns.
        val columnCount = 100f.spanCount(5)
        openDefaultBank.setOnClickListener {
            // Whatever this call produces reaches the screen through the effects flow and
            // handleResult.
            viewModel.onBackPressed()
        }
        closeBtn.setOnClickListener {
            dismiss()
        }
        val gridLayoutMgr = GridLayoutManager(context, columnCount)
        val adapter = BanksAdapter {
            viewModel.selectBank(it.info)
        }
        bankList.layoutManager = gridLayoutMgr
        bankList.adapter = adapter
        // A bank takes one column and a header fills the whole row.
        gridLayoutMgr.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.currentList[position]) {
                    is Item.Bank -> 1
                    is Item.Header -> columnCount
                }
            }
        }
        // Each state rebuilds the list from scratch. The progress bar shows while loading, and the
        // list is hidden while loading or when it is empty.
        viewModel.state.onEach {
            val items = mutableListOf<Item>()
            if (it.banks.isNotEmpty()) {
                items.addAll(it.banks.map { v -> Item.Bank(v) })
            }
            adapter.submitList(items)
            view.findViewById<ProgressBar>(R.id.progressBar).apply {
                visibility = if (it.loading) View.VISIBLE else View.GONE
            }
            bankList.visibility =
                if (it.banks.isEmpty() || it.loading) View.GONE else View.VISIBLE
            openDefaultBank.visibility =
                if (it.isDefaultBankButtonVisible) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleScope)
        // Both collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed.
        viewModel.effects.onEach (::handleResult).launchIn(viewLifecycleScope)

    }
    /**
     * Falls back to "sbpSdkResult" when the arguments have no "resultKey" entry.
     */
    private fun getResultKey(): String {
        return arguments?.getString("resultKey") ?: "sbpSdkResult"
    }
}
