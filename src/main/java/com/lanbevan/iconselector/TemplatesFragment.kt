/*
 * Shows one page of card templates in a four-column vertical grid and forwards a tap to the
 * hosting Context. The list is not put in the Bundle itself: newInstance stores the key that
 * TypedLookup.toKey returns for a TemplatesContainer. onViewCreated passes that key to get to
 * rebuild the container. onAttach must run before any tap can happen, since it sets clickHandler.
 */
package com.lanbevan.iconselector

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.TypedLookup
import card.theme.CardColorStyler
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.domain.model.CardTemplate
import kotlinx.android.synthetic.main.item_select_icon_recycler.view.*

class TemplatesFragment : BaseFragment() {
    private val serializer by InjectorHolder.injector.injectFromFragment<TypedLookup>(this)
    private val cardDecorator by InjectorHolder.injector.injectFromFragment<CardColorStyler>(this)
    private lateinit var clickHandler: CardTemplateCallback
    // With 4 spans, a full page of 24 templates lays out as 6 rows.
    private val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement CardTemplateCallback; otherwise this cast throws when the
        // fragment attaches.
        clickHandler = context as CardTemplateCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments must come from newInstance; without the key, requireArguments or the !!
        // throws.
        val key = requireArguments().getString("categories_key")!!
        val paginatedTemplates = serializer.get(key, TemplatesContainer::class.java).templates

        // The lambda reads clickHandler at tap time, after onAttach has set it.
        val adapter = CardTemplateAdapter(cardDecorator, paginatedTemplates) {
            clickHandler.onTemplateSelected(it)
        }

        view.selectIconItemRecycler.layoutManager = layoutManager
        view.selectIconItemRecycler.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.item_select_icon_recycler, container, false)

    companion object {
        fun newInstance(templates: List<CardTemplate>, serializer: TypedLookup): TemplatesFragment {
            val fragment = TemplatesFragment()

            val args = Bundle()
            val templatesContainer = TemplatesContainer(templates)
            // Only the key string goes into the arguments, and the same TypedLookup type is
            // injected to resolve it later.
            args.putString("categories_key", serializer.toKey(templatesContainer))

            fragment.arguments = args
            return fragment
        }
    }
}
