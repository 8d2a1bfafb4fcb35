package com.lanbevan.advices.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lanbevan.advices.LayoutIds
import com.lanbevan.advices.ViewIds

/** Binding of layout fragment_advices: the advices tab: the feed list and the scroll button. */
class FragmentAdvicesBinding private constructor(
    private val rootView: View,
    val advicesList: RecyclerView,
    val advicesScrollButton: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentAdvicesBinding(view, view.findViewById(ViewIds.advicesList), view.findViewById(ViewIds.advicesScrollButton))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAdvicesBinding {
            val view = inflater.inflate(LayoutIds.fragment_advices, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
