/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package com.lanbevan.advices.tools

abstract class ToolsEntry
