package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class PermissionInfo extends
    GeneratedMessageLite<PermissionInfo, PermissionInfo.Builder> implements
    PermissionInfoOrBuilder {
  public static final int PERMISSION_FIELD_NUMBER = 1;
  private int permission_;
  /**
   * <code>Permission permission = 1;</code>
   */
  public int getPermissionValue() {
    return permission_;
  }
  public Permission getPermission() {
    Permission result = Permission.forNumber(permission_);
    return result == null ? Permission.UNRECOGNIZED : result;
  }
  private void setPermission(Permission value) {
    permission_ = value.getNumber();
  }

  public static final int DUEDATE_FIELD_NUMBER = 2;
  private long dueDate_;
  /**
   * <code>int64 dueDate = 2;</code>
   */
  public long getDueDate() {
    return dueDate_;
  }
  private void setDueDate(long value) {
    dueDate_ = value;
  }

  public static final int ISACTIVE_FIELD_NUMBER = 3;
  private boolean isActive_;
  /**
   * <code>bool isActive = 3;</code>
   */
  public boolean getIsActive() {
    return isActive_;
  }
  private void setIsActive(boolean value) {
    isActive_ = value;
  }

  public static PermissionInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PermissionInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<PermissionInfo, Builder> implements
      PermissionInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setPermission(Permission value) {
      copyOnWrite();
      instance.setPermission(value);
      return this;
    }

    public Builder setDueDate(long value) {
      copyOnWrite();
      instance.setDueDate(value);
      return this;
    }

    public Builder setIsActive(boolean value) {
      copyOnWrite();
      instance.setIsActive(value);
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
        return new PermissionInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "permission_",
            "dueDate_",
            "isActive_",
        };
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000c\u0002\u0002\u0003\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PermissionInfo> parser = PARSER;
        if (parser == null) {
          synchronized (PermissionInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<PermissionInfo>(DEFAULT_INSTANCE);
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

  private static final PermissionInfo DEFAULT_INSTANCE;
  static {
    PermissionInfo defaultInstance = new PermissionInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PermissionInfo.class, defaultInstance);
  }

  public static PermissionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PermissionInfo> PARSER;

  public static com.google.protobuf.Parser<PermissionInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
