package com.lanbevan.domain.operation

data class ChangeComment(val comment: String) : OperationSealed()

internal data class ChangeCommentAction(val comment: String) : OperationAction()
