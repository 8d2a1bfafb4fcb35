/*
 * Maps the places where a tariff can be shown to and from the integer numbers used in protobuf
 * messages, covering 0 through 16 with no gaps. The switch in forNumber is the sole lookup from
 * number to constant. The deprecated valueOf, the shared EnumLiteMap and the verifier each call
 * it, so all three agree on which numbers are known. UNRECOGNIZED carries -1 and stands for
 * numbers with no constant; getNumber throws for it. TariffsRequest stores its placeKeys as plain
 * ints and converts each one through forNumber, substituting UNRECOGNIZED when the lookup returns
 * null.
 */
package com.lanbevan.grpc;

/**
 * <pre>
 * Место отображения тарифа
 * </pre>
 *
 * Protobuf enum {@code TariffShowPlace}
 */
public enum TariffShowPlace
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>onboarding1 = 0;</code>
     */
    onboarding1(0),
    /**
     * <code>onboarding2 = 1;</code>
     */
    onboarding2(1),
    /**
     * <code>firstday = 2;</code>
     */
    firstday(2),
    /**
     * <code>regular = 3;</code>
     */
    regular(3),
    /**
     * <code>upsale = 4;</code>
     */
    upsale(4),
    /**
     * <code>deeplink_sale = 5;</code>
     */
    deeplink_sale(5),
    /**
     * <code>sms_payments_recurrent = 6;</code>
     */
    sms_payments_recurrent(6),
    /**
     * <code>sms_payments_purchase = 7;</code>
     */
    sms_payments_purchase(7),
    /**
     * <code>slider_pitch = 8;</code>
     */
    slider_pitch(8),
    /**
     * <code>edu_pitch1 = 9;</code>
     */
    edu_pitch1(9),
    /**
     * <code>edu_pitch1_sale = 10;</code>
     */
    edu_pitch1_sale(10),
    /**
     * <code>edu_pitch1_unlim = 11;</code>
     */
    edu_pitch1_unlim(11),
    /**
     * <code>plus_pitch2 = 12;</code>
     */
    plus_pitch2(12),
    /**
     * <code>after_onb_pitch = 13;</code>
     */
    after_onb_pitch(13),
    /**
     * <code>plus_pitch2_sale = 14;</code>
     */
    plus_pitch2_sale(14),
    /**
     * <code>onb_plus_pitch2 = 15;</code>
     */
    onb_plus_pitch2(15),
    /**
     * <code>onb_plus_pitch2_sale = 16;</code>
     */
    onb_plus_pitch2_sale(16),
    /**
     * The number -1 is not among the cases in forNumber, so lookups never return this constant; a
     * caller has to choose it explicitly in place of a null result, as the placeKeys converter in
     * TariffsRequest does.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>onboarding1 = 0;</code>
     */
    public static final int onboarding1_VALUE = 0;
    /**
     * <code>onboarding2 = 1;</code>
     */
    public static final int onboarding2_VALUE = 1;
    /**
     * <code>firstday = 2;</code>
     */
    public static final int firstday_VALUE = 2;
    /**
     * <code>regular = 3;</code>
     */
    public static final int regular_VALUE = 3;
    /**
     * <code>upsale = 4;</code>
     */
    public static final int upsale_VALUE = 4;
    /**
     * <code>deeplink_sale = 5;</code>
     */
    public static final int deeplink_sale_VALUE = 5;
    /**
     * <code>sms_payments_recurrent = 6;</code>
     */
    public static final int sms_payments_recurrent_VALUE = 6;
    /**
     * <code>sms_payments_purchase = 7;</code>
     */
    public static final int sms_payments_purchase_VALUE = 7;
    /**
     * <code>slider_pitch = 8;</code>
     */
    public static final int slider_pitch_VALUE = 8;
    /**
     * <code>edu_pitch1 = 9;</code>
     */
    public static final int edu_pitch1_VALUE = 9;
    /**
     * <code>edu_pitch1_sale = 10;</code>
     */
    public static final int edu_pitch1_sale_VALUE = 10;
    /**
     * <code>edu_pitch1_unlim = 11;</code>
     */
    public static final int edu_pitch1_unlim_VALUE = 11;
    /**
     * <code>plus_pitch2 = 12;</code>
     */
    public static final int plus_pitch2_VALUE = 12;
    /**
     * <code>after_onb_pitch = 13;</code>
     */
    public static final int after_onb_pitch_VALUE = 13;
    /**
     * <code>plus_pitch2_sale = 14;</code>
     */
    public static final int plus_pitch2_sale_VALUE = 14;
    /**
     * <code>onb_plus_pitch2 = 15;</code>
     */
    public static final int onb_plus_pitch2_VALUE = 15;
    /**
     * <code>onb_plus_pitch2_sale = 16;</code>
     */
    public static final int onb_plus_pitch2_sale_VALUE = 16;


    @java.lang.Override
    public final int getNumber() {
        // The guard comes before the return, so the -1 stored for UNRECOGNIZED never leaves this
        // method.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static TariffShowPlace valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Constant names are used as they stand, and each one must have a matching case label. Adding
     * a constant needs both a new enum entry with its number and a new case here; otherwise the
     * map and the verifier treat its number as unknown.
     */
    public static TariffShowPlace forNumber(int value) {
        // For example, forNumber(13) returns after_onb_pitch, while 17 or -1 falls through to
        // default.
        switch (value) {
            case 0:
                return onboarding1;
            case 1:
                return onboarding2;
            case 2:
                return firstday;
            case 3:
                return regular;
            case 4:
                return upsale;
            case 5:
                return deeplink_sale;
            case 6:
                return sms_payments_recurrent;
            case 7:
                return sms_payments_purchase;
            case 8:
                return slider_pitch;
            case 9:
                return edu_pitch1;
            case 10:
                return edu_pitch1_sale;
            case 11:
                return edu_pitch1_unlim;
            case 12:
                return plus_pitch2;
            case 13:
                return after_onb_pitch;
            case 14:
                return plus_pitch2_sale;
            case 15:
                return onb_plus_pitch2;
            case 16:
                return onb_plus_pitch2_sale;
            default:
                // An unknown number is signalled by null, not by UNRECOGNIZED, so every caller
                // must test the result, as the verifier and the placeKeys converter do.
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TariffShowPlace>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * One shared instance; findValueByNumber only forwards to forNumber, so it returns null for
     * any number outside 0 through 16.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<TariffShowPlace> internalValueMap
            = new com.google.protobuf.Internal.EnumLiteMap<TariffShowPlace>() {
        @java.lang.Override
        public TariffShowPlace findValueByNumber(int number) {
            return TariffShowPlace.forNumber(number);
        }
    };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return TariffShowPlaceVerifier.INSTANCE;
    }

    /**
     * A holder for a single stateless INSTANCE that accepts exactly the numbers forNumber knows.
     */
    private static final class TariffShowPlaceVerifier
            implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new TariffShowPlaceVerifier();

        @java.lang.Override
        public boolean isInRange(int number) {
            // For example, isInRange(16) is true and isInRange(17) is false, because the check is
            // only whether the lookup returned a constant.
            return TariffShowPlace.forNumber(number) != null;
        }
    }

    /**
     * Set once in the constructor, it holds the number declared with each constant, which matches
     * that constant's _VALUE field; for UNRECOGNIZED it is -1.
     */
    private final int value;

    TariffShowPlace(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:TariffShowPlace)
}
