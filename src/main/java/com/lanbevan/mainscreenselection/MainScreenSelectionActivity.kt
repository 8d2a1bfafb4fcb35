/*
 * Shows a choice between a new and a classic main screen and passes the choice to
 * MainScreenSelectionViewModel. onCreate inflates the view binding, hides the back arrow and sets
 * up debounced clicks. Tapping either label checks its radio button. The next button turns the
 * checked button into a tab, sends it as a MainScreenSelected event and then closes this screen.
 */
package com.lanbevan.mainscreenselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import app.ui.layout.MainScreenSelectionBinding
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.model.MainScreenSelectionTab

class MainScreenSelectionActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MainScreenSelectionActivity::class.java)
        }
    }

    private lateinit var binding: MainScreenSelectionBinding

    /**
     * The view model is taken from the shared injector, which is bound to this activity.
     */
    private val viewModel: MainScreenSelectionViewModel by InjectorHolder.injector.injectFromActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainScreenSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.snippetsArrowBack.visibility = View.GONE
        // The tab id is the checked button's child position inside radioGroup, not its view id.
        // Reordering or inserting children in the layout therefore changes which tab each button
        // maps to in MainScreenSelectionTab.fromId.
        binding.snippetNextButtonView.setOnDebouncedClickListener(listener = {
            val radioButton = binding.radioGroup.findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId)
            val index = binding.radioGroup.indexOfChild(radioButton)
            viewModel.sendEvent(MainScreenSelected(type = MainScreenSelectionTab.fromId(index)))
            finish()
        })
        // The labels act as larger tap targets, so a tap on a label checks the matching radio
        // button.
        binding.newLabel.setOnDebouncedClickListener {
            binding.radioGroup.check(R.id.newRadioButton)
        }
        binding.classicLabel.setOnDebouncedClickListener {
            binding.radioGroup.check(R.id.classicRadioButton)
        }
    }
}
