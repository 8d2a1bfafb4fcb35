/*
 * Names the four arithmetic operators that a calculator expression can apply.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator;

public enum MathSign {MINUS, PLUS, DIVIDE, MULTIPLY}
