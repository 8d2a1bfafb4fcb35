package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class LicenseInfo extends GeneratedMessageLite<LicenseInfo, LicenseInfo.Builder> implements MessageLiteOrBuilder {
    public static final int LICENSES_FIELD_NUMBER = 1;
    private static final LicenseInfo DEFAULT_INSTANCE;
    public static final int PERMISSIONS_FIELD_NUMBER = 2;
    private static volatile Parser<LicenseInfo> PARSER = null;
    public static final int PROFILEPERMISSIONS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<License> licenses_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<PermissionInfo> permissions_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<ProfilePermissionInfo> profilePermissions_ = GeneratedMessageLite.emptyProtobufList();

    static {
        LicenseInfo licenseInfo = new LicenseInfo();
        DEFAULT_INSTANCE = licenseInfo;
        GeneratedMessageLite.registerDefaultInstance(LicenseInfo.class, licenseInfo);
    }

    private LicenseInfo() {
    }

    private void addAllLicenses(Iterable<? extends License> iterable) {
        ensureLicensesIsMutable();
        AbstractMessageLite.addAll(iterable, this.licenses_);
    }

    private void addAllPermissions(Iterable<? extends PermissionInfo> iterable) {
        ensurePermissionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.permissions_);
    }

    private void addAllProfilePermissions(Iterable<? extends ProfilePermissionInfo> iterable) {
        ensureProfilePermissionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.profilePermissions_);
    }

    private void addLicenses(License license) {
        license.getClass();
        ensureLicensesIsMutable();
        this.licenses_.add(license);
    }

    private void addLicenses(int i, License license) {
        license.getClass();
        ensureLicensesIsMutable();
        this.licenses_.add(i, license);
    }

    private void addPermissions(PermissionInfo permissionInfo) {
        permissionInfo.getClass();
        ensurePermissionsIsMutable();
        this.permissions_.add(permissionInfo);
    }

    private void addPermissions(int i, PermissionInfo permissionInfo) {
        permissionInfo.getClass();
        ensurePermissionsIsMutable();
        this.permissions_.add(i, permissionInfo);
    }

    private void addProfilePermissions(ProfilePermissionInfo profilePermissionInfo) {
        profilePermissionInfo.getClass();
        ensureProfilePermissionsIsMutable();
        this.profilePermissions_.add(profilePermissionInfo);
    }

    private void addProfilePermissions(int i, ProfilePermissionInfo profilePermissionInfo) {
        profilePermissionInfo.getClass();
        ensureProfilePermissionsIsMutable();
        this.profilePermissions_.add(i, profilePermissionInfo);
    }

    private void clearLicenses() {
        this.licenses_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPermissions() {
        this.permissions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearProfilePermissions() {
        this.profilePermissions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureLicensesIsMutable() {
        Internal.ProtobufList<License> protobufList = this.licenses_;
        if (!protobufList.isModifiable()) {
            this.licenses_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensurePermissionsIsMutable() {
        Internal.ProtobufList<PermissionInfo> protobufList = this.permissions_;
        if (!protobufList.isModifiable()) {
            this.permissions_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureProfilePermissionsIsMutable() {
        Internal.ProtobufList<ProfilePermissionInfo> protobufList = this.profilePermissions_;
        if (!protobufList.isModifiable()) {
            this.profilePermissions_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static LicenseInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LicenseInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LicenseInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<LicenseInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeLicenses(int i) {
        ensureLicensesIsMutable();
        this.licenses_.remove(i);
    }

    private void removePermissions(int i) {
        ensurePermissionsIsMutable();
        this.permissions_.remove(i);
    }

    private void removeProfilePermissions(int i) {
        ensureProfilePermissionsIsMutable();
        this.profilePermissions_.remove(i);
    }

    private void setLicenses(int i, License license) {
        license.getClass();
        ensureLicensesIsMutable();
        this.licenses_.set(i, license);
    }

    private void setPermissions(int i, PermissionInfo permissionInfo) {
        permissionInfo.getClass();
        ensurePermissionsIsMutable();
        this.permissions_.set(i, permissionInfo);
    }

    private void setProfilePermissions(int i, ProfilePermissionInfo profilePermissionInfo) {
        profilePermissionInfo.getClass();
        ensureProfilePermissionsIsMutable();
        this.profilePermissions_.set(i, profilePermissionInfo);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LicenseInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"licenses_", License.class, "permissions_", PermissionInfo.class, "profilePermissions_", ProfilePermissionInfo.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u001b\u0002\u001b\u0003\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LicenseInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LicenseInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public License getLicenses(int i) {
        return this.licenses_.get(i);
    }

    public int getLicensesCount() {
        return this.licenses_.size();
    }

    public List<License> getLicensesList() {
        return this.licenses_;
    }

    public AuxMessageOrBuilderIndia getLicensesOrBuilder(int i) {
        return this.licenses_.get(i);
    }

    public List<? extends AuxMessageOrBuilderIndia> getLicensesOrBuilderList() {
        return this.licenses_;
    }

    public PermissionInfo getPermissions(int i) {
        return this.permissions_.get(i);
    }

    public int getPermissionsCount() {
        return this.permissions_.size();
    }

    public List<PermissionInfo> getPermissionsList() {
        return this.permissions_;
    }

    public PermissionInfoOrBuilder getPermissionsOrBuilder(int i) {
        return this.permissions_.get(i);
    }

    public List<? extends PermissionInfoOrBuilder> getPermissionsOrBuilderList() {
        return this.permissions_;
    }

    public ProfilePermissionInfo getProfilePermissions(int i) {
        return this.profilePermissions_.get(i);
    }

    public int getProfilePermissionsCount() {
        return this.profilePermissions_.size();
    }

    public List<ProfilePermissionInfo> getProfilePermissionsList() {
        return this.profilePermissions_;
    }

    public ProfilePermissionInfoOrBuilder getProfilePermissionsOrBuilder(int i) {
        return this.profilePermissions_.get(i);
    }

    public List<? extends ProfilePermissionInfoOrBuilder> getProfilePermissionsOrBuilderList() {
        return this.profilePermissions_;
    }

    public static Builder newBuilder(LicenseInfo licenseInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(licenseInfo);
    }

    public static LicenseInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LicenseInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LicenseInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LicenseInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LicenseInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LicenseInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LicenseInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LicenseInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LicenseInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LicenseInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    // Default instance handed to the builder.
    static LicenseInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LicenseInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(LicenseInfo.defaultInstance());
        }
    }
}
