/*
 * Names the screen a notification launch leads to; MainScreen is the only constant.
 */
package com.lanbevan.domain.notification;

public enum NotificationLaunchScreen {

    MainScreen
}
