package navigation

import androidx.fragment.app.Fragment

/**
 * Implemented by AdvicesFragmentProvider; RouteModule binds it.
 */
interface FragmentProvider {
    fun getFragment(): Fragment
}
