package provider

import androidx.fragment.app.Fragment

/**
 * Implemented by OverviewFragmentProvider; RouteModule binds it.
 */
interface FragmentProvider {
    fun createFragment(): Fragment
}
