/*
 * Exposes one shared ForgotPasswordConstants subclass instance, built with a null superclass
 * argument.
 */
package com.lanbevan.forgotpassword;

public final class ForgotPasswordIdleState extends ForgotPasswordConstants {

  /**
   * Private, so INSTANCE is the only instance.
   */
  private ForgotPasswordIdleState() {
    super(null);
  }

  public static final ForgotPasswordIdleState INSTANCE = new ForgotPasswordIdleState();

}
