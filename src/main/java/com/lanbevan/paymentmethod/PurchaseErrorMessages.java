/*
 * Turns a cloud payment purchase error into a StringIds message id. The public getErrorMessage
 * passes its argument straight to resolveErrorMessage.
 */
package com.lanbevan.paymentmethod;

import app.resources2.StringIds;

import com.lanbevan.domain.usecase.quasavia.PayForCloudpaymentPurchaseError;

public final class PurchaseErrorMessages {

   /**
    * Gives each card error its own message. The two service-unavailable errors share one id. A
    * null error, BANKCARD_PAYMENT_REJECTED and any unlisted constant all give
    * bankcard_payment_rejected.
    */
   private static final int resolveErrorMessage(PayForCloudpaymentPurchaseError error) {
      // A missing error falls back to the generic rejection message.
      if (error == null) {
         return StringIds.bankcard_payment_rejected;
      }
      // The 0 never comes back from the method, because every branch of the switch, including
      // default, assigns an id.
      int messageId = 0;
      // The switch runs only after the null check, because switching on a null enum throws
      // NullPointerException. Example: BANKCARD_INVALID_CVV returns bankcard_invalid_cvv.
      switch (error) {
         case BANKCARD_INVALID_CARDNUMBER:
            messageId = StringIds.bankcard_invalid_cardnumber;
            break;
         case BANKCARD_INVALID_CREDENTIALS:
            messageId = StringIds.bankcard_invalid_credentials;
            break;
         case BANKCARD_INVALID_EXPIRATION_DATE:
            messageId = StringIds.bankcard_invalid_expiration_date;
            break;
         case BANKCARD_INVALID_CVV:
            messageId = StringIds.bankcard_invalid_cvv;
            break;
         case BANCARD_PAYMENT_SERVICE_UNAVAILABLE:
            messageId = StringIds.bancard_payment_service_unavailable;
            break;
         case BANCARD_PAYMENT_SERVICE_UNAVAILABLE_1:
            messageId = StringIds.bancard_payment_service_unavailable;
            break;
         case BANKCARD_INVALID_3DS:
            messageId = StringIds.bankcard_invalid_3ds;
            break;
         case BANKCARD_PAYMENT_REJECTED:
            messageId = StringIds.bankcard_payment_rejected;
            break;
         default:
            messageId = StringIds.bankcard_payment_rejected;
      }

      return messageId;
   }

   public static final int getErrorMessage(PayForCloudpaymentPurchaseError error) {
      return resolveErrorMessage(error);
   }

}
