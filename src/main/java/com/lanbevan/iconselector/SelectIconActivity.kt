package com.lanbevan.iconselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.resources3.TypedLookup
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.provider.CardTemplateProvider
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.domain.model.CardTemplate

class SelectIconActivity : BaseActivity(), CardTemplateCallback {

    companion object {
        private const val EXTRA_COLOR = "extra_color"
        private const val EXTRA_COLOR_WAS_CHANGED = "extra_color_was_changed"

        fun createIntent(
            context: Context,
            color: String,
            colorWasChanged: Boolean
        ): Intent = Intent(context, SelectIconActivity::class.java).apply {
            putExtra(EXTRA_COLOR, color)
            putExtra(EXTRA_COLOR_WAS_CHANGED, colorWasChanged)
        }
    }

    private val templateProvider: CardTemplateProvider by InjectorHolder.injector.injectFromActivity(this)
    private val templateSerializer: TypedLookup by InjectorHolder.injector.injectFromActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrapInSwipeBack(R.layout.activity_select_icon)
        addBackPressedCallback {
            finishActivity()
        }

        val colorWasChanged = intent.getBooleanExtra(EXTRA_COLOR_WAS_CHANGED, false)
        // A missing color extra becomes an empty string rather than null, and
        // `pickBackgroundColor` may then copy it into templates.
        val inputColor = intent.getStringExtra(EXTRA_COLOR) ?: ""

        val templates = templateProvider.allTemplates().map {
            it.copy(backgroundColor = pickBackgroundColor(it.backgroundColor, colorWasChanged, inputColor))
        }

        findViewById<ViewPager>(R.id.selectIconListPager).apply {
            adapter = TemplatesPagerAdapter(supportFragmentManager, templates, templateSerializer)
        }
    }

    override fun onTemplateSelected(template: CardTemplate) {
        val data = Intent().apply {
            putExtra("extra_card_template", templateSerializer.toKey(template))
        }
        setResult(Activity.RESULT_OK, data)
        finishActivity()
    }

    /**
     * If the flag is false, a template with its own color keeps it and one with an empty color
     * gets the input color. If the flag is true, every template gets the input color.
     */
    private fun pickBackgroundColor(
        currentBackgroundColor: String,
        colorWasChanged: Boolean,
        inputColor: String
    ): String {
        return if (colorWasChanged || currentBackgroundColor.isEmpty()) {
            inputColor
        } else {
            currentBackgroundColor
        }
    }
}
