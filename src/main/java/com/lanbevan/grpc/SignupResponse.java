package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class SignupResponse extends
    GeneratedMessageLite<SignupResponse, SignupResponse.Builder> {
  public static final int LOGINRESPONSE_FIELD_NUMBER = 1;
  private LoginResponse loginResponse_;
  /**
   * <code>LoginResponse loginResponse = 1;</code>
   */
  public boolean hasLoginResponse() {
    return loginResponse_ != null;
  }
  public LoginResponse getLoginResponse() {
    return loginResponse_ == null ? LoginResponse.getDefaultInstance() : loginResponse_;
  }
  private void setLoginResponse(LoginResponse value) {
    value.getClass();
    loginResponse_ = value;
  }

  public static final int REQUIRE3DS_FIELD_NUMBER = 2;
  private Require3DS require3DS_;
  /**
   * <code>Require3DS require3DS = 2;</code>
   */
  public boolean hasRequire3DS() {
    return require3DS_ != null;
  }
  public Require3DS getRequire3DS() {
    return require3DS_ == null ? Require3DS.getDefaultInstance() : require3DS_;
  }
  private void setRequire3DS(Require3DS value) {
    value.getClass();
    require3DS_ = value;
  }

  public static final int LICENSEINFO_FIELD_NUMBER = 3;
  private LicenseInfo licenseInfo_;
  /**
   * <code>LicenseInfo licenseInfo = 3;</code>
   */
  public boolean hasLicenseInfo() {
    return licenseInfo_ != null;
  }
  public LicenseInfo getLicenseInfo() {
    return licenseInfo_ == null ? LicenseInfo.getDefaultInstance() : licenseInfo_;
  }
  private void setLicenseInfo(LicenseInfo value) {
    value.getClass();
    licenseInfo_ = value;
  }

  public static final int DECLINEDPURCHASE_FIELD_NUMBER = 4;
  private DeclinedPurchase declinedPurchase_;
  /**
   * <code>DeclinedPurchase declinedPurchase = 4;</code>
   */
  public boolean hasDeclinedPurchase() {
    return declinedPurchase_ != null;
  }
  public DeclinedPurchase getDeclinedPurchase() {
    return declinedPurchase_ == null ? DeclinedPurchase.getDefaultInstance() : declinedPurchase_;
  }
  private void setDeclinedPurchase(DeclinedPurchase value) {
    value.getClass();
    declinedPurchase_ = value;
  }

  public static SignupResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SignupResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<SignupResponse, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setLoginResponse(LoginResponse value) {
      copyOnWrite();
      instance.setLoginResponse(value);
      return this;
    }

    public Builder setRequire3DS(Require3DS value) {
      copyOnWrite();
      instance.setRequire3DS(value);
      return this;
    }

    public Builder setLicenseInfo(LicenseInfo value) {
      copyOnWrite();
      instance.setLicenseInfo(value);
      return this;
    }

    public Builder setDeclinedPurchase(DeclinedPurchase value) {
      copyOnWrite();
      instance.setDeclinedPurchase(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SignupResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "loginResponse_",
            "require3DS_",
            "licenseInfo_",
            "declinedPurchase_",
        };
        String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SignupResponse> parser = PARSER;
        if (parser == null) {
          synchronized (SignupResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<SignupResponse>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final SignupResponse DEFAULT_INSTANCE;
  static {
    SignupResponse defaultInstance = new SignupResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SignupResponse.class, defaultInstance);
  }

  public static SignupResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SignupResponse> PARSER;

  public static com.google.protobuf.Parser<SignupResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
