/*
 * Holds one record of 25 fields in the protobuf-lite message format: 17 text fields, three long
 * timestamps, two doubles, one deletion flag and two enum fields kept as raw ints. A single
 * DEFAULT_INSTANCE, created and registered in the static block, is the template for both
 * newBuilder overloads, every parse method and the lazily created parser. GeneratedMessageLite
 * does all wire reading and writing, and it learns the layout from the BUILD_MESSAGE_INFO case of
 * dynamicMethod, which passes the field-name array and the encoded info string. The public surface
 * is read-only getters; the private setters and clearers change fields in place.
 */
package com.lanbevan.sync;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OperationMessage extends
    GeneratedMessageLite<OperationMessage, OperationMessage.OperationMessageBuilder> implements
    OperationMessageOrBuilder {
  /**
   * Shared prototype, assigned only in the static block at the end of the class, so its fields
   * keep their declared starting values.
   */
  private static final OperationMessage DEFAULT_INSTANCE;
  /**
   * Wire field numbers, one per field. They run from 1 to 26 with 15 unused, and the name array in
   * dynamicMethod lists the fields in this numeric order, not in the order the constants are
   * declared here.
   */
  public static final int ACCOUNTID_FIELD_NUMBER = 4;
  public static final int AMOUNT_FIELD_NUMBER = 9;
  public static final int CHARGEDAT_FIELD_NUMBER = 7;
  public static final int COMMENT_FIELD_NUMBER = 6;
  public static final int CREATEDAT_FIELD_NUMBER = 20;
  public static final int CURRENCYRATE_FIELD_NUMBER = 12;
  public static final int CURRENCY_FIELD_NUMBER = 11;
  public static final int DEBITCREDITORID_FIELD_NUMBER = 22;
  public static final int EXTERNALID_FIELD_NUMBER = 2;
  public static final int GROUPID_FIELD_NUMBER = 5;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int ISDELETED_FIELD_NUMBER = 18;
  public static final int LINKEDOPERATIONID_FIELD_NUMBER = 17;
  public static final int MAINTAGID_FIELD_NUMBER = 13;
  public static final int MCC_FIELD_NUMBER = 16;
  public static final int MERCHANTNAME_FIELD_NUMBER = 19;
  public static final int PARENTID_FIELD_NUMBER = 25;
  /**
   * Created lazily by the GET_PARSER case of dynamicMethod. It is volatile so the double-checked
   * locking there hands other threads a fully constructed parser.
   */
  private static volatile Parser<OperationMessage> PARSER;
  public static final int PROCESSEDAT_FIELD_NUMBER = 8;
  public static final int PROFILEID_FIELD_NUMBER = 26;
  public static final int READBY_FIELD_NUMBER = 24;
  public static final int REMINDID_FIELD_NUMBER = 23;
  public static final int SCHEDULEID_FIELD_NUMBER = 21;
  public static final int SIGN_FIELD_NUMBER = 10;
  public static final int SOURCE_FIELD_NUMBER = 14;
  public static final int USERID_FIELD_NUMBER = 3;
  /**
   * Non-string fields start at Java defaults: 0 for longs and ints, 0.0 for doubles and false for
   * the flag.
   */
  private double amount_;
  private long chargedAt_;
  private long createdAt_;
  private double currencyRate_;
  private boolean isDeleted_;
  private long processedAt_;
  /**
   * sign_ and source_ hold raw enum numbers rather than constants, so a number with no matching
   * constant is kept and can still be read through getSignValue or getSourceValue.
   */
  private int sign_;
  private int source_;
  /**
   * String fields start as "" rather than null. The setters and clearers shown never store null,
   * so the getters return null only if some other path sets it.
   */
  private String accountId_ = "";
  private String comment_ = "";
  private String currency_ = "";
  private String debitCreditorId_ = "";
  private String externalId_ = "";
  private String groupId_ = "";
  private String id_ = "";
  private String linkedOperationId_ = "";
  private String mainTagId_ = "";
  private String mcc_ = "";
  private String merchantName_ = "";
  private String parentId_ = "";
  private String profileId_ = "";
  private String readBy_ = "";
  private String remindId_ = "";
  private String scheduleId_ = "";
  private String userId_ = "";
  
  /**
   * Private, so instances are constructed only inside this class, through the static block and the
   * NEW_MUTABLE_INSTANCE case.
   */
  private OperationMessage() {}
  
  /**
   * Returns the shared prototype. The string clearers below also read their reset values from it.
   */
  public static OperationMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  // Default instance handed to the builder's constructor.
  static OperationMessage defaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static OperationMessageBuilder newBuilder()
  {
    // createBuilder is routed through the NEW_BUILDER case of dynamicMethod, which constructs an
    // OperationMessageBuilder, so the cast holds.
    return (OperationMessageBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static OperationMessageBuilder newBuilder(OperationMessage prototype)
  {
    // Starts a builder that already holds prototype's field values, merged in by createBuilder.
    return (OperationMessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static OperationMessage parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    // Reads a varint length prefix and then exactly that many bytes as one message, so
    // back-to-back messages can share a stream. It returns null if the stream is already at its
    // end.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static OperationMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Same as the delimited read above, but passes the extension registry through to the parser.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static OperationMessage parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException
  {
    // Each parseFrom overload reads the whole input as a single message, using DEFAULT_INSTANCE as
    // the template, and throws InvalidProtocolBufferException on malformed data.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static OperationMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static OperationMessage parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static OperationMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static OperationMessage parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static OperationMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static OperationMessage parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    // Consumes the stream to its end, so unlike parseDelimitedFrom it cannot split several
    // messages written one after another.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static OperationMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static OperationMessage parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static OperationMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Parser<OperationMessage> parser()
  {
    // getParserForType resolves through the GET_PARSER case, so this returns the single lazily
    // built parser shared by every caller.
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setAccountId(String accountId_)
  {
    // getClass() is called only so that a null argument throws NullPointerException before
    // anything is stored. Every String setter in this class uses the same idiom.
    accountId_.getClass();
    this.accountId_ = accountId_;
  }
  
  private void setAccountIdBytes(ByteString value)
  {
    // Rejects bytes that are not valid UTF-8 before decoding them into the field. Every *Bytes
    // setter follows this pattern.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    accountId_ = value.toStringUtf8();
  }
  
  private void setComment(String comment_)
  {
    comment_.getClass();
    this.comment_ = comment_;
  }
  
  private void setCommentBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    comment_ = value.toStringUtf8();
  }
  
  private void setCurrency(String currency_)
  {
    currency_.getClass();
    this.currency_ = currency_;
  }
  
  private void setCurrencyBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
  }
  
  private void setDebitCreditorId(String debitCreditorId_)
  {
    debitCreditorId_.getClass();
    this.debitCreditorId_ = debitCreditorId_;
  }
  
  private void setDebitCreditorIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    debitCreditorId_ = value.toStringUtf8();
  }
  
  private void setExternalId(String externalId_)
  {
    externalId_.getClass();
    this.externalId_ = externalId_;
  }
  
  private void setExternalIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    externalId_ = value.toStringUtf8();
  }
  
  private void setGroupId(String groupId_)
  {
    groupId_.getClass();
    this.groupId_ = groupId_;
  }
  
  private void setGroupIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();
  }
  
  private void setId(String id_)
  {
    id_.getClass();
    this.id_ = id_;
  }
  
  private void setIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }
  
  private void setLinkedOperationId(String linkedOperationId_)
  {
    linkedOperationId_.getClass();
    this.linkedOperationId_ = linkedOperationId_;
  }
  
  private void setLinkedOperationIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    linkedOperationId_ = value.toStringUtf8();
  }
  
  private void setMainTagId(String mainTagId_)
  {
    mainTagId_.getClass();
    this.mainTagId_ = mainTagId_;
  }
  
  private void setMainTagIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    mainTagId_ = value.toStringUtf8();
  }
  
  private void setMcc(String mcc_)
  {
    mcc_.getClass();
    this.mcc_ = mcc_;
  }
  
  private void setMccBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    mcc_ = value.toStringUtf8();
  }
  
  private void setMerchantName(String merchantName_)
  {
    merchantName_.getClass();
    this.merchantName_ = merchantName_;
  }
  
  private void setMerchantNameBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    merchantName_ = value.toStringUtf8();
  }
  
  private void setParentId(String parentId_)
  {
    parentId_.getClass();
    this.parentId_ = parentId_;
  }
  
  private void setParentIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    parentId_ = value.toStringUtf8();
  }
  
  private void setProfileId(String profileId_)
  {
    profileId_.getClass();
    this.profileId_ = profileId_;
  }
  
  private void setProfileIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    profileId_ = value.toStringUtf8();
  }
  
  private void setReadBy(String readBy_)
  {
    readBy_.getClass();
    this.readBy_ = readBy_;
  }
  
  private void setReadByBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    readBy_ = value.toStringUtf8();
  }
  
  private void setRemindId(String remindId_)
  {
    remindId_.getClass();
    this.remindId_ = remindId_;
  }
  
  private void setRemindIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    remindId_ = value.toStringUtf8();
  }
  
  private void setScheduleId(String scheduleId_)
  {
    scheduleId_.getClass();
    this.scheduleId_ = scheduleId_;
  }
  
  private void setScheduleIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    scheduleId_ = value.toStringUtf8();
  }
  
  private void setUserId(String userId_)
  {
    userId_.getClass();
    this.userId_ = userId_;
  }
  
  private void setUserIdBytes(ByteString value)
  {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
  }
  
  private void setAmount(double amount_)
  {
    this.amount_ = amount_;
  }
  
  private void setChargedAt(long chargedAt_)
  {
    this.chargedAt_ = chargedAt_;
  }
  
  private void setCreatedAt(long createdAt_)
  {
    this.createdAt_ = createdAt_;
  }
  
  private void setCurrencyRate(double currencyRate_)
  {
    this.currencyRate_ = currencyRate_;
  }
  
  private void setIsDeleted(boolean isDeleted_)
  {
    this.isDeleted_ = isDeleted_;
  }
  
  private void setProcessedAt(long processedAt_)
  {
    this.processedAt_ = processedAt_;
  }
  
  /**
   * Stores only the constant's number, so this setter and setSignValue leave sign_ in the same
   * raw-int form.
   */
  private void setSign(Sign sign)
  {
    sign_ = sign.getNumber();
  }
  
  /**
   * Accepts any int, including numbers with no Sign constant. For such a number getSign reports
   * UNRECOGNIZED while getSignValue returns it unchanged.
   */
  private void setSignValue(int sign_)
  {
    this.sign_ = sign_;
  }
  
  private void setSource(OperationSource source)
  {
    source_ = source.getNumber();
  }
  
  /**
   * Same raw-int rule as setSignValue: an unmatched number is stored as given and later surfaces
   * from getSource as UNRECOGNIZED.
   */
  private void setSourceValue(int source_)
  {
    this.source_ = source_;
  }
  
  private void clearAccountId()
  {
    // Copies the string default from the default instance rather than writing a literal. Every
    // string clearer works this way, while the numeric and flag clearers write 0, 0.0 or false
    // directly.
    accountId_ = getDefaultInstance().getAccountId();
  }
  
  private void clearAmount()
  {
    amount_ = 0.0;
  }
  
  private void clearChargedAt()
  {
    chargedAt_ = 0L;
  }
  
  private void clearComment()
  {
    comment_ = getDefaultInstance().getComment();
  }
  
  private void clearCreatedAt()
  {
    createdAt_ = 0L;
  }
  
  private void clearCurrency()
  {
    currency_ = getDefaultInstance().getCurrency();
  }
  
  private void clearCurrencyRate()
  {
    currencyRate_ = 0.0;
  }
  
  private void clearDebitCreditorId()
  {
    debitCreditorId_ = getDefaultInstance().getDebitCreditorId();
  }
  
  private void clearExternalId()
  {
    externalId_ = getDefaultInstance().getExternalId();
  }
  
  private void clearGroupId()
  {
    groupId_ = getDefaultInstance().getGroupId();
  }
  
  private void clearId()
  {
    id_ = getDefaultInstance().getId();
  }
  
  private void clearIsDeleted()
  {
    isDeleted_ = false;
  }
  
  private void clearLinkedOperationId()
  {
    linkedOperationId_ = getDefaultInstance().getLinkedOperationId();
  }
  
  private void clearMainTagId()
  {
    mainTagId_ = getDefaultInstance().getMainTagId();
  }
  
  private void clearMcc()
  {
    mcc_ = getDefaultInstance().getMcc();
  }
  
  private void clearMerchantName()
  {
    merchantName_ = getDefaultInstance().getMerchantName();
  }
  
  private void clearParentId()
  {
    parentId_ = getDefaultInstance().getParentId();
  }
  
  private void clearProcessedAt()
  {
    processedAt_ = 0L;
  }
  
  private void clearProfileId()
  {
    profileId_ = getDefaultInstance().getProfileId();
  }
  
  private void clearReadBy()
  {
    readBy_ = getDefaultInstance().getReadBy();
  }
  
  private void clearRemindId()
  {
    remindId_ = getDefaultInstance().getRemindId();
  }
  
  private void clearScheduleId()
  {
    scheduleId_ = getDefaultInstance().getScheduleId();
  }
  
  private void clearSign()
  {
    // Resets the raw number to 0, the same value a newly constructed instance starts with.
    sign_ = 0;
  }
  
  private void clearSource()
  {
    source_ = 0;
  }
  
  private void clearUserId()
  {
    userId_ = getDefaultInstance().getUserId();
  }
  
  public String getAccountId()
  {
    return accountId_;
  }
  
  public ByteString getAccountIdBytes()
  {
    // Builds a fresh UTF-8 ByteString on every call instead of caching one, as each *Bytes getter
    // does, so a caller using it repeatedly should keep the result.
    return ByteString.copyFromUtf8(accountId_);
  }
  
  public double getAmount()
  {
    return amount_;
  }
  
  public long getChargedAt()
  {
    return chargedAt_;
  }
  
  public String getComment()
  {
    return comment_;
  }
  
  public ByteString getCommentBytes()
  {
    return ByteString.copyFromUtf8(comment_);
  }
  
  public long getCreatedAt()
  {
    return createdAt_;
  }
  
  public String getCurrency()
  {
    return currency_;
  }
  
  public ByteString getCurrencyBytes()
  {
    return ByteString.copyFromUtf8(currency_);
  }
  
  public double getCurrencyRate()
  {
    return currencyRate_;
  }
  
  public String getDebitCreditorId()
  {
    return debitCreditorId_;
  }
  
  public ByteString getDebitCreditorIdBytes()
  {
    return ByteString.copyFromUtf8(debitCreditorId_);
  }
  
  public String getExternalId()
  {
    return externalId_;
  }
  
  public ByteString getExternalIdBytes()
  {
    return ByteString.copyFromUtf8(externalId_);
  }
  
  public String getGroupId()
  {
    return groupId_;
  }
  
  public ByteString getGroupIdBytes()
  {
    return ByteString.copyFromUtf8(groupId_);
  }
  
  public String getId()
  {
    return id_;
  }
  
  public ByteString getIdBytes()
  {
    return ByteString.copyFromUtf8(id_);
  }
  
  public boolean getIsDeleted()
  {
    return isDeleted_;
  }
  
  public String getLinkedOperationId()
  {
    return linkedOperationId_;
  }
  
  public ByteString getLinkedOperationIdBytes()
  {
    return ByteString.copyFromUtf8(linkedOperationId_);
  }
  
  public String getMainTagId()
  {
    return mainTagId_;
  }
  
  public ByteString getMainTagIdBytes()
  {
    return ByteString.copyFromUtf8(mainTagId_);
  }
  
  public String getMcc()
  {
    return mcc_;
  }
  
  public ByteString getMccBytes()
  {
    return ByteString.copyFromUtf8(mcc_);
  }
  
  public String getMerchantName()
  {
    return merchantName_;
  }
  
  public ByteString getMerchantNameBytes()
  {
    return ByteString.copyFromUtf8(merchantName_);
  }
  
  public String getParentId()
  {
    return parentId_;
  }
  
  public ByteString getParentIdBytes()
  {
    return ByteString.copyFromUtf8(parentId_);
  }
  
  public long getProcessedAt()
  {
    return processedAt_;
  }
  
  public String getProfileId()
  {
    return profileId_;
  }
  
  public ByteString getProfileIdBytes()
  {
    return ByteString.copyFromUtf8(profileId_);
  }
  
  public String getReadBy()
  {
    return readBy_;
  }
  
  public ByteString getReadByBytes()
  {
    return ByteString.copyFromUtf8(readBy_);
  }
  
  /**
   * Although this accessor is deprecated, remindId_ is still in the field-name array given to
   * newMessageInfo. Dropping the field therefore means editing that array too.
   */
  @Deprecated
  public String getRemindId()
  {
    return remindId_;
  }
  
  @Deprecated
  public ByteString getRemindIdBytes()
  {
    return ByteString.copyFromUtf8(remindId_);
  }
  
  public String getScheduleId()
  {
    return scheduleId_;
  }
  
  public ByteString getScheduleIdBytes()
  {
    return ByteString.copyFromUtf8(scheduleId_);
  }
  
  public Sign getSign()
  {
    // A null from forNumber, meaning no matching constant, is turned into UNRECOGNIZED so callers
    // never receive null. getSignValue still exposes the stored number.
    Sign localSign = Sign.forNumber(sign_);
    if (localSign == null) {
      localSign = Sign.UNRECOGNIZED;
    }
    return localSign;
  }
  
  public int getSignValue()
  {
    return sign_;
  }
  
  public OperationSource getSource()
  {
    // Same null-to-UNRECOGNIZED mapping as getSign, applied to the raw source_ number.
    OperationSource localOperationSource = OperationSource.forNumber(source_);
    if (localOperationSource == null) {
      localOperationSource = OperationSource.UNRECOGNIZED;
    }
    return localOperationSource;
  }
  
  public int getSourceValue()
  {
    return source_;
  }
  
  public String getUserId()
  {
    return userId_;
  }
  
  public ByteString getUserIdBytes()
  {
    return ByteString.copyFromUtf8(userId_);
  }
  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case GET_MEMOIZED_IS_INITIALIZED: 
      // Always answers 1, so isInitialized is true for every instance. The memo setter case below
      // therefore has nothing to record.
      return (byte) 1;
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    case BUILD_MESSAGE_INFO: 
      // Field names in ascending field-number order (1 to 26, skipping 15). The lite runtime binds
      // each name to the private field of the same name, so renaming a field means changing both
      // its declaration and this entry.
      Object[] arrayOfObject = { "id_", "externalId_", "userId_", "accountId_", "groupId_", "comment_", "chargedAt_", "processedAt_", "amount_", "sign_", "currency_", "currencyRate_", "mainTagId_", "source_", "mcc_", "linkedOperationId_", "isDeleted_", "merchantName_", "createdAt_", "scheduleId_", "debitCreditorId_", "remindId_", "readBy_", "parentId_", "profileId_" };
      // The info string and the names array together describe the layout to the runtime, so adding
      // or removing a field requires changing both in step.
      return newMessageInfo(DEFAULT_INSTANCE, "\000\031\000\000\001\032\031\000\000\000\001Ȉ\002Ȉ\003Ȉ\004Ȉ\005Ȉ\006Ȉ\007\002\b\002\t\000\n\f\013Ȉ\f\000\rȈ\016\f\020Ȉ\021Ȉ\022\007\023Ȉ\024\002\025Ȉ\026Ȉ\027Ȉ\030Ȉ\031Ȉ\032Ȉ", arrayOfObject);
    case NEW_MUTABLE_INSTANCE: 
      return new OperationMessage();
    case NEW_BUILDER: 
      return new OperationMessageBuilder();
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // Double-checked locking: the volatile field is read once without a lock, then checked again
      // under the class lock, so only one parser is created even when threads race here.
      Parser<OperationMessage> localParser = PARSER;
      if (localParser == null) {
        synchronized (OperationMessage.class)
        {
          localParser = PARSER;
          if (localParser == null)
          {
            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            PARSER = localParser;
          }
        }
      }
      return localParser;
    }
    // Reached for any MethodToInvoke value not handled by the cases above.
    throw new UnsupportedOperationException();
  }
  
  static
  {
    // Runs once at class load. Registering the prototype lets GeneratedMessageLite look up the
    // default instance by class.
    OperationMessage localOperationMessage = new OperationMessage();
    DEFAULT_INSTANCE = localOperationMessage;
    GeneratedMessageLite.registerDefaultInstance(OperationMessage.class, localOperationMessage);
  }
  
  /**
   * Generic lite builder specialised for this type. Its constructor is private, so it is obtained
   * only through newBuilder or the NEW_BUILDER case, and it declares no setters of its own.
   */
  public static final class OperationMessageBuilder
    extends GeneratedMessageLite.Builder<OperationMessage, OperationMessageBuilder>
    implements OperationMessageOrBuilder
  {
    private OperationMessageBuilder()
    {
      // Starts from the shared default instance, so a new builder reads every field at its
      // starting value.
      super(OperationMessage.defaultInstance());
    }
  }
}
