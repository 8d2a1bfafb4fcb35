/*
 * Row model for the USER table: login name, optional nickname, currency string and deleted flag.
 */
package com.lanbevan.database.entity

import mapping.Table

@Table(table = "USER")
data class UserEntity(
        override val id: String,

        // 用户名
        val loginName: String,

        // 昵称
        val nickname: String? = null,

        // 货币
        val currency: String,

        val isDeleted: Boolean = false) : IdentifiedEntity
