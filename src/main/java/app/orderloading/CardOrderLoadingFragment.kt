/*
 * Shows a loading screen: the fragment inflates its layout and, once the view exists, starts the
 * spinner on loadingImageView through the synthetic view import.
 */
package app.orderloading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources2.LayoutRes
import com.lanbevan.core.fragment.BaseFragment
import kotlinx.android.synthetic.main.fragment_card_order_loading.*

class CardOrderLoadingFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.fragment_card_order_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because the synthetic lookup of
        // loadingImageView needs the fragment's view to be set already.
        loadingImageView.startSpinning()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
