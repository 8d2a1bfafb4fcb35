/*
 * Hands out a Preferences store for a given name.
 */
package com.lanbevan.domain;

public interface PreferencesProvider {

    Preferences get(String name);
}
