/*
 * Holds a fixed list of feature-name strings exposed through getFeatures, plus a String extension
 * that turns a compact timestamp into unix milliseconds. parseTimestamp reads fixed positions:
 * year from characters 0 to 3, month 4 to 5 and day 6 to 7. It skips character 8 as a free
 * separator, then reads hour 9 to 10, minute 11 to 12 and second 13 to 14, ignoring anything after
 * index 14. The fields go into a klock DateTime, whose unixMillis is returned as a Double. Text
 * shorter than 15 characters makes substring throw and non-digit fields make toInt throw, so
 * callers must pass that exact layout.
 */
package app.catalog

import com.soywiz.klock.DateTime

/**
 * Returns the same list instance on every call; because it is built with listOf, callers see it
 * only through the read-only List type and cannot add to it.
 */
fun getFeatures(): List<String> = featureList

/**
 * Parses a timestamp of the form yyyyMMdd?HHmmss into unix milliseconds.
 */
fun String.parseTimestamp(): Double = DateTime(
            year = substring(0, 4).toInt(),
            month = substring(4, 6).toInt(),
            day = substring(6, 8).toInt(),
            hour = substring(9, 11).toInt(),
            minute = substring(11, 13).toInt(),
            second = substring(13, 15).toInt()
    ).unixMillis

/**
 * Entries are plain strings kept in declaration order, and nothing here checks them against each
 * other. A caller that matches features by name must therefore use the exact text, including case
 * and punctuation such as underscores, hyphens and dots.
 */
private val featureList = listOf(
        "BR14164_PaymentsByGisZkhProps",
        "BR-13722_Billplacement",
        "BR18226_TextIndependentBiometricDataCollection",
        "BR14080_Regionality",
        "BR16764_PreventDepositClosing",
        "BR19702_SavingsAccountRate",
        "BR19708_BiometricDataCollectionRejection",
        "BR19499_Multicard_v3_Bonuses",
        "BR17785_EscrowAccountsSupport",
        "BR17369_Card2card_cross-border",
        "BR18481_Pay",
        "BR16411_SetClientAgreement",
        "BR18488_ChangeCsaPackage",
        "BR20042_Cpacl",
        "BR14402_ClientPhoneNumberToPaymentSystemBindings",
        "BR17348_Passwordless1444",
        "BR15311_TransfersByCardNumberMB",
        "DST151_FaceliftGhost",
        "BR12988_CvvCvcObtaining",
        "BR18519_InstantReceipt",
        "BR15572_Layout",
        "BR16816_DiscountRateAutoRequest",
        "BR14697_OperationTag",
        "BR16926_CreditDocumentsSplit",
        "BR12988_VirtualCardEmission",
        "BR15678_GooglePay",
        "BR14002_CardNumberHistory",
        "BR15847_Onboarding",
        "BR18481_AppleGoogle",
        "BR13481_BonusProgram",
        "BR19170_CurrencyRateGradation",
        "BR18381_SalaryProjectStatement",
        "BR12988_DetailedCardInfoObtaining",
        "BR19499_Onboarding_Bonuses",
        "BR14697_KeyIdentifier",
        "BR15791_SearchByGisZkh",
        "BR19214_InvestCartRedesign",
        "BR20083_VirtualCardOnboarding",
        "BR18620_P2PFundraising",
        "BR15439_RefinOffer",
        "BR16936_C2BPay",
        "BR15791_QRSearchByGisZkh",
        "BR14771_ReviewOrderStatusEnabled",
        "BR19236_FaceliftShop",
        "BR15227_ProfileCreditCards",
        "BR18615_SuggestionsForPaymentDesc",
        "BR14002_PhoneNumberHistory",
        "BR15847_Onboarding_Greetings",
        "BR15666_Moneybox",
        "BR17670_Contacts",
        "BR10977_DiscountRateTransfer",
        "BR14058_DeviceTokenA",
        "BR18642_WordDigPass",
        "BR18816_DigitalProfile",
        "BR16910_AnalyticSystem",
        "BR16579_PromotionHints",
        "BR14697_NewMobileOperation",
        "BR16754_Ofzn",
        "BR15392_OpenInvestMB",
        "BR15653_Reminders",
        "BR13998_Set_ChangePIN",
        "BR17367_SwiftTransfer",
        "BR15847_Onboarding_Summary",
        "BR20328_RateMessageSwitch",
        "BR20209_RemoveLinkCardToPhoneInPS_2",
        "BR15169_InsuranceToggle",
        "BR17360_BonusOptionsOptimizationEnabled",
        "BR19423_BiometricDataCollectionVoip",
        "BR15791_GetOperationsByBarcode",
        "BR14060_FastPaymentSystemTransfers",
        "BR15550_BiometricDataCollection",
        "BR14797_StageSignedParameter",
        "BR19604_QualityControl",
        "BR19332_ChangeNotificationPackages_MB",
        "BR16764_FriendlyNotificationStage",
        "BR15312_InputExternalCardWihtoutSelectNewCard",
        "BR13038_BarCodeScanning",
        "BR13876_Bonuses",
        "BR15791_MLKitBarcodeLib",
        "BR18593_CashApp",
        "BR16779_BBOv3.0",
        "BR12393_DeviceToken",
        "BR15312_TransferByAccount",
        "BR15705_Investments_ContractListItem",
        "BR18944_VtbMobile"
)
