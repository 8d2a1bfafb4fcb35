package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class License extends GeneratedMessageLite<License, License.LicenseBuilder> implements AuxMessageOrBuilderIndia {
    public static final int CREATEDAT_FIELD_NUMBER = 3;
    private static final License DEFAULT_INSTANCE = new License();
    public static final int DUEDATE_FIELD_NUMBER = 2;
    public static final int DURATION_FIELD_NUMBER = 7;
    public static final int ISACTIVE_FIELD_NUMBER = 5;
    public static final int ISRENEWABLE_FIELD_NUMBER = 6;
    public static final int ISSMSBILLING_FIELD_NUMBER = 12;
    public static final int ISTRIAL_FIELD_NUMBER = 11;
    public static final int LICENSEID_FIELD_NUMBER = 8;
    public static final int LICENSENAME_FIELD_NUMBER = 9;
    public static final int LICENSETYPEPRIORITY_FIELD_NUMBER = 10;
    private static volatile Parser<License> PARSER = null;
    public static final int PAYMENTITEMID_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 1;
    private long createdAt_;
    private long dueDate_;
    private int duration_;
    private boolean isActive_;
    private boolean isRenewable_;
    private boolean isSmsBilling_;
    private boolean isTrial_;
    private long licenseId_;
    private int licenseTypePriority_;
    private int type_;
    private String paymentItemId_ = "";
    private String licenseName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(License.class, DEFAULT_INSTANCE);
    }

    private License() {
    }

    private void clearCreatedAt() {
        this.createdAt_ = 0L;
    }

    private void clearDueDate() {
        this.dueDate_ = 0L;
    }

    private void clearDuration() {
        this.duration_ = 0;
    }

    private void clearIsActive() {
        this.isActive_ = false;
    }

    private void clearIsRenewable() {
        this.isRenewable_ = false;
    }

    private void clearIsSmsBilling() {
        this.isSmsBilling_ = false;
    }

    private void clearIsTrial() {
        this.isTrial_ = false;
    }

    private void clearLicenseId() {
        this.licenseId_ = 0L;
    }

    private void clearLicenseName() {
        this.licenseName_ = getDefaultInstance().getLicenseName();
    }

    private void clearLicenseTypePriority() {
        this.licenseTypePriority_ = 0;
    }

    private void clearPaymentItemId() {
        this.paymentItemId_ = getDefaultInstance().getPaymentItemId();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public long getCreatedAt() {
        return this.createdAt_;
    }

    public static License getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getDueDate() {
        return this.dueDate_;
    }

    public LicenseDuration getDuration() {
        LicenseDuration forNumber = LicenseDuration.forNumber(this.duration_);
        return forNumber == null ? LicenseDuration.UNRECOGNIZED : forNumber;
    }

    public int getDurationValue() {
        return this.duration_;
    }

    public boolean getIsActive() {
        return this.isActive_;
    }

    public boolean getIsRenewable() {
        return this.isRenewable_;
    }

    public boolean getIsSmsBilling() {
        return this.isSmsBilling_;
    }

    public boolean getIsTrial() {
        return this.isTrial_;
    }

    public long getLicenseId() {
        return this.licenseId_;
    }

    public String getLicenseName() {
        return this.licenseName_;
    }

    public ByteString getLicenseNameBytes() {
        return ByteString.copyFromUtf8(this.licenseName_);
    }

    public int getLicenseTypePriority() {
        return this.licenseTypePriority_;
    }

    public String getPaymentItemId() {
        return this.paymentItemId_;
    }

    public ByteString getPaymentItemIdBytes() {
        return ByteString.copyFromUtf8(this.paymentItemId_);
    }

    public LicenseType getType() {
        LicenseType forNumber = LicenseType.forNumber(this.type_);
        return forNumber == null ? LicenseType.UNRECOGNIZED : forNumber;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public static LicenseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static License parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static License parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setCreatedAt(long createdAt) {
        this.createdAt_ = createdAt;
    }

    private void setDueDate(long dueDate) {
        this.dueDate_ = dueDate;
    }

    private void setDuration(LicenseDuration licenseDuration) {
        this.duration_ = licenseDuration.getNumber();
    }

    private void setDurationValue(int duration) {
        this.duration_ = duration;
    }

    private void setIsActive(boolean isActive) {
        this.isActive_ = isActive;
    }

    private void setIsRenewable(boolean isRenewable) {
        this.isRenewable_ = isRenewable;
    }

    private void setIsSmsBilling(boolean isSmsBilling) {
        this.isSmsBilling_ = isSmsBilling;
    }

    private void setIsTrial(boolean isTrial) {
        this.isTrial_ = isTrial;
    }

    private void setLicenseId(long licenseId) {
        this.licenseId_ = licenseId;
    }

    private void setLicenseName(String licenseName) {
        licenseName.getClass();
        this.licenseName_ = licenseName;
    }

    private void setLicenseNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.licenseName_ = byteString.toStringUtf8();
    }

    private void setLicenseTypePriority(int licenseTypePriority) {
        this.licenseTypePriority_ = licenseTypePriority;
    }

    private void setPaymentItemId(String paymentItemId) {
        paymentItemId.getClass();
        this.paymentItemId_ = paymentItemId;
    }

    private void setPaymentItemIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.paymentItemId_ = byteString.toStringUtf8();
    }

    private void setType(LicenseType licenseType) {
        this.type_ = licenseType.getNumber();
    }

    private void setTypeValue(int type) {
        this.type_ = type;
    }

    public static Parser<License> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static LicenseBuilder newBuilder(License license) {
        return DEFAULT_INSTANCE.createBuilder(license);
    }

    public static License parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static License parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static License parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static License parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new License();
            case NEW_BUILDER:
                return new LicenseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\f\u0002\u0002\u0003\u0002\u0004\u0208\u0005\u0007\u0006\u0007\u0007\f\b\u0002\t\u0208\n\u0004\u000b\u0007\f\u0007", new Object[]{"type_", "dueDate_", "createdAt_", "paymentItemId_", "isActive_", "isRenewable_", "duration_", "licenseId_", "licenseName_", "licenseTypePriority_", "isTrial_", "isSmsBilling_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<License> parser = PARSER;
                if (parser == null) {
                    synchronized (License.class) {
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

    public static final class LicenseBuilder extends GeneratedMessageLite.Builder<License, LicenseBuilder> implements AuxMessageOrBuilderIndia {
        private LicenseBuilder() {
            super(License.DEFAULT_INSTANCE);
        }
    }

    public static License parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static License parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static License parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static License parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static License parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static License parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
