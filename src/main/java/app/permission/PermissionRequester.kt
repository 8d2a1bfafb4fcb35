/*
 * Implements AccountApi by requesting SMS permissions through RxPermissions on the current
 * activity and folding the per-permission outcomes into one PermissionResult. request moves the
 * work onto the ui() scheduler. requestOnActivity then maps domain permissions to manifest names,
 * gathers one RxPermissions result per name, turns each into Granted, ShouldShowRationale or
 * Denied, and reduces the list. With no current activity, the returned Single fails with
 * IllegalStateException.
 */
package app.permission

import android.Manifest
import android.app.Activity
import io.reactivex.Single
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.permission.Permission
import permissions.AccountApi
import permissions.PermissionResult

class PermissionRequester(
    private val activityHolder: ActivityTracker,
    private val rxPermissions: RxPermissionsFactory,
    private val schedulers: SchedulerProvider
) : AccountApi {

    private fun requestOnActivity(
        activity: Activity,
        permission: Array<out Permission>
    ): Single<PermissionResult> {
        val permissionRequester = rxPermissions.createRxPermissions(activity)
        val permissionNames = permission.map { it.permissionName() }.toTypedArray()
        return permissionRequester
            .requestEach(*permissionNames)
            .toList()
            .map(this::toResultStates)
            .map(this::toPermissionResult)
    }

    // Any denial wins, then a rationale request, otherwise everything was granted
    private fun toPermissionResult(resultList: List<PermissionResult>): PermissionResult {
        // An empty list, from a call with no permissions, contains neither value and so yields
        // Granted.
        return when {
            resultList.contains(PermissionResult.Denied) -> PermissionResult.Denied
            resultList.contains(PermissionResult.ShouldShowRationale) -> PermissionResult.ShouldShowRationale
            else -> PermissionResult.Granted
        }
    }

    /**
     * Granted is checked first. A refused permission with the rationale flag set becomes
     * ShouldShowRationale, otherwise Denied. Example: READ_SMS granted and RECEIVE_SMS refused
     * without rationale gives [Granted, Denied], which reduces to Denied.
     */
    private fun toResultStates(list: List<com.tbruyelle.rxpermissions2.Permission>): List<PermissionResult> {
        return list.map {
            when {
                it.granted -> PermissionResult.Granted
                it.shouldShowRequestPermissionRationale -> PermissionResult.ShouldShowRationale
                else -> PermissionResult.Denied
            }
        }
    }

    private fun Permission.permissionName(): String {
        return when (this) {
            Permission.READ_SMS -> Manifest.permission.READ_SMS
            Permission.RECEIVE_SMS -> Manifest.permission.RECEIVE_SMS
        }
    }

    override fun request(vararg permissions: Permission): Single<PermissionResult> {
        return activityHolder
            .currentActivity
            ?.let {
                // The 0 is only a carrier that moves the subscription onto the ui() scheduler
                // before the permission request runs; flatMap ignores the value.
                Single.just(0)
                    .subscribeOn(schedulers.ui())
                    .flatMap { _ -> requestOnActivity(it, permissions) }
            }
            ?: Single.error(IllegalStateException("No running activity"))
    }
}
