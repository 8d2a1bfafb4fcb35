/*
 * Operation type constants. Their mixed-case names are their name() strings, so renaming a
 * constant changes that text.
 */
package com.lanbevan.bankimport.sber.headers;

public enum SberOperationType {
    TakingMeans,
    ExtCardTransferIn,
    ExtCardTransferOut,
    ExtCardCashOut,
    ExtDepositTransferIn,
    ExtDepositOtherDebit,
    RurPayment,
    RurPayJurSB,
    InternalPayment,
    AccountOpeningClaim,
    AccountClosingPayment,
    IMAOpeningClaim,
    IMAPayment,
    P2PExternalBankTransfer,
    ExtCardOtherOut,
    ExtCardPayment,
}
