/*
 * Reports separately whether a permission is granted and whether it is denied.
 */
package com.lanbevan.domain.utils;

public interface PermissionState {

    boolean isGranted();

    boolean isDenied();
}
