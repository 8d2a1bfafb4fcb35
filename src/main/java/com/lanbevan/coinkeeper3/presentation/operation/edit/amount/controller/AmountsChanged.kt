package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller

import app.ui.models.AmountsModel

/** The edit flow's amounts as they now stand. */
data class AmountsChanged(val amountsModel: AmountsModel) : InputAction()
