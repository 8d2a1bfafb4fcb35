package com.lanbevan.domain.utils;

import android.graphics.Bitmap;

import app.resources3.Maybe;

public interface IconStorage {

    void saveIcon(String key, String value);

    /**
     * Saving stores a string value under key; loading yields a Bitmap wrapped in Maybe inside Single.
     */
    io.reactivex.Single<Maybe<Bitmap>> loadIcon(String key);
}
