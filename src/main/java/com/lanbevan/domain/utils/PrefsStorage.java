/*
 * String and boolean preference storage with lookup by key, bulk clearing and an emptiness check.
 * It also exposes a device id. DefaultImpls lets callers omit the boolean default.
 */
package com.lanbevan.domain.utils;

public interface PrefsStorage {
   void clearValues();

   boolean getValueBoolean(String key, boolean defaultValue);

   String getValueString(String key);

   void putValueBoolean(String key, boolean value);

   void putValueString(String key, String value);

   void removeAll();

   boolean isEmpty();

   String getDeviceId();

   public static final class DefaultImpls {
      /**
       * Bit 2 of mask marks defaultValue as omitted and substitutes false. The key has no default,
       * so bit 1 is never tested. A non-null marker throws UnsupportedOperationException.
       */
      public static boolean getValueBoolean$default(PrefsStorage storage, String key, boolean defaultValue, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getValueBoolean");
         } else {
            if ((mask & 2) != 0) {
               defaultValue = false;
            }

            return storage.getValueBoolean(key, defaultValue);
         }
      }
   }
}
