/*
 * Stateless PromoBannerUiStateBase singleton; the private constructor keeps INSTANCE the sole
 * object.
 */
package com.lanbevan.coinkeeper3.presentation.main.promoBanner;

public final class PromoBannerLoading extends PromoBannerUiStateBase {

  public static final PromoBannerLoading INSTANCE = new PromoBannerLoading();

  private PromoBannerLoading() {
    super();
  }
}
