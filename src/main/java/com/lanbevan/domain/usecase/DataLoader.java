package com.lanbevan.domain.usecase;

import be.a_2;

public interface DataLoader {

    a_2 getData();

    /**
     * reload starts a fresh load, and getData exposes the loaded result.
     */
    void reload();
}
