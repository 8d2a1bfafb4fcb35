/*
 * Lists the calculator keys: four operators, equals, digits zero to nine, comma and delete.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator;

public enum KeyboardEvent {
    SUBTRACT, ADD, DIVIDE, MULTIPLY,
    EQUALS,
    ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, COMMA,
    DELETE
}
