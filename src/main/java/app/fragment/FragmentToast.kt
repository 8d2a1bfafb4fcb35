/*
 * Fragment shortcuts that show a long toast by default, from a string resource id or from text;
 * requireContext() throws if the fragment is not attached.
 */
package app.fragment

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showToast(messageId: Int, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(requireContext(), messageId, duration).show()
}

fun Fragment.showToastMessage(message: CharSequence, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(requireContext(), message, duration).show()
}
