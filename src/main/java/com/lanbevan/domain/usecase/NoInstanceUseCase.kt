package com.lanbevan.domain.usecase

/**
 * Abstract, with a protected constructor, so it cannot be instantiated directly.
 */
abstract class NoInstanceUseCase protected constructor()
