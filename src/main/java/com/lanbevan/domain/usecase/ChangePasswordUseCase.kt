/*
 * Builds a request holding the old and new passwords and hands it to the server wrapper. The
 * returned Completable carries that call's success or error.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Completable
import com.lanbevan.grpc.ChangePasswordRequest
import com.lanbevan.network.backend.ServerApiWrapper

class ChangePasswordUseCase constructor(
    private val serverApiWrapper: ServerApiWrapper
) {

    fun changePassword(oldPassword: String, newPassword: String): Completable {
        val request = ChangePasswordRequest.newBuilder()
            .setOldPassword(oldPassword)
            .setNewPassword(newPassword)
            .build()

        return serverApiWrapper.changePassword(request)
    }
}
