package permissions

import com.lanbevan.domain.permission.Permission
import io.reactivex.Single

/** Asks Android for runtime permissions and answers with one result for all of them. */
interface AccountApi {
    fun request(vararg permissions: Permission): Single<PermissionResult>
}
