/*
 * Base class for bottom sheet dialogs that inflates a layout supplied by the subclass and can show
 * short snackbar messages.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

abstract class BaseBottomSheetFragment(
    @LayoutRes private val layoutId: Int
) : BottomSheetDialogFragment() {

    /**
     * Does nothing for empty text or when the fragment is not visible. Because isVisible requires
     * a view, requireView is only reached when one exists.
     */
    fun showMessage(message: String) {
        if (isVisible && message.isNotEmpty()) {
            Snackbar.make(requireView().rootView, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container)
    }

    companion object {
        const val DEFAULT_SPAN = 8
    }
}
