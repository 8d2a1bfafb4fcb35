/*
 * Declares an empty sealed base type for operations.
 */
package com.lanbevan.domain.operation

sealed class OperationSealed
