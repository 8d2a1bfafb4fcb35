/*
 * Base type of the values that ImportStateUseCase's observeState stream emits.
 */
package com.lanbevan.domain.usecase

abstract class ImportState
