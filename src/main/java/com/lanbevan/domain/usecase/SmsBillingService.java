/*
 * Starts SMS billing for a phone with a license duration, payment id, payment type and license
 * type. It can also check a billing request by its id and fetch the carrier for a phone. Every
 * call returns a Single. DefaultImpls supplies the payment type when the caller omits it.
 */
package com.lanbevan.domain.usecase;

import io.reactivex.Single;
import com.google.protobuf.Empty;
import com.lanbevan.grpc.LicenseDuration;
import com.lanbevan.grpc.LicenseType;
import com.lanbevan.grpc.PaymentType;
import com.lanbevan.grpc.SmsBillingGetCarrierResponse;

public interface SmsBillingService {

   Single<Empty> smsBillingInitRequest(String phone, LicenseDuration duration, String paymentId, PaymentType paymentType, LicenseType licenseType);

   Single<Empty> smsBillingCheck(long requestId);

   Single<SmsBillingGetCarrierResponse> getSmsBillingCarrier(String phone);

   public static final class DefaultImpls {
      /**
       * Only bit 8 of mask is tested. It marks paymentType, the fourth argument, as omitted and
       * substitutes RECURRING, so mask 8 sends a recurring payment. Phone, duration, paymentId and
       * licenseType have no default and pass through unchanged. A non-null marker throws before
       * the call is made.
       */
      public static Single smsBillingInitRequest$default(SmsBillingService service, String phone, LicenseDuration duration, String paymentId, PaymentType paymentType, LicenseType licenseType, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: smsBillingInitRequest");
         } else {
            if ((mask & 8) != 0) {
               paymentType = PaymentType.RECURRING;
            }

            return service.smsBillingInitRequest(phone, duration, paymentId, paymentType, licenseType);
         }
      }
   }
}
