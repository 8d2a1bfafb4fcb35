package com.lanbevan.domain.operation

import java.util.Date

data class ChangeDate(val date: Date) : OperationSealed()

internal data class ChangeDateAction(val date: Date) : OperationAction()
