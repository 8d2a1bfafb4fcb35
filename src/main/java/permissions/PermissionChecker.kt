package permissions

import com.lanbevan.domain.permission.Permission
import io.reactivex.Single

/**
 * The SMS permissions that SMS import needs: reading the inbox and receiving new messages.
 */
object PermissionChecker {
    fun askPermissions(api: AccountApi): Single<PermissionResult> =
        api.request(Permission.READ_SMS, Permission.RECEIVE_SMS)
}
