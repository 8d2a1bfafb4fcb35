package com.lanbevan.coinkeeper3.presentation.category.lock.controller

/**
 * Being sealed keeps reduce's when exhaustive, so a new action type needs a branch there.
 */
sealed class LockCategoriesAction
