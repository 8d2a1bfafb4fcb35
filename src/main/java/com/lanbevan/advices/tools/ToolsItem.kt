/*
 * A sealed class with no body, so Kotlin limits its direct subclasses to this module and package.
 */
package com.lanbevan.advices.tools

sealed class ToolsItem
