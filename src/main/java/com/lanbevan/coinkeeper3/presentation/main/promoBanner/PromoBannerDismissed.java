/*
 * Singleton subclass of PromoBannerUiStateBase; the private constructor leaves INSTANCE as its
 * only object.
 */
package com.lanbevan.coinkeeper3.presentation.main.promoBanner;

public final class PromoBannerDismissed extends PromoBannerUiStateBase {

  public static final PromoBannerDismissed INSTANCE = new PromoBannerDismissed();

  private PromoBannerDismissed() {
    super();
  }
}
