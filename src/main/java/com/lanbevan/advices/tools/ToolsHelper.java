/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.lanbevan.advices.tools;

public final class ToolsHelper {
}
