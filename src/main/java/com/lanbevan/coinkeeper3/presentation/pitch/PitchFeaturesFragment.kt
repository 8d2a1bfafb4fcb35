/*
 * Shows a vertical list of FeatureItem rows in a RecyclerView. newInstance stores the items
 * through the argument delegate as a Serializable ArrayList. After onCreateView inflates
 * fragment_pitch_features, onViewCreated reads them back and hands them to FeatureAdapter.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.FragmentArgumentDelegate
import kotlinx.android.synthetic.main.fragment_pitch_features.recyclerView
import app.resources2.LayoutRes
import java.io.Serializable

class PitchFeaturesFragment : BaseFragment() {

    /**
     * Stored with putSerializable and read back with getSerializable, which is why newInstance
     * copies the list into an ArrayList.
     */
    @Suppress("UNCHECKED_CAST")
    private var features: ArrayList<FeatureItem>? by FragmentArgumentDelegate(
        { name: String -> getSerializable(name) as ArrayList<FeatureItem> },
        { name: String, value: ArrayList<FeatureItem> -> putSerializable(name, value as Serializable) },
    )

    companion object {
        fun newInstance(features: List<FeatureItem>) = PitchFeaturesFragment().apply {
            this.features = ArrayList(features)
        }
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // features must have been set, as newInstance does; otherwise the non-null assertion
        // throws.
        recyclerView.adapter = FeatureAdapter(features!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because recyclerView exists only after onCreateView has inflated the layout.
        setupRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(LayoutRes.fragment_pitch_features, container, false)
}
