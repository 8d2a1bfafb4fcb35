package permissions

import com.lanbevan.domain.permission.Permission
import io.reactivex.Single

/**
 * Asks the user for Android permissions (app.permission.PermissionRequester).
 */
interface AccountApi {
    fun request(vararg permissions: Permission): Single<PermissionResult>
}
