/*
 * Exposes data loading as a Completable and a separate call that triggers a reload.
 */
package com.lanbevan.domain.usecase;

import io.reactivex.Completable;
public interface DataLoader {

    Completable getData();

    void reload();
}
