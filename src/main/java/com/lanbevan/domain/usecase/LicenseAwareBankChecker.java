package com.lanbevan.domain.usecase;

import be.p_2;

import java.util.List;

public interface LicenseAwareBankChecker {

   p_2<Boolean> isBankImportEnabled();

   p_2<Boolean> isBankImportAllowedByLicense(String bankName, String bankCode);

   p_2<Boolean> isLicenseActive();

   /**
    * Answers synchronously with a plain boolean, unlike the other members, which return p_2.
    */
   boolean isBankImportAllowed(String bankName, String bankCode);

   p_2<List<String>> getAllowedBankNames();

   public static final class DefaultImpls {
      /**
       * Fills in omitted arguments. Bit 0 of mask sets bankName to an empty string, and bit 1 sets
       * bankCode to null.
       */
      public static p_2 isBankImportAllowedByLicense$default(LicenseAwareBankChecker checker, String bankName, String bankCode, int mask, Object marker) {
         if (marker != null) {
            // A non-null marker means a super call, and default arguments cannot serve one.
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
