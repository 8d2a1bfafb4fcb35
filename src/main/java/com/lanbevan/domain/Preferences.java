/*
 * Defines a typed key-value store with reads that take a fallback value for booleans, numbers,
 * strings, string sets and string maps, plus writes, clear, getAll and a reactive getOrCreate.
 * Several abstract writes carry a 2 suffix, and default methods with the plain names forward to
 * them. putDouble and putMapOfString have no suffix. The one-argument default getters call
 * Defaults with mask 2, which swaps the null they pass for a type default: false, 0, 0.0, 0L, an
 * empty string, an empty set or an empty map.
 */
package com.lanbevan.domain;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function0;

public interface Preferences {

    /**
     * Receives every write made through the default putString.
     */
    void putString2(String key, String value);

    /**
     * The one-argument getMapOfString reaches this with an empty map as defaultValue, never with
     * null.
     */
    Map<String, String> getMapOfString(String key, Map<String, String> defaultValue);

    void putStringSet2(String key, Set<String> value);

    void clear();

    double getDouble(String key, double defaultValue);

    void putMapOfString(String key, Map<String, String> value);

    void putBoolean2(String key, boolean value);

    void putInt2(String key, int value);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    /**
     * Example: getString("k") calls Defaults.getString(this, "k", null, 2, null); bit 2 is set, so
     * this method receives "" as defaultValue, not null.
     */
    String getString(String key, String defaultValue);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    void putLong2(String key, long value);

    void putDouble(String key, double value);

    <T> Observable<T> getOrCreate(String key, Function0<? extends T> factory);

    Map<String, Object> getAll();

    // Kotlin callers omit defaultValue and call the puts by their plain names: these forward to Defaults and the put*2 methods.
    default boolean getBoolean(String key) { return Defaults.getBoolean(this, key, false, 2, null); }
    /**
     * Each one-argument getter passes mask 2 so its placeholder default is replaced; the last
     * argument must stay null, or Defaults throws.
     */
    default double getDouble(String key) { return Defaults.getDouble(this, key, 0.0, 2, null); }
    default int getInt(String key) { return Defaults.getInt(this, key, 0, 2, null); }
    default long getLong(String key) { return Defaults.getLong(this, key, 0L, 2, null); }
    default Map<String, String> getMapOfString(String key) { return Defaults.getMapOfString(this, key, null, 2, null); }
    default String getString(String key) { return Defaults.getString(this, key, null, 2, null); }
    default Set<String> getStringSet(String key) { return Defaults.getStringSet(this, key, null, 2, null); }
    /**
     * The plain-named puts cover only string, string set, boolean, int and long; putDouble and
     * putMapOfString have no forwarding pair.
     */
    default void putString(String key, String value) { putString2(key, value); }
    default void putStringSet(String key, Set<String> value) { putStringSet2(key, value); }
    default void putBoolean(String key, boolean value) { putBoolean2(key, value); }
    default void putInt(String key, int value) { putInt2(key, value); }
    default void putLong(String key, long value) { putLong2(key, value); }

    /**
     * Bit 2 marks defaultValue, the second parameter. When it is set, the passed defaultValue is
     * ignored and a fixed one is used, and other bits have no effect. A non-null thiz throws
     * UnsupportedOperationException before the store is read.
     */
    final class Defaults {

        public static boolean getBoolean(Preferences instance, String key, boolean defaultValue, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBoolean");
            // Example: mask 2 with defaultValue true still passes false; mask 0 passes true.
            return instance.getBoolean(key, (mask & 2) != 0 ? false : defaultValue);
        }

        public static double getDouble(Preferences instance, String key, double defaultValue, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDouble");
            return instance.getDouble(key, (mask & 2) != 0 ? 0.0 : defaultValue);
        }

        public static int getInt(Preferences instance, String key, int defaultValue, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInt");
            return instance.getInt(key, (mask & 2) != 0 ? 0 : defaultValue);
        }

        public static long getLong(Preferences instance, String key, long defaultValue, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLong");
            return instance.getLong(key, (mask & 2) != 0 ? 0L : defaultValue);
        }

        public static Map getMapOfString(Preferences instance, String key, Map defaultValue, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMapOfString");
            // With bit 2 set, the fallback map is an empty map rather than from the caller.
            return instance.getMapOfString(key, (mask & 2) != 0 ? MapsKt.emptyMap() : defaultValue);
        }

        public static String getString(Preferences instance, String key, String defaultValue, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getString");
            // The string fallback is an empty string, not null, so the one-argument getString
            // never passes null as its fallback.
            return instance.getString(key, (mask & 2) != 0 ? "" : defaultValue);
        }

        public static Set getStringSet(Preferences instance, String key, Set defaultValue, int mask, Object thiz) {
            if (thiz != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStringSet");
            // With bit 2 set, the fallback set is an empty set rather than from the caller.
            return instance.getStringSet(key, (mask & 2) != 0 ? SetsKt.emptySet() : defaultValue);
        }
    }

}
