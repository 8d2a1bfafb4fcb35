package com.lanbevan.advices.tools;

/**
 * Lists three flow values: HORIZONTAL, VERTICAL and DEFAULT.
 */
public enum ToolsFlow {
    HORIZONTAL, VERTICAL, DEFAULT
}
