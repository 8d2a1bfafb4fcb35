/*
 * Declares a source that produces a Bitmap from an alpha and a sample offset.
 */
package com.lanbevan.core.operation.edit;

import android.graphics.Bitmap;

/**
 * Источник bitmap'а
 */
public interface BitmapProvider {
    Bitmap sampleBitmap(float alpha, float sampleOffset);
}
