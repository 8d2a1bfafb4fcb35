/*
 * Builds an RxPermissions bound to an activity, which must be a FragmentActivity or the cast
 * throws.
 */
package app.permission

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

class RxPermissionsFactory {

    fun createRxPermissions(activity: Activity) = RxPermissions(activity as FragmentActivity)
}
