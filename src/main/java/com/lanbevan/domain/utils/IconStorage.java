package com.lanbevan.domain.utils;

import android.graphics.Bitmap;

import app.resources3.k_2;

public interface IconStorage {

    void saveIcon(String key, String value);

    /**
     * Saving stores a string value under key; loading yields a Bitmap wrapped in k_2 inside w_2.
     */
    be.w_2<k_2<Bitmap>> loadIcon(String key);
}
