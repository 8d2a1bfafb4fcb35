/*
 * License types, each holding the string returned by getTypeName, with mixed casing.
 */
package com.lanbevan.domain.model;

public enum LicenseType {
    PREMIUM("Premium"),
    PLATINUM("Platinum"),
    PLUS("Plus"),
    BASIC("Basic"),
    ADVANCED_BASIC("Advanced_basic"),
    PLATINUM_LIGHT("platinum_light"),
    /**
     * Shares the string Platinum with PLATINUM, so a lookup by type name cannot tell the two
     * apart.
     */
    PLATINUM_NEXT("Platinum");

    private final String typeName;

    LicenseType(String _typeName) {
        this.typeName = _typeName;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
