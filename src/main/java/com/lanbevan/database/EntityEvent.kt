package com.lanbevan.database

/**
 * Sealed, so `when` over events needs no else branch. Every subclass must live in this package and
 * module.
 */
sealed class EntityEvent
