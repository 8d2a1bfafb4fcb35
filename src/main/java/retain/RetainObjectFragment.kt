package retain

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The invisible holder that RetainObjects adds to an activity or a parent fragment. It is retained
 * across configuration changes, so its store outlives them, and clears the store when its owner
 * is finally destroyed.
 */
class RetainObjectFragment : Fragment() {
    val retainObjectStore = RetainObjectStore()

    init {
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Now findFragmentByTag sees this holder, so the pending entry is no longer needed.
        RetainObjects.removeFor(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        retainObjectStore.clearAll()
    }
}
