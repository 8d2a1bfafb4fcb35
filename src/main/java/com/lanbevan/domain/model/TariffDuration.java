/*
 * Pairs each tariff period with its length in months as a float and the matching gRPC license
 * duration. Constant names follow the ISO 8601 period style, so P1W is one week and P3M three
 * months.
 */
package com.lanbevan.domain.model;

public enum TariffDuration {
    /**
     * Week periods use fractions of a month: one week is 0.25 and two weeks 0.5.
     */
    P1W(0.25F, com.lanbevan.grpc.LicenseDuration.WEEK),
    P2W(0.5F, com.lanbevan.grpc.LicenseDuration.TWO_WEEKS),
    P1M(1.0F, com.lanbevan.grpc.LicenseDuration.MONTH),
    P2M(2.0F, com.lanbevan.grpc.LicenseDuration.TWO_MONTH),
    P3M(3.0F, com.lanbevan.grpc.LicenseDuration.QUARTER),
    P6M(6.0F, com.lanbevan.grpc.LicenseDuration.HALF_YEAR),
    P9M(9.0F, com.lanbevan.grpc.LicenseDuration.NINE_MONTH),
    P1Y(12.0F, com.lanbevan.grpc.LicenseDuration.YEAR),
    P2Y(24.0F, com.lanbevan.grpc.LicenseDuration.TWO_YEAR),
    P3Y(36.0F, com.lanbevan.grpc.LicenseDuration.THREE_YEAR),
    /**
     * Unlimited is modelled as 999 years, and 999 × 12 gives 11988 months.
     */
    P999Y(11988.0F, com.lanbevan.grpc.LicenseDuration.UNLIMITED);

    private final com.lanbevan.grpc.LicenseDuration licenseDuration;
    private final float monthCount;

    TariffDuration(float _monthCount, com.lanbevan.grpc.LicenseDuration _licenseDuration) {
        this.monthCount = _monthCount;
        this.licenseDuration = _licenseDuration;
    }

    public final com.lanbevan.grpc.LicenseDuration getLicenseDuration() {
        return this.licenseDuration;
    }

    public final float getMonthCount() {
        return this.monthCount;
    }
}
