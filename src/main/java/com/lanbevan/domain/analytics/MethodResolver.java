package com.lanbevan.domain.analytics;

import app.bank.icon.BankUtilsKt;
import com.lanbevan.domain.model.OperationSource;

import java.util.List;

/**
 * Определение способа добавления ({@link Value#METHOD_MANUAL}, {@link Value#METHOD_SMS},
 * {@link Value#METHOD_BANK_IMPORT}, {@link Value#NONE}) по данным SMS и поддержке банка.
 */
public final class MethodResolver {

    /**
     * The private constructor leaves INSTANCE as the only instance. The class holds no fields, so
     * one shared instance serves every caller.
     */
    private MethodResolver() { }

    public static final MethodResolver INSTANCE = new MethodResolver();

    /**
     * Преобразует true/false импорта из банка в значение атрибута источника импорта
     * (bankimport / sms).
     *
     * @param isBankImport true — импорт из банка, false — импорт из SMS
     * @return строковое значение для подстановки в параметр источника импорта,
     *         {@link Value#METHOD_BANK_IMPORT} или {@link Value#METHOD_SMS}
     */
    public static String methodFromBankImport(boolean isBankImport) {
        return isBankImport ? Value.METHOD_BANK_IMPORT.getValue() : Value.METHOD_SMS.getValue();
    }

    /**
     * Преобразует {@link com.lanbevan.domain.model.OperationSource} в значение параметра method
     * для аналитики.
     *
     * @param source источник операции
     * @return {@link Value#METHOD_BANK_IMPORT}, {@link Value#METHOD_SMS}, {@link Value#SOURCE_CKHK}
     *         или {@link Value#METHOD_MANUAL}
     */
    public static String methodFromSource(OperationSource source) {
        // Needed because switching on a null enum throws NullPointerException. Null is reported as
        // "manual", the same as any source without its own case.
        if (source == null) return Value.METHOD_MANUAL.getValue();
        switch (source) {
            case ZENPLUGIN: return Value.METHOD_BANK_IMPORT.getValue();
            case SMS: return Value.METHOD_SMS.getValue();
            // Returns a SOURCE_ value, "ckhk", so the method parameter can carry this besides the
            // three METHOD_ strings.
            case HOMECREDIT: return Value.SOURCE_CKHK.getValue();
            // Every OperationSource constant without its own case, including any added later, is
            // reported as "manual".
            default: return Value.METHOD_MANUAL.getValue();
        }
    }

    /**
     * Преобразует флаг true/false в значение параметра on/off для аналитики.
     *
     * @param isOn true — on, false — off
     * @return {@link Value#ON} или {@link Value#OFF}
     */
    public static String onOffFromFlag(boolean isOn) {
        return isOn ? Value.ON.getValue() : Value.OFF.getValue();
    }

    /**
     * Преобразует флаг true/false в значение параметра «да/нет» для аналитики.
     *
     * @param flag true — {@link Value#TRUE}, false — {@link Value#FALSE}
     * @return {@link Value#TRUE} или {@link Value#FALSE}
     */
    public static String trueFalseFromFlag(boolean flag) {
        return flag ? Value.TRUE.getValue() : Value.FALSE.getValue();
    }

    /**
     * Определяет значение параметра способа добавления черновика по списку операций
     * (размер черновика) и поддержке банка.
     * <p>Логика:</p>
     * <ul>
     *   <li>Если бренд (bankId) из черновика поддерживается — {@link Value#METHOD_BANK_IMPORT}</li>
     *   <li>Иначе если есть хотя бы одна операция — {@link Value#METHOD_SMS}</li>
     *   <li>В остальных случаях — {@link Value#NONE}</li>
     * </ul>
     *
     * @param ops            список операций черновика; null или пустой — считается «не SMS»
     * @param extractedBankId код банка из первой операции черновика (brandId)
     * @return строковое значение параметра method для аналитики
     */
    public static String resolveMethod(List<?> ops, String extractedBankId) {
        // A null list counts as zero operations. Only the size is used, never the elements.
        final int size = ops != null ? ops.size() : 0;
        return resolveMethodByCount(size, extractedBankId);
    }

    /**
     * Определяет значение параметра способа добавления черновика по количеству операций
     * и коду бренда/банка.
     * <p>Логика:</p>
     * <ul>
     *   <li>Если бренд (bankId) из черновика поддерживается — {@link Value#METHOD_BANK_IMPORT}</li>
     *   <li>Иначе если есть хотя бы одна операция — {@link Value#METHOD_SMS}</li>
     *   <li>В остальных случаях — {@link Value#NONE}</li>
     * </ul>
     *
     * @param countOperations количество операций (null или 0 — нет черновика)
     * @param extractedBankId  код банка из черновика (brandId)
     * @return строковое значение параметра method для аналитики
     */
    public static String resolveMethodByCount(Integer countOperations, String extractedBankId) {
        // Checked before the count, so a supported bank wins even with zero operations. Examples:
        // (0, supported) gives "bankimport", (3, unsupported) gives "sms", (null, unsupported)
        // gives "none".
        if (BankUtilsKt.isSupportedBankId(extractedBankId)) {
            return Value.METHOD_BANK_IMPORT.getValue();
        } else if ((countOperations != null ? countOperations : 0) > 0) {
            return Value.METHOD_SMS.getValue();
        } else {
            // Reached for a null, zero or negative count. The null test above keeps a null Integer
            // from being unboxed.
            return Value.NONE.getValue();
        }
    }
}
