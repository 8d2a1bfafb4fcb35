/*
 * Holds display strings for config updates and five bank imports.
 */
package com.lanbevan.userconfigpanel

data class UserConfigUiModel(
    val updateConfigs: String = "",
    val alfaImport: String = "",
    val vtbImport: String = "",
    val tinkoffImport: String = "",
    val sberImport: String = "",
    val gazpromImport: String = "",
)
