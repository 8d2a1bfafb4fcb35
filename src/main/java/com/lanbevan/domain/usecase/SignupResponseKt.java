/*
 * Decides whether a SignupResponse counts as a successful signup.
 */
package com.lanbevan.domain.usecase;

import com.lanbevan.grpc.SignupResponse;

public final class SignupResponseKt {
   public static final boolean isSignupSuccessful(SignupResponse $this$isSignupSuccessful) {
      return checkSignupResponse($this$isSignupSuccessful);
   }

   private static final boolean checkSignupResponse(SignupResponse $this$checkSignupResponse) {
      // Success needs a login response and neither a 3DS requirement nor a declined purchase. For
      // example, a login response that also has require3DS gives false.
      return $this$checkSignupResponse.hasLoginResponse() && (!$this$checkSignupResponse.hasRequire3DS() && !$this$checkSignupResponse.hasDeclinedPurchase());
   }
}
