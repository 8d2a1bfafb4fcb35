/*
 * Declares an empty public interface with no methods, so implementing it requires no code.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.controller;

public interface OperationsController {}
