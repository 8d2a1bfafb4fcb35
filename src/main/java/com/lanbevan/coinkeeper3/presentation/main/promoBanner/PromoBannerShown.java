/*
 * Singleton subclass of PromoBannerUiStateBase; only INSTANCE exists, because the constructor is
 * private.
 */
package com.lanbevan.coinkeeper3.presentation.main.promoBanner;

public final class PromoBannerShown extends PromoBannerUiStateBase {

  public static final PromoBannerShown INSTANCE = new PromoBannerShown();

  private PromoBannerShown() {
    super();
  }
}
