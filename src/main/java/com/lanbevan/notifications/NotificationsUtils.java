/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.lanbevan.notifications;

public final class NotificationsUtils {
}
