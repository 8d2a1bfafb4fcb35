/*
 * Exposes one shared ForgotPasswordConstants subclass instance, built with a null superclass
 * argument.
 */
package com.lanbevan.forgotpassword;

public final class ForgotPasswordSentState extends ForgotPasswordConstants {

  /**
   * Private, so INSTANCE is the only instance.
   */
  private ForgotPasswordSentState() {
    super(null);
  }

  public static final ForgotPasswordSentState INSTANCE = new ForgotPasswordSentState();

}
