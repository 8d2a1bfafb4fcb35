package com.lanbevan.sync;

/**
 * <pre>
 * перечисление сущностей данных
 * </pre>
 *
 * Protobuf enum {@code EntityName}
 */
public enum EntityName
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * юзер
   * </pre>
   *
   * <code>E_USER = 0;</code>
   */
  E_USER(0),
  /**
   * <pre>
   * бухгалтерия
   * </pre>
   *
   * <code>E_PROFILE = 1;</code>
   */
  E_PROFILE(1),
  /**
   * <pre>
   * прова бухгалтерии
   * </pre>
   *
   * <code>E_PROFILE_USER = 2;</code>
   */
  E_PROFILE_USER(2),
  /**
   * <pre>
   * счет
   * </pre>
   *
   * <code>E_ACCOUNT = 3;</code>
   */
  E_ACCOUNT(3),
  /**
   * <pre>
   * счет (валютный в друхэтапном выборе счета) 
   * </pre>
   *
   * <code>E_BANK_CARD = 4;</code>
   */
  E_BANK_CARD(4),
  /**
   * <pre>
   * дочерний счет
   * </pre>
   *
   * <code>E_BANK_CARD_ACCOUNT = 5;</code>
   */
  E_BANK_CARD_ACCOUNT(5),
  /**
   * <pre>
   * операция
   * </pre>
   *
   * <code>E_OPERATION = 6;</code>
   */
  E_OPERATION(6),
  /**
   * <pre>
   * тег
   * </pre>
   *
   * <code>E_TAG = 7;</code>
   */
  E_TAG(7),
  /**
   * <pre>
   * тег операции 
   * </pre>
   *
   * <code>E_OPERATION_TAG = 8;</code>
   */
  E_OPERATION_TAG(8),
  /**
   * <pre>
   * привязка главных тегов с тегумии
   * </pre>
   *
   * <code>E_MAIN_TAG_TAG = 9;</code>
   */
  E_MAIN_TAG_TAG(9),
  /**
   * <pre>
   * порядок главных тегов
   * </pre>
   *
   * <code>E_MAIN_TAG_ORDER = 10;</code>
   */
  E_MAIN_TAG_ORDER(10),
  /**
   * <pre>
   * справочник банков
   * </pre>
   *
   * <code>E_BANK = 11;</code>
   */
  E_BANK(11),
  /**
   * <pre>
   * справочник мерчантов
   * </pre>
   *
   * <code>E_MERCHANT = 12;</code>
   */
  E_MERCHANT(12),
  /**
   * <pre>
   * История поступления СМС
   * </pre>
   *
   * <code>E_SMS = 13;</code>
   */
  E_SMS(13),
  /**
   * <pre>
   * Бюджет
   * </pre>
   *
   * <code>E_BUDGET = 14;</code>
   */
  E_BUDGET(14),
  /**
   * <pre>
   * Настройка профиля
   * </pre>
   *
   * <code>E_PROFILE_PROPERTY = 15;</code>
   */
  E_PROFILE_PROPERTY(15),
  /**
   * <pre>
   * Цель
   * </pre>
   *
   * <code>E_GOAL = 16;</code>
   */
  E_GOAL(16),
  /**
   * <pre>
   * Счета цели
   * </pre>
   *
   * <code>E_GOAL_ACCOUNT = 17;</code>
   */
  E_GOAL_ACCOUNT(17),
  /**
   * <pre>
   * Операция по цели
   * </pre>
   *
   * <code>E_GOAL_OPERATION = 18;</code>
   */
  E_GOAL_OPERATION(18),
  /**
   * <pre>
   * Тег операции по цели
   * </pre>
   *
   * <code>E_GOAL_OPERATION_TAG = 19;</code>
   */
  E_GOAL_OPERATION_TAG(19),
  /**
   * <pre>
   * Напоминание
   * </pre>
   *
   * <code>E_REMIND = 20;</code>
   */
  E_REMIND(20),
  /**
   * <pre>
   * Сам повторяющийсяч платеж
   * </pre>
   *
   * <code>E_REPEATABLE = 21;</code>
   */
  E_REPEATABLE(21),
  /**
   * <pre>
   * Подтверждение повторяющегося платежа
   * </pre>
   *
   * <code>E_REPEATABLE_CONFIRMATION = 22;</code>
   */
  E_REPEATABLE_CONFIRMATION(22),
  /**
   * <pre>
   * Долг
   * </pre>
   *
   * <code>E_DEBT = 23;</code>
   */
  E_DEBT(23),
  /**
   * <pre>
   * Сумма тега для периода
   * </pre>
   *
   * <code>E_TAG_RATE = 24;</code>
   */
  E_TAG_RATE(24),
  /**
   * <pre>
   * Скрытая сущность (для всех, кроме владельца)
   * </pre>
   *
   * <code>E_HIDDEN_ENTITY = 25;</code>
   */
  E_HIDDEN_ENTITY(25),
  /**
   * Stands for any number outside 0..25. forNumber never returns it and it has no wire number of
   * its own, so getNumber throws for it rather than returning -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * юзер
   * </pre>
   *
   * <code>E_USER = 0;</code>
   */
  public static final int E_USER_VALUE = 0;
  /**
   * <pre>
   * бухгалтерия
   * </pre>
   *
   * <code>E_PROFILE = 1;</code>
   */
  public static final int E_PROFILE_VALUE = 1;
  /**
   * <pre>
   * прова бухгалтерии
   * </pre>
   *
   * <code>E_PROFILE_USER = 2;</code>
   */
  public static final int E_PROFILE_USER_VALUE = 2;
  /**
   * <pre>
   * счет
   * </pre>
   *
   * <code>E_ACCOUNT = 3;</code>
   */
  public static final int E_ACCOUNT_VALUE = 3;
  /**
   * <pre>
   * счет (валютный в друхэтапном выборе счета) 
   * </pre>
   *
   * <code>E_BANK_CARD = 4;</code>
   */
  public static final int E_BANK_CARD_VALUE = 4;
  /**
   * <pre>
   * дочерний счет
   * </pre>
   *
   * <code>E_BANK_CARD_ACCOUNT = 5;</code>
   */
  public static final int E_BANK_CARD_ACCOUNT_VALUE = 5;
  /**
   * <pre>
   * операция
   * </pre>
   *
   * <code>E_OPERATION = 6;</code>
   */
  public static final int E_OPERATION_VALUE = 6;
  /**
   * <pre>
   * тег
   * </pre>
   *
   * <code>E_TAG = 7;</code>
   */
  public static final int E_TAG_VALUE = 7;
  /**
   * <pre>
   * тег операции 
   * </pre>
   *
   * <code>E_OPERATION_TAG = 8;</code>
   */
  public static final int E_OPERATION_TAG_VALUE = 8;
  /**
   * <pre>
   * привязка главных тегов с тегумии
   * </pre>
   *
   * <code>E_MAIN_TAG_TAG = 9;</code>
   */
  public static final int E_MAIN_TAG_TAG_VALUE = 9;
  /**
   * <pre>
   * порядок главных тегов
   * </pre>
   *
   * <code>E_MAIN_TAG_ORDER = 10;</code>
   */
  public static final int E_MAIN_TAG_ORDER_VALUE = 10;
  /**
   * <pre>
   * справочник банков
   * </pre>
   *
   * <code>E_BANK = 11;</code>
   */
  public static final int E_BANK_VALUE = 11;
  /**
   * <pre>
   * справочник мерчантов
   * </pre>
   *
   * <code>E_MERCHANT = 12;</code>
   */
  public static final int E_MERCHANT_VALUE = 12;
  /**
   * <pre>
   * История поступления СМС
   * </pre>
   *
   * <code>E_SMS = 13;</code>
   */
  public static final int E_SMS_VALUE = 13;
  /**
   * <pre>
   * Бюджет
   * </pre>
   *
   * <code>E_BUDGET = 14;</code>
   */
  public static final int E_BUDGET_VALUE = 14;
  /**
   * <pre>
   * Настройка профиля
   * </pre>
   *
   * <code>E_PROFILE_PROPERTY = 15;</code>
   */
  public static final int E_PROFILE_PROPERTY_VALUE = 15;
  /**
   * <pre>
   * Цель
   * </pre>
   *
   * <code>E_GOAL = 16;</code>
   */
  public static final int E_GOAL_VALUE = 16;
  /**
   * <pre>
   * Счета цели
   * </pre>
   *
   * <code>E_GOAL_ACCOUNT = 17;</code>
   */
  public static final int E_GOAL_ACCOUNT_VALUE = 17;
  /**
   * <pre>
   * Операция по цели
   * </pre>
   *
   * <code>E_GOAL_OPERATION = 18;</code>
   */
  public static final int E_GOAL_OPERATION_VALUE = 18;
  /**
   * <pre>
   * Тег операции по цели
   * </pre>
   *
   * <code>E_GOAL_OPERATION_TAG = 19;</code>
   */
  public static final int E_GOAL_OPERATION_TAG_VALUE = 19;
  /**
   * <pre>
   * Напоминание
   * </pre>
   *
   * <code>E_REMIND = 20;</code>
   */
  public static final int E_REMIND_VALUE = 20;
  /**
   * <pre>
   * Сам повторяющийсяч платеж
   * </pre>
   *
   * <code>E_REPEATABLE = 21;</code>
   */
  public static final int E_REPEATABLE_VALUE = 21;
  /**
   * <pre>
   * Подтверждение повторяющегося платежа
   * </pre>
   *
   * <code>E_REPEATABLE_CONFIRMATION = 22;</code>
   */
  public static final int E_REPEATABLE_CONFIRMATION_VALUE = 22;
  /**
   * <pre>
   * Долг
   * </pre>
   *
   * <code>E_DEBT = 23;</code>
   */
  public static final int E_DEBT_VALUE = 23;
  /**
   * <pre>
   * Сумма тега для периода
   * </pre>
   *
   * <code>E_TAG_RATE = 24;</code>
   */
  public static final int E_TAG_RATE_VALUE = 24;
  /**
   * <pre>
   * Скрытая сущность (для всех, кроме владельца)
   * </pre>
   *
   * <code>E_HIDDEN_ENTITY = 25;</code>
   */
  public static final int E_HIDDEN_ENTITY_VALUE = 25;


  @java.lang.Override
  public final int getNumber() {
    // Throwing here keeps the -1 placeholder from being written out or compared as if it were a
    // real entity number.
    if (this ==  UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    // This is the number sent on the wire, not the ordinal. Messages carry this number rather than
    // the name, so existing constants must keep their numbers, and a retired number should not be
    // given to a new constant.
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static EntityName valueOf(int value) {
    // This behaves exactly like forNumber, including returning null for unknown numbers. It
    // overloads the name-based Enum.valueOf(String) and does not replace it.
    return forNumber(value);
  }

  /**
   * Maps a wire number back to a constant. It returns null, not UNRECOGNIZED, for every number
   * other than 0..25, including negatives, so callers must check for null. A constant added to the
   * enum also needs a case here, or it will never be found by number.
   */
  public static EntityName forNumber(int value) {
    switch (value) {
      case 0: return E_USER;
      case 1: return E_PROFILE;
      case 2: return E_PROFILE_USER;
      case 3: return E_ACCOUNT;
      case 4: return E_BANK_CARD;
      case 5: return E_BANK_CARD_ACCOUNT;
      case 6: return E_OPERATION;
      case 7: return E_TAG;
      case 8: return E_OPERATION_TAG;
      case 9: return E_MAIN_TAG_TAG;
      case 10: return E_MAIN_TAG_ORDER;
      case 11: return E_BANK;
      case 12: return E_MERCHANT;
      case 13: return E_SMS;
      case 14: return E_BUDGET;
      case 15: return E_PROFILE_PROPERTY;
      case 16: return E_GOAL;
      case 17: return E_GOAL_ACCOUNT;
      case 18: return E_GOAL_OPERATION;
      case 19: return E_GOAL_OPERATION_TAG;
      case 20: return E_REMIND;
      case 21: return E_REPEATABLE;
      case 22: return E_REPEATABLE_CONFIRMATION;
      case 23: return E_DEBT;
      case 24: return E_TAG_RATE;
      case 25: return E_HIDDEN_ENTITY;
      // Unknown numbers fall through to null here. For example, 26 or -1 both give null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EntityName>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * This object is stateless and shared by all callers. It only delegates to forNumber, so it
   * returns null for the same numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EntityName> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EntityName>() {
          @java.lang.Override
          public EntityName findValueByNumber(int number) {
            return EntityName.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return EntityNameVerifier.INSTANCE;
  }

  private static final class EntityNameVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          /**
           * A single stateless instance is enough because isInRange depends only on its argument.
           */
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new EntityNameVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // Range checks are derived from the switch in forNumber, so the verifier and the
            // lookup cannot disagree. A number missing from the switch is reported as out of
            // range.
            return EntityName.forNumber(number) != null;
          }
        };

  /**
   * Holds the number given to the constructor. It is -1 only for UNRECOGNIZED, which getNumber
   * never returns.
   */
  private final int value;

  private EntityName(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:EntityName)
}
