package com.lanbevan.advices.tools

/** A tools button was clicked; id names the tool ("bank_connect", "support", ...). */
data class ToolClick(val id: String) : ToolsEntry()
