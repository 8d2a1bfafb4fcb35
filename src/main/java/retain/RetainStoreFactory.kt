/*
 * Builds RetainStoreSpec values that pair the holder's RetainObjectStore for a fragment or
 * activity with a factory that may return null.
 */
package retain

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object RetainStoreFactory {

    // The DI definitions reach the factory both directly and as RetainStoreFactory.instance.
    val instance: RetainStoreFactory get() = this

    /**
     * Creates or reuses the holder fragment as a side effect, so the saved-state check in
     * RetainObjects applies here.
     */
    fun forFragment(fragment: Fragment, factory: () -> RetainedObject?): RetainStoreSpec =
        RetainStoreSpec(RetainObjects.getForFragment(fragment).retainObjectStore, factory)

    fun forActivity(activity: FragmentActivity, factory: () -> RetainedObject?): RetainStoreSpec =
        RetainStoreSpec(RetainObjects.getForActivity(activity).retainObjectStore, factory)

}
