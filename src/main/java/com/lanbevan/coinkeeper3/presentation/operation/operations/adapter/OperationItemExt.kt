/*
 * Returns true when the operation's comment or its tag names are non-empty, and false only when
 * both are empty.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter

import app.list.items.OperationItem

fun OperationItem.hasCommentOrTags() = operation.comment.isNotEmpty() || operation.tagNames.isNotEmpty()
