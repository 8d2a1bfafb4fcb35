package com.lanbevan.domain.usecase

/**
 * Its subtypes Loading, NoData, Cancelled and Idle are returned by combineState.
 */
internal abstract class ImportState
