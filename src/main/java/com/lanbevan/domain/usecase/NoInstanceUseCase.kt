package com.lanbevan.domain.usecase

/**
 * Sealed, hence abstract, with a private constructor, so it cannot be instantiated directly.
 */
sealed class NoInstanceUseCase private constructor()
