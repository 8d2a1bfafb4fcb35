/*
 * Attaches one RetainObjectFragment under a fixed tag to an activity's or parent fragment's
 * FragmentManager and returns it as the owner of retained objects. The holder is added with an
 * asynchronous commit, so the two maps remember holders that have been added but may not be
 * findable by tag yet. Repeated calls made before the commit runs therefore return the same
 * instance instead of adding a second one. removeFor drops those entries, and the lifecycle
 * callbacks log an error if an entry is still present when its owner is destroyed.
 */
package retain

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object RetainObjects {

    private val TAG = "RetainObjectStores"
    private val HOLDER_TAG = "StateProviderHolderFragment"

    private val activityStores = HashMap<Activity, RetainObjectFragment>()
    private val fragmentStores = HashMap<Fragment, RetainObjectFragment>()
    /**
     * Makes sure the application-wide activity callbacks are registered only once, on the first
     * new activity holder.
     */
    private var registered = false

    private val activityCallbacks = object : ActivityLifecycleAdapter() {
        override fun onActivityDestroyed(activity: Activity) {
            RetainObjects.activityStores.remove(activity)?.also {
                Log.e(RetainObjects.TAG, "Failed to save a RetainObject for $activity")
            }
        }

    }

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, parentFragment: Fragment) {
            super.onFragmentDestroyed(fm, parentFragment)
            RetainObjects.fragmentStores.remove(parentFragment)?.also {
                Log.e(RetainObjects.TAG, "Failed to save a RetainObject for $parentFragment")
            }
        }
    }

    private fun findHolderFragment(manager: FragmentManager): RetainObjectFragment? {
        // Fails fast once the manager's state is saved, instead of searching for or adding a
        // holder.
        if (manager.isStateSaved) {
            throw IllegalStateException("Can't access RetainObject from onDestroy")
        }
        val fragmentByTag = manager.findFragmentByTag(RetainObjects.HOLDER_TAG)
        // A fragment of another type under HOLDER_TAG is treated as an error and is not replaced.
        if (fragmentByTag != null && fragmentByTag !is RetainObjectFragment) {
            throw IllegalStateException("Unexpected fragment instance was returned by HOLDER_TAG")
        }
        return fragmentByTag as? RetainObjectFragment
    }

    private fun addHolderFragment(manager: FragmentManager): RetainObjectFragment {
        val providerHolderFragment = RetainObjectFragment()
        manager.beginTransaction().add(providerHolderFragment, RetainObjects.HOLDER_TAG)
            .commitAllowingStateLoss()
        return providerHolderFragment
    }

    fun removeFor(holderFragment: Fragment) {
        val parent = holderFragment.getParentFragment()
        if (parent != null) {
            RetainObjects.fragmentStores.remove(parent)
            val fm = parent.getFragmentManager()
            fm?.unregisterFragmentLifecycleCallbacks(RetainObjects.fragmentCallbacks)
        } else {
            val activity = holderFragment.activity
            activity?.also {
                RetainObjects.activityStores.remove(it)
            }
        }
    }

    fun getForFragment(parentFragment: Fragment): RetainObjectFragment {
        val childFm = parentFragment.childFragmentManager

        findHolderFragment(childFm)?.also { return it }
        // When a new holder is added, the fragment callbacks are registered non-recursively on the
        // parent's own manager. removeFor unregisters them.
        return fragmentStores.getOrPut(parentFragment) {
            parentFragment.fragmentManager?.registerFragmentLifecycleCallbacks(
                RetainObjects.fragmentCallbacks,
                false
            )

            addHolderFragment(childFm)
        }
    }

    fun getForActivity(activity: FragmentActivity): RetainObjectFragment {
        val fm = activity.supportFragmentManager

        findHolderFragment(fm)?.also { return it }
        return activityStores.getOrPut(activity) {
            if (!registered) {
                registered = true
                activity.application.registerActivityLifecycleCallbacks(RetainObjects.activityCallbacks)
            }
            addHolderFragment(fm)
        }
    }

}
