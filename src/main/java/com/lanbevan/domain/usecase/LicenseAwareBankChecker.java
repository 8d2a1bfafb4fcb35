/*
 * Asks whether bank import is enabled, whether the license allows import for a given bank, whether
 * a license is active, and which bank names are allowed. All but one of these answer through
 * Observable. DefaultImpls fills in omitted arguments for the license check.
 */
package com.lanbevan.domain.usecase;

import io.reactivex.Observable;
import java.util.List;

public interface LicenseAwareBankChecker {

   Observable<Boolean> isBankImportEnabled();

   Observable<Boolean> isBankImportAllowedByLicense(String bankName, String bankCode);

   Observable<Boolean> isLicenseActive();

   /**
    * Answers synchronously with a plain boolean, unlike the other members, which return Observable.
    */
   boolean isBankImportAllowed(String bankName, String bankCode);

   Observable<List<String>> getAllowedBankNames();

   public static final class DefaultImpls {
      /**
       * Each bit of mask marks an omitted argument: bit 1 replaces bankName with an empty string
       * and bit 2 sets bankCode to null. For example, mask 3 calls the checker with both defaults.
       * A non-null marker throws UnsupportedOperationException before any substitution.
       */
      public static Observable isBankImportAllowedByLicense$default(LicenseAwareBankChecker checker, String bankName, String bankCode, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isBankImportAllowedByLicense");
         } else {
            if ((mask & 1) != 0) {
               bankName = "";
            }

            if ((mask & 2) != 0) {
               bankCode = null;
            }

            return checker.isBankImportAllowedByLicense(bankName, bankCode);
         }
      }
   }
}
