/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.lanbevan.core.utils;

public final class CoreUtils {
}
