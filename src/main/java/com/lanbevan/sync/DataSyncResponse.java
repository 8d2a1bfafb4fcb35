package com.lanbevan.sync;

import com.lanbevan.grpc.ProfilePermissionInfo;
import com.lanbevan.grpc.ProfilePermissionInfoOrBuilder;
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

public final class DataSyncResponse extends GeneratedMessageLite<DataSyncResponse, DataSyncResponse.DataSyncResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ACCOUNTS_FIELD_NUMBER = 5;
    public static final int BANKCARDACCOUNTS_FIELD_NUMBER = 7;
    public static final int BANKCARDS_FIELD_NUMBER = 6;
    public static final int BANKS_FIELD_NUMBER = 13;
    public static final int BUDGETS_FIELD_NUMBER = 16;
    private static final DataSyncResponse DEFAULT_INSTANCE;
    public static final int DEBITCREDITORS_FIELD_NUMBER = 27;
    public static final int ENABLEBANKINGSESSIONACCOUNTMESSAGE_FIELD_NUMBER = 23;
    public static final int ENABLEBANKINGSESSIONMESSAGE_FIELD_NUMBER = 22;
    public static final int GOALACCOUNTS_FIELD_NUMBER = 19;
    public static final int GOALOPERATIONS_FIELD_NUMBER = 20;
    public static final int GOALOPERATIONTAGS_FIELD_NUMBER = 21;
    public static final int GOALS_FIELD_NUMBER = 18;
    public static final int HIDDENENTITIES_FIELD_NUMBER = 31;
    public static final int MAINTAGORDERS_FIELD_NUMBER = 12;
    public static final int MAINTAGTAGS_FIELD_NUMBER = 11;
    public static final int MERCHANTS_FIELD_NUMBER = 14;
    public static final int OPERATIONSCHEDULECONFIRMATIONMESSAGE_FIELD_NUMBER = 26;
    public static final int OPERATIONSCHEDULEMESSAGE_FIELD_NUMBER = 25;
    public static final int OPERATIONS_FIELD_NUMBER = 8;
    public static final int OPERATIONTAGS_FIELD_NUMBER = 10;
    private static volatile Parser<DataSyncResponse> PARSER = null;
    public static final int PLANNEDOPERATIONMESSAGE_FIELD_NUMBER = 24;
    public static final int PORTFOLIOS_FIELD_NUMBER = 29;
    public static final int PROFILEPERMISSIONS_FIELD_NUMBER = 32;
    public static final int PROFILEPROPERTIES_FIELD_NUMBER = 17;
    public static final int PROFILES_FIELD_NUMBER = 3;
    public static final int PROFILEUSERS_FIELD_NUMBER = 4;
    public static final int SMS_FIELD_NUMBER = 15;
    public static final int SPLITOPERATIONS_FIELD_NUMBER = 30;
    public static final int TAGRATES_FIELD_NUMBER = 28;
    public static final int TAGS_FIELD_NUMBER = 9;
    public static final int USERS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private Internal.ProtobufList<AccountMessage> accounts_;
    private Internal.ProtobufList<BankCardAccountMessage> bankCardAccounts_;
    private Internal.ProtobufList<BankCardMessage> bankCards_;
    private Internal.ProtobufList<BankMessage> banks_;
    private Internal.ProtobufList<BudgetMessage> budgets_;
    private Internal.ProtobufList<DebitCreditorMessage> debitCreditors_;
    private Internal.ProtobufList<EnableBankingSessionAccountMessage> enableBankingSessionAccountMessage_;
    private Internal.ProtobufList<EnableBankingSessionMessage> enableBankingSessionMessage_;
    private Internal.ProtobufList<GoalAccountMessage> goalAccounts_;
    private Internal.ProtobufList<GoalOperationTagMessage> goalOperationTags_;
    private Internal.ProtobufList<GoalOperationMessage> goalOperations_;
    private Internal.ProtobufList<GoalMessage> goals_;
    private Internal.ProtobufList<HiddenEntityMessage> hiddenEntities_;
    private Internal.ProtobufList<MainTagOrderMessage> mainTagOrders_;
    private Internal.ProtobufList<MainTagTagMessage> mainTagTags_;
    private Internal.ProtobufList<MerchantMessage> merchants_;
    private Internal.ProtobufList<RepeatableConfirmationMessage> operationScheduleConfirmationMessage_;
    private Internal.ProtobufList<RepeatableMessage> operationScheduleMessage_;
    private Internal.ProtobufList<OperationTagMessage> operationTags_;
    private Internal.ProtobufList<OperationMessage> operations_;
    private Internal.ProtobufList<RemindMessage> plannedOperationMessage_;
    private Internal.ProtobufList<SnowballPortfolioMessage> portfolios_;
    private Internal.ProtobufList<ProfilePermissionInfo> profilePermissions_;
    private Internal.ProtobufList<ProfilePropertyMessage> profileProperties_;
    private Internal.ProtobufList<ProfileUserMessage> profileUsers_;
    private Internal.ProtobufList<ProfileMessage> profiles_;
    private Internal.ProtobufList<SmsMessage> sms_;
    private Internal.ProtobufList<OperationMessage> splitOperations_;
    private Internal.ProtobufList<TagRateMessage> tagRates_;
    private Internal.ProtobufList<TagMessage> tags_;
    private Internal.ProtobufList<UserMessage> users_;
    private long version_;

    private DataSyncResponse() {
        this.users_ = emptyProtobufList();
        this.profiles_ = emptyProtobufList();
        this.profileUsers_ = emptyProtobufList();
        this.accounts_ = emptyProtobufList();
        this.bankCards_ = emptyProtobufList();
        this.bankCardAccounts_ = emptyProtobufList();
        this.operations_ = emptyProtobufList();
        this.tags_ = emptyProtobufList();

        this.operationTags_ = emptyProtobufList();
        this.mainTagTags_ = emptyProtobufList();
        this.mainTagOrders_ = emptyProtobufList();
        this.banks_ = emptyProtobufList();
        this.merchants_ = emptyProtobufList();
        this.sms_ = emptyProtobufList();
        this.budgets_ = emptyProtobufList();
        this.profileProperties_ = emptyProtobufList();
        this.goals_ = emptyProtobufList();
        this.goalAccounts_ = emptyProtobufList();
        this.goalOperations_ = emptyProtobufList();
        this.goalOperationTags_ = emptyProtobufList();
        this.enableBankingSessionMessage_ = emptyProtobufList();
        this.enableBankingSessionAccountMessage_ = emptyProtobufList();
        this.plannedOperationMessage_ = emptyProtobufList();
        this.operationScheduleMessage_ = emptyProtobufList();
        this.operationScheduleConfirmationMessage_ = emptyProtobufList();
        this.debitCreditors_ = emptyProtobufList();
        this.tagRates_ = emptyProtobufList();
        this.portfolios_ = emptyProtobufList();
        this.splitOperations_ = emptyProtobufList();
        this.hiddenEntities_ = emptyProtobufList();
        this.profilePermissions_ = emptyProtobufList();
    }

    private void addAccounts(AccountMessage accountMessage) {
        accountMessage.getClass();
        ensureAccountsIsMutable();
        this.accounts_.add(accountMessage);
    }

    private void addAllAccounts(Iterable<? extends AccountMessage> iterable) {
        ensureAccountsIsMutable();
        AbstractMessageLite.addAll(iterable, this.accounts_);
    }

    private void addAllBankCardAccounts(Iterable<? extends BankCardAccountMessage> iterable) {
        ensureBankCardAccountsIsMutable();
        AbstractMessageLite.addAll(iterable, this.bankCardAccounts_);
    }

    private void addAllBankCards(Iterable<? extends BankCardMessage> iterable) {
        ensureBankCardsIsMutable();
        AbstractMessageLite.addAll(iterable, this.bankCards_);
    }

    private void addAllBanks(Iterable<? extends BankMessage> iterable) {
        ensureBanksIsMutable();
        AbstractMessageLite.addAll(iterable, this.banks_);
    }

    private void addAllBudgets(Iterable<? extends BudgetMessage> iterable) {
        ensureBudgetsIsMutable();
        AbstractMessageLite.addAll(iterable, this.budgets_);
    }

    private void addAllDebitCreditors(Iterable<? extends DebitCreditorMessage> iterable) {
        ensureDebitCreditorsIsMutable();
        AbstractMessageLite.addAll(iterable, this.debitCreditors_);
    }

    private void addAllEnableBankingSessionAccountMessage(Iterable<? extends EnableBankingSessionAccountMessage> iterable) {
        ensureEnableBankingSessionAccountMessageIsMutable();
        AbstractMessageLite.addAll(iterable, this.enableBankingSessionAccountMessage_);
    }

    private void addAllEnableBankingSessionMessage(Iterable<? extends EnableBankingSessionMessage> iterable) {
        ensureEnableBankingSessionMessageIsMutable();
        AbstractMessageLite.addAll(iterable, this.enableBankingSessionMessage_);
    }

    private void addAllGoalAccounts(Iterable<? extends GoalAccountMessage> iterable) {
        ensureGoalAccountsIsMutable();
        AbstractMessageLite.addAll(iterable, this.goalAccounts_);
    }

    private void addAllGoalOperationTags(Iterable<? extends GoalOperationTagMessage> iterable) {
        ensureGoalOperationTagsIsMutable();
        AbstractMessageLite.addAll(iterable, this.goalOperationTags_);
    }

    private void addAllGoalOperations(Iterable<? extends GoalOperationMessage> iterable) {
        ensureGoalOperationsIsMutable();
        AbstractMessageLite.addAll(iterable, this.goalOperations_);
    }

    private void addAllGoals(Iterable<? extends GoalMessage> iterable) {
        ensureGoalsIsMutable();
        AbstractMessageLite.addAll(iterable, this.goals_);
    }

    private void addAllHiddenEntities(Iterable<? extends HiddenEntityMessage> iterable) {
        ensureHiddenEntitiesIsMutable();
        AbstractMessageLite.addAll(iterable, this.hiddenEntities_);
    }

    private void addAllMainTagOrders(Iterable<? extends MainTagOrderMessage> iterable) {
        ensureMainTagOrdersIsMutable();
        AbstractMessageLite.addAll(iterable, this.mainTagOrders_);
    }

    private void addAllMainTagTags(Iterable<? extends MainTagTagMessage> iterable) {
        ensureMainTagTagsIsMutable();
        AbstractMessageLite.addAll(iterable, this.mainTagTags_);
    }

    private void addAllMerchants(Iterable<? extends MerchantMessage> iterable) {
        ensureMerchantsIsMutable();
        AbstractMessageLite.addAll(iterable, this.merchants_);
    }

    private void addAllOperationScheduleConfirmationMessage(Iterable<? extends RepeatableConfirmationMessage> iterable) {
        ensureOperationScheduleConfirmationMessageIsMutable();
        AbstractMessageLite.addAll(iterable, this.operationScheduleConfirmationMessage_);
    }

    private void addAllOperationScheduleMessage(Iterable<? extends RepeatableMessage> iterable) {
        ensureOperationScheduleMessageIsMutable();
        AbstractMessageLite.addAll(iterable, this.operationScheduleMessage_);
    }

    private void addAllOperationTags(Iterable<? extends OperationTagMessage> iterable) {
        ensureOperationTagsIsMutable();
        AbstractMessageLite.addAll(iterable, this.operationTags_);
    }

    private void addAllOperations(Iterable<? extends OperationMessage> iterable) {
        ensureOperationsIsMutable();
        AbstractMessageLite.addAll(iterable, this.operations_);
    }

    private void addAllPlannedOperationMessage(Iterable<? extends RemindMessage> iterable) {
        ensurePlannedOperationMessageIsMutable();
        AbstractMessageLite.addAll(iterable, this.plannedOperationMessage_);
    }

    private void addAllPortfolios(Iterable<? extends SnowballPortfolioMessage> iterable) {
        ensurePortfoliosIsMutable();
        AbstractMessageLite.addAll(iterable, this.portfolios_);
    }

    private void addAllProfilePermissions(Iterable<? extends ProfilePermissionInfo> iterable) {
        ensureProfilePermissionsIsMutable();
        AbstractMessageLite.addAll(iterable, this.profilePermissions_);
    }

    private void addAllProfileProperties(Iterable<? extends ProfilePropertyMessage> iterable) {
        ensureProfilePropertiesIsMutable();
        AbstractMessageLite.addAll(iterable, this.profileProperties_);
    }

    private void addAllProfileUsers(Iterable<? extends ProfileUserMessage> iterable) {
        ensureProfileUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.profileUsers_);
    }

    private void addAllProfiles(Iterable<? extends ProfileMessage> iterable) {
        ensureProfilesIsMutable();
        AbstractMessageLite.addAll(iterable, this.profiles_);
    }

    private void addAllSms(Iterable<? extends SmsMessage> iterable) {
        ensureSmsIsMutable();
        AbstractMessageLite.addAll(iterable, this.sms_);
    }

    private void addAllSplitOperations(Iterable<? extends OperationMessage> iterable) {
        ensureSplitOperationsIsMutable();
        AbstractMessageLite.addAll(iterable, this.splitOperations_);
    }

    private void addAllTagRates(Iterable<? extends TagRateMessage> iterable) {
        ensureTagRatesIsMutable();
        AbstractMessageLite.addAll(iterable, this.tagRates_);
    }

    private void addAllTags(Iterable<? extends TagMessage> iterable) {
        ensureTagsIsMutable();
        AbstractMessageLite.addAll(iterable, this.tags_);
    }

    private void addAllUsers(Iterable<? extends UserMessage> iterable) {
        ensureUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.users_);
    }

    private void addBankCardAccounts(BankCardAccountMessage bankCardAccountMessage) {
        bankCardAccountMessage.getClass();
        ensureBankCardAccountsIsMutable();
        this.bankCardAccounts_.add(bankCardAccountMessage);
    }

    private void addBankCards(BankCardMessage bankCardMessage) {
        bankCardMessage.getClass();
        ensureBankCardsIsMutable();
        this.bankCards_.add(bankCardMessage);
    }

    private void addBanks(BankMessage bankMessage) {
        bankMessage.getClass();
        ensureBanksIsMutable();
        this.banks_.add(bankMessage);
    }

    private void addBudgets(BudgetMessage budgetMessage) {
        budgetMessage.getClass();
        ensureBudgetsIsMutable();
        this.budgets_.add(budgetMessage);
    }

    private void addDebitCreditors(DebitCreditorMessage debitCreditorMessage) {
        debitCreditorMessage.getClass();
        ensureDebitCreditorsIsMutable();
        this.debitCreditors_.add(debitCreditorMessage);
    }

    private void addEnableBankingSessionAccountMessage(EnableBankingSessionAccountMessage enableBankingSessionAccountMessage) {
        enableBankingSessionAccountMessage.getClass();
        ensureEnableBankingSessionAccountMessageIsMutable();
        this.enableBankingSessionAccountMessage_.add(enableBankingSessionAccountMessage);
    }

    private void addEnableBankingSessionMessage(EnableBankingSessionMessage enableBankingSessionMessage) {
        enableBankingSessionMessage.getClass();
        ensureEnableBankingSessionMessageIsMutable();
        this.enableBankingSessionMessage_.add(enableBankingSessionMessage);
    }

    private void addGoalAccounts(GoalAccountMessage goalAccountMessage) {
        goalAccountMessage.getClass();
        ensureGoalAccountsIsMutable();
        this.goalAccounts_.add(goalAccountMessage);
    }

    private void addGoalOperationTags(GoalOperationTagMessage goalOperationTagMessage) {
        goalOperationTagMessage.getClass();
        ensureGoalOperationTagsIsMutable();
        this.goalOperationTags_.add(goalOperationTagMessage);
    }

    private void addGoalOperations(GoalOperationMessage goalOperationMessage) {
        goalOperationMessage.getClass();
        ensureGoalOperationsIsMutable();
        this.goalOperations_.add(goalOperationMessage);
    }

    private void addGoals(GoalMessage goalMessage) {
        goalMessage.getClass();
        ensureGoalsIsMutable();
        this.goals_.add(goalMessage);
    }

    private void addHiddenEntities(HiddenEntityMessage hiddenEntityMessage) {
        hiddenEntityMessage.getClass();
        ensureHiddenEntitiesIsMutable();
        this.hiddenEntities_.add(hiddenEntityMessage);
    }

    private void addMainTagOrders(MainTagOrderMessage mainTagOrderMessage) {
        mainTagOrderMessage.getClass();
        ensureMainTagOrdersIsMutable();
        this.mainTagOrders_.add(mainTagOrderMessage);
    }

    private void addMainTagTags(MainTagTagMessage mainTagTagMessage) {
        mainTagTagMessage.getClass();
        ensureMainTagTagsIsMutable();
        this.mainTagTags_.add(mainTagTagMessage);
    }

    private void addMerchants(MerchantMessage merchantMessage) {
        merchantMessage.getClass();
        ensureMerchantsIsMutable();
        this.merchants_.add(merchantMessage);
    }

    private void addOperationScheduleConfirmationMessage(RepeatableConfirmationMessage repeatableConfirmationMessage) {
        repeatableConfirmationMessage.getClass();
        ensureOperationScheduleConfirmationMessageIsMutable();
        this.operationScheduleConfirmationMessage_.add(repeatableConfirmationMessage);
    }

    private void addOperationScheduleMessage(RepeatableMessage repeatableMessage) {
        repeatableMessage.getClass();
        ensureOperationScheduleMessageIsMutable();
        this.operationScheduleMessage_.add(repeatableMessage);
    }

    private void addOperationTags(OperationTagMessage operationTagMessage) {
        operationTagMessage.getClass();
        ensureOperationTagsIsMutable();
        this.operationTags_.add(operationTagMessage);
    }

    private void addOperations(OperationMessage operationMessage) {
        operationMessage.getClass();
        ensureOperationsIsMutable();
        this.operations_.add(operationMessage);
    }

    private void addPlannedOperationMessage(RemindMessage remindMessage) {
        remindMessage.getClass();
        ensurePlannedOperationMessageIsMutable();
        this.plannedOperationMessage_.add(remindMessage);
    }

    private void addPortfolios(SnowballPortfolioMessage snowballPortfolioMessage) {
        snowballPortfolioMessage.getClass();
        ensurePortfoliosIsMutable();
        this.portfolios_.add(snowballPortfolioMessage);
    }

    private void addProfilePermissions(ProfilePermissionInfo profilePermissionInfo) {
        profilePermissionInfo.getClass();
        ensureProfilePermissionsIsMutable();
        this.profilePermissions_.add(profilePermissionInfo);
    }

    private void addProfileProperties(ProfilePropertyMessage profilePropertyMessage) {
        profilePropertyMessage.getClass();
        ensureProfilePropertiesIsMutable();
        this.profileProperties_.add(profilePropertyMessage);
    }

    private void addProfileUsers(ProfileUserMessage profileUserMessage) {
        profileUserMessage.getClass();
        ensureProfileUsersIsMutable();
        this.profileUsers_.add(profileUserMessage);
    }

    private void addProfiles(ProfileMessage profileMessage) {
        profileMessage.getClass();
        ensureProfilesIsMutable();
        this.profiles_.add(profileMessage);
    }

    private void addSms(SmsMessage smsMessage) {
        smsMessage.getClass();
        ensureSmsIsMutable();
        this.sms_.add(smsMessage);
    }

    private void addSplitOperations(OperationMessage operationMessage) {
        operationMessage.getClass();
        ensureSplitOperationsIsMutable();
        this.splitOperations_.add(operationMessage);
    }

    private void addTagRates(TagRateMessage tagRateMessage) {
        tagRateMessage.getClass();
        ensureTagRatesIsMutable();
        this.tagRates_.add(tagRateMessage);
    }

    private void addTags(TagMessage tagMessage) {
        tagMessage.getClass();
        ensureTagsIsMutable();
        this.tags_.add(tagMessage);
    }

    private void addUsers(UserMessage userMessage) {
        userMessage.getClass();
        ensureUsersIsMutable();
        this.users_.add(userMessage);
    }

    private void ensureAccountsIsMutable() {
        Internal.ProtobufList<AccountMessage> protobufList = this.accounts_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.accounts_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureBankCardAccountsIsMutable() {
        Internal.ProtobufList<BankCardAccountMessage> protobufList = this.bankCardAccounts_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.bankCardAccounts_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureBankCardsIsMutable() {
        Internal.ProtobufList<BankCardMessage> protobufList = this.bankCards_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.bankCards_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureBanksIsMutable() {
        Internal.ProtobufList<BankMessage> protobufList = this.banks_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.banks_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureBudgetsIsMutable() {
        Internal.ProtobufList<BudgetMessage> protobufList = this.budgets_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.budgets_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureDebitCreditorsIsMutable() {
        Internal.ProtobufList<DebitCreditorMessage> protobufList = this.debitCreditors_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.debitCreditors_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureEnableBankingSessionAccountMessageIsMutable() {
        Internal.ProtobufList<EnableBankingSessionAccountMessage> protobufList = this.enableBankingSessionAccountMessage_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.enableBankingSessionAccountMessage_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureEnableBankingSessionMessageIsMutable() {
        Internal.ProtobufList<EnableBankingSessionMessage> protobufList = this.enableBankingSessionMessage_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.enableBankingSessionMessage_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureGoalAccountsIsMutable() {
        Internal.ProtobufList<GoalAccountMessage> protobufList = this.goalAccounts_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.goalAccounts_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureGoalOperationTagsIsMutable() {
        Internal.ProtobufList<GoalOperationTagMessage> protobufList = this.goalOperationTags_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.goalOperationTags_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureGoalOperationsIsMutable() {
        Internal.ProtobufList<GoalOperationMessage> protobufList = this.goalOperations_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.goalOperations_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureGoalsIsMutable() {
        Internal.ProtobufList<GoalMessage> protobufList = this.goals_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.goals_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureHiddenEntitiesIsMutable() {
        Internal.ProtobufList<HiddenEntityMessage> protobufList = this.hiddenEntities_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.hiddenEntities_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureMainTagOrdersIsMutable() {
        Internal.ProtobufList<MainTagOrderMessage> protobufList = this.mainTagOrders_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.mainTagOrders_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureMainTagTagsIsMutable() {
        Internal.ProtobufList<MainTagTagMessage> protobufList = this.mainTagTags_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.mainTagTags_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureMerchantsIsMutable() {
        Internal.ProtobufList<MerchantMessage> protobufList = this.merchants_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.merchants_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureOperationScheduleConfirmationMessageIsMutable() {
        Internal.ProtobufList<RepeatableConfirmationMessage> protobufList = this.operationScheduleConfirmationMessage_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.operationScheduleConfirmationMessage_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureOperationScheduleMessageIsMutable() {
        Internal.ProtobufList<RepeatableMessage> protobufList = this.operationScheduleMessage_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.operationScheduleMessage_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureOperationTagsIsMutable() {
        Internal.ProtobufList<OperationTagMessage> protobufList = this.operationTags_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.operationTags_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureOperationsIsMutable() {
        Internal.ProtobufList<OperationMessage> protobufList = this.operations_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.operations_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensurePlannedOperationMessageIsMutable() {
        Internal.ProtobufList<RemindMessage> protobufList = this.plannedOperationMessage_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.plannedOperationMessage_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensurePortfoliosIsMutable() {
        Internal.ProtobufList<SnowballPortfolioMessage> protobufList = this.portfolios_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.portfolios_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureProfilePermissionsIsMutable() {
        Internal.ProtobufList<ProfilePermissionInfo> protobufList = this.profilePermissions_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.profilePermissions_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureProfilePropertiesIsMutable() {
        Internal.ProtobufList<ProfilePropertyMessage> protobufList = this.profileProperties_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.profileProperties_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureProfileUsersIsMutable() {
        Internal.ProtobufList<ProfileUserMessage> protobufList = this.profileUsers_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.profileUsers_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureProfilesIsMutable() {
        Internal.ProtobufList<ProfileMessage> protobufList = this.profiles_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.profiles_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureSmsIsMutable() {
        Internal.ProtobufList<SmsMessage> protobufList = this.sms_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.sms_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureSplitOperationsIsMutable() {
        Internal.ProtobufList<OperationMessage> protobufList = this.splitOperations_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.splitOperations_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureTagRatesIsMutable() {
        Internal.ProtobufList<TagRateMessage> protobufList = this.tagRates_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.tagRates_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureTagsIsMutable() {
        Internal.ProtobufList<TagMessage> protobufList = this.tags_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.tags_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureUsersIsMutable() {
        Internal.ProtobufList<UserMessage> protobufList = this.users_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.users_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static DataSyncResponseBuilder newBuilder() {
        return (DataSyncResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataSyncResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataSyncResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void removeAccounts(int i) {
        ensureAccountsIsMutable();
        this.accounts_.remove(i);
    }

    private void removeBankCardAccounts(int i) {
        ensureBankCardAccountsIsMutable();
        this.bankCardAccounts_.remove(i);
    }

    private void removeBankCards(int i) {
        ensureBankCardsIsMutable();
        this.bankCards_.remove(i);
    }

    private void removeBanks(int i) {
        ensureBanksIsMutable();
        this.banks_.remove(i);
    }

    private void removeBudgets(int i) {
        ensureBudgetsIsMutable();
        this.budgets_.remove(i);
    }

    private void removeDebitCreditors(int i) {
        ensureDebitCreditorsIsMutable();
        this.debitCreditors_.remove(i);
    }

    private void removeEnableBankingSessionAccountMessage(int i) {
        ensureEnableBankingSessionAccountMessageIsMutable();
        this.enableBankingSessionAccountMessage_.remove(i);
    }

    private void removeEnableBankingSessionMessage(int i) {
        ensureEnableBankingSessionMessageIsMutable();
        this.enableBankingSessionMessage_.remove(i);
    }

    private void removeGoalAccounts(int i) {
        ensureGoalAccountsIsMutable();
        this.goalAccounts_.remove(i);
    }

    private void removeGoalOperationTags(int i) {
        ensureGoalOperationTagsIsMutable();
        this.goalOperationTags_.remove(i);
    }

    private void removeGoalOperations(int i) {
        ensureGoalOperationsIsMutable();
        this.goalOperations_.remove(i);
    }

    private void removeGoals(int i) {
        ensureGoalsIsMutable();
        this.goals_.remove(i);
    }

    private void removeHiddenEntities(int i) {
        ensureHiddenEntitiesIsMutable();
        this.hiddenEntities_.remove(i);
    }

    private void removeMainTagOrders(int i) {
        ensureMainTagOrdersIsMutable();
        this.mainTagOrders_.remove(i);
    }

    private void removeMainTagTags(int i) {
        ensureMainTagTagsIsMutable();
        this.mainTagTags_.remove(i);
    }

    private void removeMerchants(int i) {
        ensureMerchantsIsMutable();
        this.merchants_.remove(i);
    }

    private void removeOperationScheduleConfirmationMessage(int i) {
        ensureOperationScheduleConfirmationMessageIsMutable();
        this.operationScheduleConfirmationMessage_.remove(i);
    }

    private void removeOperationScheduleMessage(int i) {
        ensureOperationScheduleMessageIsMutable();
        this.operationScheduleMessage_.remove(i);
    }

    private void removeOperationTags(int i) {
        ensureOperationTagsIsMutable();
        this.operationTags_.remove(i);
    }

    private void removeOperations(int i) {
        ensureOperationsIsMutable();
        this.operations_.remove(i);
    }

    private void removePlannedOperationMessage(int i) {
        ensurePlannedOperationMessageIsMutable();
        this.plannedOperationMessage_.remove(i);
    }

    private void removePortfolios(int i) {
        ensurePortfoliosIsMutable();
        this.portfolios_.remove(i);
    }

    private void removeProfilePermissions(int i) {
        ensureProfilePermissionsIsMutable();
        this.profilePermissions_.remove(i);
    }

    private void removeProfileProperties(int i) {
        ensureProfilePropertiesIsMutable();
        this.profileProperties_.remove(i);
    }

    private void removeProfileUsers(int i) {
        ensureProfileUsersIsMutable();
        this.profileUsers_.remove(i);
    }

    private void removeProfiles(int i) {
        ensureProfilesIsMutable();
        this.profiles_.remove(i);
    }

    private void removeSms(int i) {
        ensureSmsIsMutable();
        this.sms_.remove(i);
    }

    private void removeSplitOperations(int i) {
        ensureSplitOperationsIsMutable();
        this.splitOperations_.remove(i);
    }

    private void removeTagRates(int i) {
        ensureTagRatesIsMutable();
        this.tagRates_.remove(i);
    }

    private void removeTags(int i) {
        ensureTagsIsMutable();
        this.tags_.remove(i);
    }

    private void removeUsers(int i) {
        ensureUsersIsMutable();
        this.users_.remove(i);
    }

    private void setAccounts(int i, AccountMessage accountMessage) {
        accountMessage.getClass();
        ensureAccountsIsMutable();
        this.accounts_.set(i, accountMessage);
    }

    private void setBankCardAccounts(int i, BankCardAccountMessage bankCardAccountMessage) {
        bankCardAccountMessage.getClass();
        ensureBankCardAccountsIsMutable();
        this.bankCardAccounts_.set(i, bankCardAccountMessage);
    }

    private void setBankCards(int i, BankCardMessage bankCardMessage) {
        bankCardMessage.getClass();
        ensureBankCardsIsMutable();
        this.bankCards_.set(i, bankCardMessage);
    }

    private void setBanks(int i, BankMessage bankMessage) {
        bankMessage.getClass();
        ensureBanksIsMutable();
        this.banks_.set(i, bankMessage);
    }

    private void setBudgets(int i, BudgetMessage budgetMessage) {
        budgetMessage.getClass();
        ensureBudgetsIsMutable();
        this.budgets_.set(i, budgetMessage);
    }

    private void setDebitCreditors(int i, DebitCreditorMessage debitCreditorMessage) {
        debitCreditorMessage.getClass();
        ensureDebitCreditorsIsMutable();
        this.debitCreditors_.set(i, debitCreditorMessage);
    }

    private void setEnableBankingSessionAccountMessage(int i, EnableBankingSessionAccountMessage enableBankingSessionAccountMessage) {
        enableBankingSessionAccountMessage.getClass();
        ensureEnableBankingSessionAccountMessageIsMutable();
        this.enableBankingSessionAccountMessage_.set(i, enableBankingSessionAccountMessage);
    }

    private void setEnableBankingSessionMessage(int i, EnableBankingSessionMessage enableBankingSessionMessage) {
        enableBankingSessionMessage.getClass();
        ensureEnableBankingSessionMessageIsMutable();
        this.enableBankingSessionMessage_.set(i, enableBankingSessionMessage);
    }

    private void setGoalAccounts(int i, GoalAccountMessage goalAccountMessage) {
        goalAccountMessage.getClass();
        ensureGoalAccountsIsMutable();
        this.goalAccounts_.set(i, goalAccountMessage);
    }

    private void setGoalOperationTags(int i, GoalOperationTagMessage goalOperationTagMessage) {
        goalOperationTagMessage.getClass();
        ensureGoalOperationTagsIsMutable();
        this.goalOperationTags_.set(i, goalOperationTagMessage);
    }

    private void setGoalOperations(int i, GoalOperationMessage goalOperationMessage) {
        goalOperationMessage.getClass();
        ensureGoalOperationsIsMutable();
        this.goalOperations_.set(i, goalOperationMessage);
    }

    private void setGoals(int i, GoalMessage goalMessage) {
        goalMessage.getClass();
        ensureGoalsIsMutable();
        this.goals_.set(i, goalMessage);
    }

    private void setHiddenEntities(int i, HiddenEntityMessage hiddenEntityMessage) {
        hiddenEntityMessage.getClass();
        ensureHiddenEntitiesIsMutable();
        this.hiddenEntities_.set(i, hiddenEntityMessage);
    }

    private void setMainTagOrders(int i, MainTagOrderMessage mainTagOrderMessage) {
        mainTagOrderMessage.getClass();
        ensureMainTagOrdersIsMutable();
        this.mainTagOrders_.set(i, mainTagOrderMessage);
    }

    private void setMainTagTags(int i, MainTagTagMessage mainTagTagMessage) {
        mainTagTagMessage.getClass();
        ensureMainTagTagsIsMutable();
        this.mainTagTags_.set(i, mainTagTagMessage);
    }

    private void setMerchants(int i, MerchantMessage merchantMessage) {
        merchantMessage.getClass();
        ensureMerchantsIsMutable();
        this.merchants_.set(i, merchantMessage);
    }

    private void setOperationScheduleConfirmationMessage(int i, RepeatableConfirmationMessage repeatableConfirmationMessage) {
        repeatableConfirmationMessage.getClass();
        ensureOperationScheduleConfirmationMessageIsMutable();
        this.operationScheduleConfirmationMessage_.set(i, repeatableConfirmationMessage);
    }

    private void setOperationScheduleMessage(int i, RepeatableMessage repeatableMessage) {
        repeatableMessage.getClass();
        ensureOperationScheduleMessageIsMutable();
        this.operationScheduleMessage_.set(i, repeatableMessage);
    }

    private void setOperationTags(int i, OperationTagMessage operationTagMessage) {
        operationTagMessage.getClass();
        ensureOperationTagsIsMutable();
        this.operationTags_.set(i, operationTagMessage);
    }

    private void setOperations(int i, OperationMessage operationMessage) {
        operationMessage.getClass();
        ensureOperationsIsMutable();
        this.operations_.set(i, operationMessage);
    }

    private void setPlannedOperationMessage(int i, RemindMessage remindMessage) {
        remindMessage.getClass();
        ensurePlannedOperationMessageIsMutable();
        this.plannedOperationMessage_.set(i, remindMessage);
    }

    private void setPortfolios(int i, SnowballPortfolioMessage snowballPortfolioMessage) {
        snowballPortfolioMessage.getClass();
        ensurePortfoliosIsMutable();
        this.portfolios_.set(i, snowballPortfolioMessage);
    }

    private void setProfilePermissions(int i, ProfilePermissionInfo profilePermissionInfo) {
        profilePermissionInfo.getClass();
        ensureProfilePermissionsIsMutable();
        this.profilePermissions_.set(i, profilePermissionInfo);
    }

    private void setProfileProperties(int i, ProfilePropertyMessage profilePropertyMessage) {
        profilePropertyMessage.getClass();
        ensureProfilePropertiesIsMutable();
        this.profileProperties_.set(i, profilePropertyMessage);
    }

    private void setProfileUsers(int i, ProfileUserMessage profileUserMessage) {
        profileUserMessage.getClass();
        ensureProfileUsersIsMutable();
        this.profileUsers_.set(i, profileUserMessage);
    }

    private void setProfiles(int i, ProfileMessage profileMessage) {
        profileMessage.getClass();
        ensureProfilesIsMutable();
        this.profiles_.set(i, profileMessage);
    }

    private void setSms(int i, SmsMessage smsMessage) {
        smsMessage.getClass();
        ensureSmsIsMutable();
        this.sms_.set(i, smsMessage);
    }

    private void setSplitOperations(int i, OperationMessage operationMessage) {
        operationMessage.getClass();
        ensureSplitOperationsIsMutable();
        this.splitOperations_.set(i, operationMessage);
    }

    private void setTagRates(int i, TagRateMessage tagRateMessage) {
        tagRateMessage.getClass();
        ensureTagRatesIsMutable();
        this.tagRates_.set(i, tagRateMessage);
    }

    private void setTags(int i, TagMessage tagMessage) {
        tagMessage.getClass();
        ensureTagsIsMutable();
        this.tags_.set(i, tagMessage);
    }

    private void setUsers(int i, UserMessage userMessage) {
        userMessage.getClass();
        ensureUsersIsMutable();
        this.users_.set(i, userMessage);
    }

    @Override 
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DataSyncResponse();
            case NEW_BUILDER:
                return new DataSyncResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000 \u0000\u0000\u0001  \u0000\u001f\u0000\u0001\u0002\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t\u001b\n\u001b\u000b\u001b\f\u001b\r\u001b\u000e\u001b\u000f\u001b\u0010\u001b\u0011\u001b\u0012\u001b\u0013\u001b\u0014\u001b\u0015\u001b\u0016\u001b\u0017\u001b\u0018\u001b\u0019\u001b\u001a\u001b\u001b\u001b\u001c\u001b\u001d\u001b\u001e\u001b\u001f\u001b \u001b", new Object[]{"version_", "users_", UserMessage.class, "profiles_", ProfileMessage.class, "profileUsers_", ProfileUserMessage.class, "accounts_", AccountMessage.class, "bankCards_", BankCardMessage.class, "bankCardAccounts_", BankCardAccountMessage.class, "operations_", OperationMessage.class, "tags_", TagMessage.class, "operationTags_", OperationTagMessage.class, "mainTagTags_", MainTagTagMessage.class, "mainTagOrders_", MainTagOrderMessage.class, "banks_", BankMessage.class, "merchants_", MerchantMessage.class, "sms_", SmsMessage.class, "budgets_", BudgetMessage.class, "profileProperties_", ProfilePropertyMessage.class, "goals_", GoalMessage.class, "goalAccounts_", GoalAccountMessage.class, "goalOperations_", GoalOperationMessage.class, "goalOperationTags_", GoalOperationTagMessage.class, "enableBankingSessionMessage_", EnableBankingSessionMessage.class, "enableBankingSessionAccountMessage_", EnableBankingSessionAccountMessage.class, "plannedOperationMessage_", RemindMessage.class, "operationScheduleMessage_", RepeatableMessage.class, "operationScheduleConfirmationMessage_", RepeatableConfirmationMessage.class, "debitCreditors_", DebitCreditorMessage.class, "tagRates_", TagRateMessage.class, "portfolios_", SnowballPortfolioMessage.class, "splitOperations_", OperationMessage.class, "hiddenEntities_", HiddenEntityMessage.class, "profilePermissions_", ProfilePermissionInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DataSyncResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DataSyncResponse.class) {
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

    public AccountMessage getAccounts(int i) {
        return this.accounts_.get(i);
    }

    public int getAccountsCount() {
        return this.accounts_.size();
    }

    public List<AccountMessage> getAccountsList() {
        return this.accounts_;
    }

    public AccountMessageOrBuilder getAccountsOrBuilder(int i) {
        return this.accounts_.get(i);
    }

    public List<? extends AccountMessageOrBuilder> getAccountsOrBuilderList() {
        return this.accounts_;
    }

    public BankCardAccountMessage getBankCardAccounts(int i) {
        return this.bankCardAccounts_.get(i);
    }

    public int getBankCardAccountsCount() {
        return this.bankCardAccounts_.size();
    }

    public List<BankCardAccountMessage> getBankCardAccountsList() {
        return this.bankCardAccounts_;
    }

    public BankCardAccountMessageOrBuilder getBankCardAccountsOrBuilder(int i) {
        return this.bankCardAccounts_.get(i);
    }

    public List<? extends BankCardAccountMessageOrBuilder> getBankCardAccountsOrBuilderList() {
        return this.bankCardAccounts_;
    }

    public BankCardMessage getBankCards(int i) {
        return this.bankCards_.get(i);
    }

    public int getBankCardsCount() {
        return this.bankCards_.size();
    }

    public List<BankCardMessage> getBankCardsList() {
        return this.bankCards_;
    }

    public BankCardMessageOrBuilder getBankCardsOrBuilder(int i) {
        return this.bankCards_.get(i);
    }

    public List<? extends BankCardMessageOrBuilder> getBankCardsOrBuilderList() {
        return this.bankCards_;
    }

    public BankMessage getBanks(int i) {
        return this.banks_.get(i);
    }

    public int getBanksCount() {
        return this.banks_.size();
    }

    public List<BankMessage> getBanksList() {
        return this.banks_;
    }

    public BankMessageOrBuilder getBanksOrBuilder(int i) {
        return this.banks_.get(i);
    }

    public List<? extends BankMessageOrBuilder> getBanksOrBuilderList() {
        return this.banks_;
    }

    public BudgetMessage getBudgets(int i) {
        return this.budgets_.get(i);
    }

    public int getBudgetsCount() {
        return this.budgets_.size();
    }

    public List<BudgetMessage> getBudgetsList() {
        return this.budgets_;
    }

    public BudgetMessageOrBuilder getBudgetsOrBuilder(int i) {
        return this.budgets_.get(i);
    }

    public List<? extends BudgetMessageOrBuilder> getBudgetsOrBuilderList() {
        return this.budgets_;
    }

    public DebitCreditorMessage getDebitCreditors(int i) {
        return this.debitCreditors_.get(i);
    }

    public int getDebitCreditorsCount() {
        return this.debitCreditors_.size();
    }

    public List<DebitCreditorMessage> getDebitCreditorsList() {
        return this.debitCreditors_;
    }

    public DebitCreditorMessageOrBuilder getDebitCreditorsOrBuilder(int i) {
        return this.debitCreditors_.get(i);
    }

    public List<? extends DebitCreditorMessageOrBuilder> getDebitCreditorsOrBuilderList() {
        return this.debitCreditors_;
    }

    public EnableBankingSessionAccountMessage getEnableBankingSessionAccountMessage(int i) {
        return this.enableBankingSessionAccountMessage_.get(i);
    }

    public int getEnableBankingSessionAccountMessageCount() {
        return this.enableBankingSessionAccountMessage_.size();
    }

    public List<EnableBankingSessionAccountMessage> getEnableBankingSessionAccountMessageList() {
        return this.enableBankingSessionAccountMessage_;
    }

    public EnableBankingSessionAccountMessageOrBuilder getEnableBankingSessionAccountMessageOrBuilder(int i) {
        return this.enableBankingSessionAccountMessage_.get(i);
    }

    public List<? extends EnableBankingSessionAccountMessageOrBuilder> getEnableBankingSessionAccountMessageOrBuilderList() {
        return this.enableBankingSessionAccountMessage_;
    }

    public EnableBankingSessionMessage getEnableBankingSessionMessage(int i) {
        return this.enableBankingSessionMessage_.get(i);
    }

    public int getEnableBankingSessionMessageCount() {
        return this.enableBankingSessionMessage_.size();
    }

    public List<EnableBankingSessionMessage> getEnableBankingSessionMessageList() {
        return this.enableBankingSessionMessage_;
    }

    public EnableBankingSessionMessageOrBuilder getEnableBankingSessionMessageOrBuilder(int i) {
        return this.enableBankingSessionMessage_.get(i);
    }

    public List<? extends EnableBankingSessionMessageOrBuilder> getEnableBankingSessionMessageOrBuilderList() {
        return this.enableBankingSessionMessage_;
    }

    public GoalAccountMessage getGoalAccounts(int i) {
        return this.goalAccounts_.get(i);
    }

    public int getGoalAccountsCount() {
        return this.goalAccounts_.size();
    }

    public List<GoalAccountMessage> getGoalAccountsList() {
        return this.goalAccounts_;
    }

    public GoalAccountMessageOrBuilder getGoalAccountsOrBuilder(int i) {
        return this.goalAccounts_.get(i);
    }

    public List<? extends GoalAccountMessageOrBuilder> getGoalAccountsOrBuilderList() {
        return this.goalAccounts_;
    }

    public GoalOperationTagMessage getGoalOperationTags(int i) {
        return this.goalOperationTags_.get(i);
    }

    public int getGoalOperationTagsCount() {
        return this.goalOperationTags_.size();
    }

    public List<GoalOperationTagMessage> getGoalOperationTagsList() {
        return this.goalOperationTags_;
    }

    public GoalOperationTagMessageOrBuilder getGoalOperationTagsOrBuilder(int i) {
        return this.goalOperationTags_.get(i);
    }

    public List<? extends GoalOperationTagMessageOrBuilder> getGoalOperationTagsOrBuilderList() {
        return this.goalOperationTags_;
    }

    public GoalOperationMessage getGoalOperations(int i) {
        return this.goalOperations_.get(i);
    }

    public int getGoalOperationsCount() {
        return this.goalOperations_.size();
    }

    public List<GoalOperationMessage> getGoalOperationsList() {
        return this.goalOperations_;
    }

    public GoalOperationMessageOrBuilder getGoalOperationsOrBuilder(int i) {
        return this.goalOperations_.get(i);
    }

    public List<? extends GoalOperationMessageOrBuilder> getGoalOperationsOrBuilderList() {
        return this.goalOperations_;
    }

    public GoalMessage getGoals(int i) {
        return this.goals_.get(i);
    }

    public int getGoalsCount() {
        return this.goals_.size();
    }

    public List<GoalMessage> getGoalsList() {
        return this.goals_;
    }

    public GoalMessageOrBuilder getGoalsOrBuilder(int i) {
        return this.goals_.get(i);
    }

    public List<? extends GoalMessageOrBuilder> getGoalsOrBuilderList() {
        return this.goals_;
    }

    public HiddenEntityMessage getHiddenEntities(int i) {
        return this.hiddenEntities_.get(i);
    }

    public int getHiddenEntitiesCount() {
        return this.hiddenEntities_.size();
    }

    public List<HiddenEntityMessage> getHiddenEntitiesList() {
        return this.hiddenEntities_;
    }

    public HiddenEntityMessageOrBuilder getHiddenEntitiesOrBuilder(int i) {
        return this.hiddenEntities_.get(i);
    }

    public List<? extends HiddenEntityMessageOrBuilder> getHiddenEntitiesOrBuilderList() {
        return this.hiddenEntities_;
    }

    public MainTagOrderMessage getMainTagOrders(int i) {
        return this.mainTagOrders_.get(i);
    }

    public int getMainTagOrdersCount() {
        return this.mainTagOrders_.size();
    }

    public List<MainTagOrderMessage> getMainTagOrdersList() {
        return this.mainTagOrders_;
    }

    public MainTagOrderMessageOrBuilder getMainTagOrdersOrBuilder(int i) {
        return this.mainTagOrders_.get(i);
    }

    public List<? extends MainTagOrderMessageOrBuilder> getMainTagOrdersOrBuilderList() {
        return this.mainTagOrders_;
    }

    public MainTagTagMessage getMainTagTags(int i) {
        return this.mainTagTags_.get(i);
    }

    public int getMainTagTagsCount() {
        return this.mainTagTags_.size();
    }

    public List<MainTagTagMessage> getMainTagTagsList() {
        return this.mainTagTags_;
    }

    public MainTagTagMessageOrBuilder getMainTagTagsOrBuilder(int i) {
        return this.mainTagTags_.get(i);
    }

    public List<? extends MainTagTagMessageOrBuilder> getMainTagTagsOrBuilderList() {
        return this.mainTagTags_;
    }

    public MerchantMessage getMerchants(int i) {
        return this.merchants_.get(i);
    }

    public int getMerchantsCount() {
        return this.merchants_.size();
    }

    public List<MerchantMessage> getMerchantsList() {
        return this.merchants_;
    }

    public MerchantMessageOrBuilder getMerchantsOrBuilder(int i) {
        return this.merchants_.get(i);
    }

    public List<? extends MerchantMessageOrBuilder> getMerchantsOrBuilderList() {
        return this.merchants_;
    }

    public RepeatableConfirmationMessage getOperationScheduleConfirmationMessage(int i) {
        return this.operationScheduleConfirmationMessage_.get(i);
    }

    public int getOperationScheduleConfirmationMessageCount() {
        return this.operationScheduleConfirmationMessage_.size();
    }

    public List<RepeatableConfirmationMessage> getOperationScheduleConfirmationMessageList() {
        return this.operationScheduleConfirmationMessage_;
    }

    public RepeatableConfirmationMessageOrBuilder getOperationScheduleConfirmationMessageOrBuilder(int i) {
        return this.operationScheduleConfirmationMessage_.get(i);
    }

    public List<? extends RepeatableConfirmationMessageOrBuilder> getOperationScheduleConfirmationMessageOrBuilderList() {
        return this.operationScheduleConfirmationMessage_;
    }

    public RepeatableMessage getOperationScheduleMessage(int i) {
        return this.operationScheduleMessage_.get(i);
    }

    public int getOperationScheduleMessageCount() {
        return this.operationScheduleMessage_.size();
    }

    public List<RepeatableMessage> getOperationScheduleMessageList() {
        return this.operationScheduleMessage_;
    }

    public RepeatableMessageOrBuilder getOperationScheduleMessageOrBuilder(int i) {
        return this.operationScheduleMessage_.get(i);
    }

    public List<? extends RepeatableMessageOrBuilder> getOperationScheduleMessageOrBuilderList() {
        return this.operationScheduleMessage_;
    }

    public OperationTagMessage getOperationTags(int i) {
        return this.operationTags_.get(i);
    }

    public int getOperationTagsCount() {
        return this.operationTags_.size();
    }

    public List<OperationTagMessage> getOperationTagsList() {
        return this.operationTags_;
    }

    public OperationTagMessageOrBuilder getOperationTagsOrBuilder(int i) {
        return this.operationTags_.get(i);
    }

    public List<? extends OperationTagMessageOrBuilder> getOperationTagsOrBuilderList() {
        return this.operationTags_;
    }

    public OperationMessage getOperations(int i) {
        return this.operations_.get(i);
    }

    public int getOperationsCount() {
        return this.operations_.size();
    }

    public List<OperationMessage> getOperationsList() {
        return this.operations_;
    }

    public OperationMessageOrBuilder getOperationsOrBuilder(int i) {
        return this.operations_.get(i);
    }

    public List<? extends OperationMessageOrBuilder> getOperationsOrBuilderList() {
        return this.operations_;
    }

    public RemindMessage getPlannedOperationMessage(int i) {
        return this.plannedOperationMessage_.get(i);
    }

    public int getPlannedOperationMessageCount() {
        return this.plannedOperationMessage_.size();
    }

    public List<RemindMessage> getPlannedOperationMessageList() {
        return this.plannedOperationMessage_;
    }

    public RemindMessageOrBuilder getPlannedOperationMessageOrBuilder(int i) {
        return this.plannedOperationMessage_.get(i);
    }

    public List<? extends RemindMessageOrBuilder> getPlannedOperationMessageOrBuilderList() {
        return this.plannedOperationMessage_;
    }

    public SnowballPortfolioMessage getPortfolios(int i) {
        return this.portfolios_.get(i);
    }

    public int getPortfoliosCount() {
        return this.portfolios_.size();
    }

    public List<SnowballPortfolioMessage> getPortfoliosList() {
        return this.portfolios_;
    }

    public SnowballPortfolioMessageOrBuilder getPortfoliosOrBuilder(int i) {
        return this.portfolios_.get(i);
    }

    public List<? extends SnowballPortfolioMessageOrBuilder> getPortfoliosOrBuilderList() {
        return this.portfolios_;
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

    public ProfilePropertyMessage getProfileProperties(int i) {
        return this.profileProperties_.get(i);
    }

    public int getProfilePropertiesCount() {
        return this.profileProperties_.size();
    }

    public List<ProfilePropertyMessage> getProfilePropertiesList() {
        return this.profileProperties_;
    }

    public ProfilePropertyMessageOrBuilder getProfilePropertiesOrBuilder(int i) {
        return this.profileProperties_.get(i);
    }

    public List<? extends ProfilePropertyMessageOrBuilder> getProfilePropertiesOrBuilderList() {
        return this.profileProperties_;
    }

    public ProfileUserMessage getProfileUsers(int i) {
        return this.profileUsers_.get(i);
    }

    public int getProfileUsersCount() {
        return this.profileUsers_.size();
    }

    public List<ProfileUserMessage> getProfileUsersList() {
        return this.profileUsers_;
    }

    public ProfileUserMessageOrBuilder getProfileUsersOrBuilder(int i) {
        return this.profileUsers_.get(i);
    }

    public List<? extends ProfileUserMessageOrBuilder> getProfileUsersOrBuilderList() {
        return this.profileUsers_;
    }

    public ProfileMessage getProfiles(int i) {
        return this.profiles_.get(i);
    }

    public int getProfilesCount() {
        return this.profiles_.size();
    }

    public List<ProfileMessage> getProfilesList() {
        return this.profiles_;
    }

    public ProfileMessageOrBuilder getProfilesOrBuilder(int i) {
        return this.profiles_.get(i);
    }

    public List<? extends ProfileMessageOrBuilder> getProfilesOrBuilderList() {
        return this.profiles_;
    }

    public SmsMessage getSms(int i) {
        return this.sms_.get(i);
    }

    public int getSmsCount() {
        return this.sms_.size();
    }

    public List<SmsMessage> getSmsList() {
        return this.sms_;
    }

    public SmsMessageOrBuilder getSmsOrBuilder(int i) {
        return this.sms_.get(i);
    }

    public List<? extends SmsMessageOrBuilder> getSmsOrBuilderList() {
        return this.sms_;
    }

    public OperationMessage getSplitOperations(int i) {
        return this.splitOperations_.get(i);
    }

    public int getSplitOperationsCount() {
        return this.splitOperations_.size();
    }

    public List<OperationMessage> getSplitOperationsList() {
        return this.splitOperations_;
    }

    public OperationMessageOrBuilder getSplitOperationsOrBuilder(int i) {
        return this.splitOperations_.get(i);
    }

    public List<? extends OperationMessageOrBuilder> getSplitOperationsOrBuilderList() {
        return this.splitOperations_;
    }

    public TagRateMessage getTagRates(int i) {
        return this.tagRates_.get(i);
    }

    public int getTagRatesCount() {
        return this.tagRates_.size();
    }

    public List<TagRateMessage> getTagRatesList() {
        return this.tagRates_;
    }

    public TagRateMessageOrBuilder getTagRatesOrBuilder(int i) {
        return this.tagRates_.get(i);
    }

    public List<? extends TagRateMessageOrBuilder> getTagRatesOrBuilderList() {
        return this.tagRates_;
    }

    public TagMessage getTags(int i) {
        return this.tags_.get(i);
    }

    public int getTagsCount() {
        return this.tags_.size();
    }

    public List<TagMessage> getTagsList() {
        return this.tags_;
    }

    public TagMessageOrBuilder getTagsOrBuilder(int i) {
        return this.tags_.get(i);
    }

    public List<? extends TagMessageOrBuilder> getTagsOrBuilderList() {
        return this.tags_;
    }

    public UserMessage getUsers(int i) {
        return this.users_.get(i);
    }

    public int getUsersCount() {
        return this.users_.size();
    }

    public List<UserMessage> getUsersList() {
        return this.users_;
    }

    public UserMessageOrBuilder getUsersOrBuilder(int i) {
        return this.users_.get(i);
    }

    public List<? extends UserMessageOrBuilder> getUsersOrBuilderList() {
        return this.users_;
    }

    public long getVersion() {
        return this.version_;
    }

    public static DataSyncResponseBuilder newBuilder(DataSyncResponse dataSyncResponse) {
        return (DataSyncResponseBuilder) DEFAULT_INSTANCE.createBuilder(dataSyncResponse);
    }

    public static DataSyncResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DataSyncResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DataSyncResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addAccounts(int i, AccountMessage accountMessage) {
        accountMessage.getClass();
        ensureAccountsIsMutable();
        this.accounts_.add(i, accountMessage);
    }

    private void addBankCardAccounts(int i, BankCardAccountMessage bankCardAccountMessage) {
        bankCardAccountMessage.getClass();
        ensureBankCardAccountsIsMutable();
        this.bankCardAccounts_.add(i, bankCardAccountMessage);
    }

    private void addBankCards(int i, BankCardMessage bankCardMessage) {
        bankCardMessage.getClass();
        ensureBankCardsIsMutable();
        this.bankCards_.add(i, bankCardMessage);
    }

    private void addBanks(int i, BankMessage bankMessage) {
        bankMessage.getClass();
        ensureBanksIsMutable();
        this.banks_.add(i, bankMessage);
    }

    private void addBudgets(int i, BudgetMessage budgetMessage) {
        budgetMessage.getClass();
        ensureBudgetsIsMutable();
        this.budgets_.add(i, budgetMessage);
    }

    private void addDebitCreditors(int i, DebitCreditorMessage debitCreditorMessage) {
        debitCreditorMessage.getClass();
        ensureDebitCreditorsIsMutable();
        this.debitCreditors_.add(i, debitCreditorMessage);
    }

    private void addEnableBankingSessionAccountMessage(int i, EnableBankingSessionAccountMessage enableBankingSessionAccountMessage) {
        enableBankingSessionAccountMessage.getClass();
        ensureEnableBankingSessionAccountMessageIsMutable();
        this.enableBankingSessionAccountMessage_.add(i, enableBankingSessionAccountMessage);
    }

    private void addEnableBankingSessionMessage(int i, EnableBankingSessionMessage enableBankingSessionMessage) {
        enableBankingSessionMessage.getClass();
        ensureEnableBankingSessionMessageIsMutable();
        this.enableBankingSessionMessage_.add(i, enableBankingSessionMessage);
    }

    private void addGoalAccounts(int i, GoalAccountMessage goalAccountMessage) {
        goalAccountMessage.getClass();
        ensureGoalAccountsIsMutable();
        this.goalAccounts_.add(i, goalAccountMessage);
    }

    private void addGoalOperationTags(int i, GoalOperationTagMessage goalOperationTagMessage) {
        goalOperationTagMessage.getClass();
        ensureGoalOperationTagsIsMutable();
        this.goalOperationTags_.add(i, goalOperationTagMessage);
    }

    private void addGoalOperations(int i, GoalOperationMessage goalOperationMessage) {
        goalOperationMessage.getClass();
        ensureGoalOperationsIsMutable();
        this.goalOperations_.add(i, goalOperationMessage);
    }

    private void addGoals(int i, GoalMessage goalMessage) {
        goalMessage.getClass();
        ensureGoalsIsMutable();
        this.goals_.add(i, goalMessage);
    }

    private void addHiddenEntities(int i, HiddenEntityMessage hiddenEntityMessage) {
        hiddenEntityMessage.getClass();
        ensureHiddenEntitiesIsMutable();
        this.hiddenEntities_.add(i, hiddenEntityMessage);
    }

    private void addMainTagOrders(int i, MainTagOrderMessage mainTagOrderMessage) {
        mainTagOrderMessage.getClass();
        ensureMainTagOrdersIsMutable();
        this.mainTagOrders_.add(i, mainTagOrderMessage);
    }

    private void addMainTagTags(int i, MainTagTagMessage mainTagTagMessage) {
        mainTagTagMessage.getClass();
        ensureMainTagTagsIsMutable();
        this.mainTagTags_.add(i, mainTagTagMessage);
    }

    private void addMerchants(int i, MerchantMessage merchantMessage) {
        merchantMessage.getClass();
        ensureMerchantsIsMutable();
        this.merchants_.add(i, merchantMessage);
    }

    private void addOperationScheduleConfirmationMessage(int i, RepeatableConfirmationMessage repeatableConfirmationMessage) {
        repeatableConfirmationMessage.getClass();
        ensureOperationScheduleConfirmationMessageIsMutable();
        this.operationScheduleConfirmationMessage_.add(i, repeatableConfirmationMessage);
    }

    private void addOperationScheduleMessage(int i, RepeatableMessage repeatableMessage) {
        repeatableMessage.getClass();
        ensureOperationScheduleMessageIsMutable();
        this.operationScheduleMessage_.add(i, repeatableMessage);
    }

    private void addOperationTags(int i, OperationTagMessage operationTagMessage) {
        operationTagMessage.getClass();
        ensureOperationTagsIsMutable();
        this.operationTags_.add(i, operationTagMessage);
    }

    private void addOperations(int i, OperationMessage operationMessage) {
        operationMessage.getClass();
        ensureOperationsIsMutable();
        this.operations_.add(i, operationMessage);
    }

    private void addPlannedOperationMessage(int i, RemindMessage remindMessage) {
        remindMessage.getClass();
        ensurePlannedOperationMessageIsMutable();
        this.plannedOperationMessage_.add(i, remindMessage);
    }

    private void addPortfolios(int i, SnowballPortfolioMessage snowballPortfolioMessage) {
        snowballPortfolioMessage.getClass();
        ensurePortfoliosIsMutable();
        this.portfolios_.add(i, snowballPortfolioMessage);
    }

    private void addProfilePermissions(int i, ProfilePermissionInfo profilePermissionInfo) {
        profilePermissionInfo.getClass();
        ensureProfilePermissionsIsMutable();
        this.profilePermissions_.add(i, profilePermissionInfo);
    }

    private void addProfileProperties(int i, ProfilePropertyMessage profilePropertyMessage) {
        profilePropertyMessage.getClass();
        ensureProfilePropertiesIsMutable();
        this.profileProperties_.add(i, profilePropertyMessage);
    }

    private void addProfileUsers(int i, ProfileUserMessage profileUserMessage) {
        profileUserMessage.getClass();
        ensureProfileUsersIsMutable();
        this.profileUsers_.add(i, profileUserMessage);
    }

    private void addProfiles(int i, ProfileMessage profileMessage) {
        profileMessage.getClass();
        ensureProfilesIsMutable();
        this.profiles_.add(i, profileMessage);
    }

    private void addSms(int i, SmsMessage smsMessage) {
        smsMessage.getClass();
        ensureSmsIsMutable();
        this.sms_.add(i, smsMessage);
    }

    private void addSplitOperations(int i, OperationMessage operationMessage) {
        operationMessage.getClass();
        ensureSplitOperationsIsMutable();
        this.splitOperations_.add(i, operationMessage);
    }

    private void addTagRates(int i, TagRateMessage tagRateMessage) {
        tagRateMessage.getClass();
        ensureTagRatesIsMutable();
        this.tagRates_.add(i, tagRateMessage);
    }

    private void addTags(int i, TagMessage tagMessage) {
        tagMessage.getClass();
        ensureTagsIsMutable();
        this.tags_.add(i, tagMessage);
    }

    private void addUsers(int i, UserMessage userMessage) {
        userMessage.getClass();
        ensureUsersIsMutable();
        this.users_.add(i, userMessage);
    }

    public static DataSyncResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DataSyncResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DataSyncResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DataSyncResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataSyncResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DataSyncResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DataSyncResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static DataSyncResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void clearAccounts() {
        this.accounts_ = emptyProtobufList();
    }

    private void clearBankCardAccounts() {
        this.bankCardAccounts_ = emptyProtobufList();
    }

    private void clearBankCards() {
        this.bankCards_ = emptyProtobufList();
    }

    private void clearBanks() {
        this.banks_ = emptyProtobufList();
    }

    private void clearBudgets() {
        this.budgets_ = emptyProtobufList();
    }

    private void clearDebitCreditors() {
        this.debitCreditors_ = emptyProtobufList();
    }

    private void clearEnableBankingSessionAccountMessage() {
        this.enableBankingSessionAccountMessage_ = emptyProtobufList();
    }

    private void clearEnableBankingSessionMessage() {
        this.enableBankingSessionMessage_ = emptyProtobufList();
    }

    private void clearGoalAccounts() {
        this.goalAccounts_ = emptyProtobufList();
    }

    private void clearGoalOperationTags() {
        this.goalOperationTags_ = emptyProtobufList();
    }

    private void clearGoalOperations() {
        this.goalOperations_ = emptyProtobufList();
    }

    private void clearGoals() {
        this.goals_ = emptyProtobufList();
    }

    private void clearHiddenEntities() {
        this.hiddenEntities_ = emptyProtobufList();
    }

    private void clearMainTagOrders() {
        this.mainTagOrders_ = emptyProtobufList();
    }

    private void clearMainTagTags() {
        this.mainTagTags_ = emptyProtobufList();
    }

    private void clearMerchants() {
        this.merchants_ = emptyProtobufList();
    }

    private void clearOperationScheduleConfirmationMessage() {
        this.operationScheduleConfirmationMessage_ = emptyProtobufList();
    }

    private void clearOperationScheduleMessage() {
        this.operationScheduleMessage_ = emptyProtobufList();
    }

    private void clearOperationTags() {
        this.operationTags_ = emptyProtobufList();
    }

    private void clearOperations() {
        this.operations_ = emptyProtobufList();
    }

    private void clearPlannedOperationMessage() {
        this.plannedOperationMessage_ = emptyProtobufList();
    }

    private void clearPortfolios() {
        this.portfolios_ = emptyProtobufList();
    }

    private void clearProfilePermissions() {
        this.profilePermissions_ = emptyProtobufList();
    }

    private void clearProfileProperties() {
        this.profileProperties_ = emptyProtobufList();
    }

    private void clearProfileUsers() {
        this.profileUsers_ = emptyProtobufList();
    }

    private void clearProfiles() {
        this.profiles_ = emptyProtobufList();
    }

    private void clearSms() {
        this.sms_ = emptyProtobufList();
    }

    private void clearSplitOperations() {
        this.splitOperations_ = emptyProtobufList();
    }

    private void clearTagRates() {
        this.tagRates_ = emptyProtobufList();
    }

    private void clearTags() {
        this.tags_ = emptyProtobufList();
    }

    private void clearUsers() {
        this.users_ = emptyProtobufList();
    }

    private void clearVersion() {
        this.version_ = 0L;
    }

    public static DataSyncResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DataSyncResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setVersion(long j) {
        this.version_ = j;
    }

    static {
        DataSyncResponse dataSyncResponse = new DataSyncResponse();
        DEFAULT_INSTANCE = dataSyncResponse;
        GeneratedMessageLite.registerDefaultInstance(DataSyncResponse.class, dataSyncResponse);
    }

    public static final class DataSyncResponseBuilder extends GeneratedMessageLite.Builder<DataSyncResponse, DataSyncResponseBuilder> implements MessageLiteOrBuilder {
        private DataSyncResponseBuilder() {
            super(DataSyncResponse.defaultInstanceForBuilder());
        }
    }
}
