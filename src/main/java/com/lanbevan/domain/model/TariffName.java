/*
 * Tariff names, each with an integer id and the gRPC license type it corresponds to; ids run 0 to
 * 4 in declaration order.
 */
package com.lanbevan.domain.model;

public enum TariffName {
    PLUS(0, com.lanbevan.grpc.LicenseType.PLUS),
    PREMIUM(1, com.lanbevan.grpc.LicenseType.PREMIUM),
    PLATINUM(2, com.lanbevan.grpc.LicenseType.PLATINUM),
    PLATINUM_LIGHT(3, com.lanbevan.grpc.LicenseType.PLATINUM_LIGHT),
    PLATINUM_NEXT(4, com.lanbevan.grpc.LicenseType.PLATINUM_NEXT),
    /**
     * Fallback with id -1, mapped to the gRPC UNRECOGNIZED license type.
     */
    UNRECOGNIZED(-1, com.lanbevan.grpc.LicenseType.UNRECOGNIZED);

    private final int idValue;
    private final com.lanbevan.grpc.LicenseType licenseType;

    TariffName(int _idValue, com.lanbevan.grpc.LicenseType _licenseType) {
        this.idValue = _idValue;
        this.licenseType = _licenseType;
    }

    public final int getIdValue() {
        return this.idValue;
    }

    public final com.lanbevan.grpc.LicenseType getLicenseType() {
        return this.licenseType;
    }
}
