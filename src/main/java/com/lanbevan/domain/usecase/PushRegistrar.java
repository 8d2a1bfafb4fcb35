/*
 * Registers a push token together with the messaging service type it belongs to.
 */
package com.lanbevan.domain.usecase;

import com.lanbevan.grpc.PushMessagingServiceType;

public interface PushRegistrar {

    void registerPushService(String token, PushMessagingServiceType type);
}
