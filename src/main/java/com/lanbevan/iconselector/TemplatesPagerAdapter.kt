/*
 * Splits the full template list into pages of 24, each shown by its own TemplatesFragment.
 */
package com.lanbevan.iconselector

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.resources3.TypedLookup
import com.lanbevan.domain.model.CardTemplate

class TemplatesPagerAdapter(fm: FragmentManager, private val items: List<CardTemplate>, private val serializer: TypedLookup) : FragmentStatePagerAdapter(fm) {
    private val pageSize = 24

    override fun getItem(i: Int): Fragment =
            (i * pageSize).let {
                // For 50 items, page 2 starts at 48; 48 + 24 is not below 50, so the page ends at
                // 50 and holds 2 templates.
                val endIndex = if (it + pageSize < items.size) it + pageSize else items.size
                TemplatesFragment.newInstance(items.subList(it, endIndex), serializer)
            }

    /**
     * Ceiling division: 50 items gives (50 + 23) / 24 = 3 pages, and an empty list gives 0.
     */
    override fun getCount() =
            (items.size + pageSize - 1) / pageSize
}
