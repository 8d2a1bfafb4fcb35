package com.lanbevan.coinkeeper3.presentation.category.edit

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.resources3.Options
import com.lanbevan.coinkeeper3.presentation.category.edit.controller.CategoryEditController
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.injectFromFragment
import io.reactivex.rxkotlin.addTo

/**
 * Creates or edits one category: name (with template suggestions), budget, hidden flag. It renders
 * the controller's state and sends each input back as an event.
 */
class EditCategoryFragment : BaseFragment(LayoutIds.fragment_edit_category) {

    object Factory {
        fun createNew(isExpense: Boolean, creationSource: String) = create(null, isExpense, creationSource)

        fun createEdit(categoryId: String, source: String) = create(categoryId, false, source)

        private fun create(categoryId: String?, isExpense: Boolean, source: String) = EditCategoryFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ID, categoryId)
                putBoolean(KEY_IS_EXPENSE, isExpense)
                putString(KEY_SOURCE, source)
            }
        }
    }

    companion object {
        val factory = Factory
        private const val KEY_ID = "extra.category.id"
        private const val KEY_IS_EXPENSE = "extra.is.expense"
        private const val KEY_SOURCE = "extra.source"
    }

    // The definition reads the fragment, then the id, the kind and the source.
    private val controller: CategoryEditController by injectFromFragment {
        val args = requireArguments()
        arrayOf(Options.fromNullable(args.getString(KEY_ID)), args.getBoolean(KEY_IS_EXPENSE), args.getString(KEY_SOURCE).orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nameView = view.findViewById<AutoCompleteTextView>(ViewIds.categoryNameView)
        val budgetView = view.findViewById<EditText>(ViewIds.categoryBudgetView)
        val hiddenView = view.findViewById<CompoundButton>(ViewIds.categoryHiddenView)
        val adapter = CardTemplateAdapter(requireContext())
        nameView.setAdapter(adapter)
        nameView.doAfterTextChanged { controller.dispatch(NameChanged(it?.toString().orEmpty())) }
        budgetView.doAfterTextChanged { controller.dispatch(IconSelected(it?.toString().orEmpty())) }
        // the box shows the state's flag: a refused toggle (hiding locked on the free plan) leaves it as it was
        hiddenView.setOnClickListener { hiddenView.isChecked.let { hiddenView.isChecked = !it; controller.dispatch(HiddenChanged(it)) } }
        // the icon opens the template picker (EditSaved asks the controller for a template)
        view.findViewById<View>(ViewIds.categoryIconView).setOnClickListener { controller.dispatch(EditSaved.INSTANCE) }
        view.findViewById<View>(ViewIds.categoryCancelView).setOnClickListener { controller.dispatch(EditCancelled.INSTANCE) }
        view.findViewById<View>(ViewIds.categorySaveView).setOnClickListener { controller.dispatch(EditLoading.INSTANCE) }
        addBackPressedCallback { controller.dispatch(EditCancelled.INSTANCE) }
        var templatesShown = false
        viewLifecycleOwner.lifecycle.addObserver(RxLifecycleObserver {
            controller.state.subscribe { model ->
                view.findViewById<TextView>(ViewIds.categoryTitleView).text = model.title
                if (nameView.text.toString() != model.name) nameView.setText(model.name)
                nameView.hint = model.nameHint
                if (budgetView.text.toString() != model.budgetText) budgetView.setText(model.budgetText)
                hiddenView.isVisible = model.isHideVisible
                hiddenView.isChecked = model.isHidden
                view.findViewById<ImageView>(ViewIds.categoryIconView).apply {
                    model.iconBackgroundResId?.let { setBackgroundResource(it) } ?: setBackgroundResource(0)
                }
                view.findViewById<View>(ViewIds.categoryCancelView).isVisible = model.isCancelVisible
                view.findViewById<TextView>(ViewIds.categorySaveView).apply {
                    text = model.saveText
                    isVisible = model.isSaveVisible
                }
                view.findViewById<TextView>(ViewIds.categoryErrorView).text = model.errorMessage
                if (!templatesShown && model.suggestions.isNotEmpty()) {
                    templatesShown = true
                    adapter.setTemplates(model.suggestions)
                }
            }.addTo(this)
        })
    }
}
