/*
 * Sealed base of the list entries; Account and Header extend it here.
 */
package com.lanbevan.bankimport.eb_account_selection

sealed class ListItem
