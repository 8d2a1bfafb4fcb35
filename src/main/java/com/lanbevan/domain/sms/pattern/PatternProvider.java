/*
 * Looks up bank patterns by bank id, by a single value, or by name and icon, which may match
 * several. It also maps a sender number to a pair of strings.
 */
package com.lanbevan.domain.sms.pattern;

import java.util.List;

import kotlin.Pair;

public interface PatternProvider {

    BankPattern getByBankId(String bankId);

    BankPattern getPattern(String value);

    Pair<String, String> getIconAndNameByNumber(String number);

    List<BankPattern> getPatternsByNameOrIcon(String name, String icon);
}
