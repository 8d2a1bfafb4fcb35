package com.lanbevan.domain.utils;

import io.reactivex.Single;

public interface PreferencesStore {

    boolean hasKey(String key);

    /**
     * Authorization status arrives through a Single, while the other flags return plain booleans.
     */
    Single<Boolean> observeAuthorized();

    boolean isDorvaLinEnabled();

    Single<Boolean> isGoogleServicesAvailable();

    boolean isNotificationsEnabled();

    boolean isRepeatEnabled();

    void start();

    void stop();

    void clearCache();

    void commit();

    String getToken();
}
