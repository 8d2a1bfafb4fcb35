package com.lanbevan.domain.utils;

import be.w_2;

public interface PreferencesStore {

    boolean hasKey(String key);

    /**
     * Authorization status arrives through w_2, while the other flags return plain booleans.
     */
    w_2<Boolean> observeAuthorized();

    boolean isDorvaLinEnabled();

    boolean isNotificationsEnabled();

    boolean isRepeatEnabled();

    void start();

    void stop();

    void clearCache();

    void commit();

    String getToken();
}
