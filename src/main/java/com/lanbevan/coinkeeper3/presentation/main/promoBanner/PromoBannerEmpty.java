/*
 * Singleton subclass of PromoBannerUiStateBase; with a private constructor, INSTANCE is the only
 * object.
 */
package com.lanbevan.coinkeeper3.presentation.main.promoBanner;

public final class PromoBannerEmpty extends PromoBannerUiStateBase {

  public static final PromoBannerEmpty INSTANCE = new PromoBannerEmpty();

  private PromoBannerEmpty() {
    super();
  }
}
