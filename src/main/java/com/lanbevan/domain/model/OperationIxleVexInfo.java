/*
 * Two-value enum with IN_PROGRESS at ordinal 0 and NEED_SELECT at ordinal 1.
 */
package com.lanbevan.domain.model;

public enum OperationIxleVexInfo {
    IN_PROGRESS,
    NEED_SELECT
}
