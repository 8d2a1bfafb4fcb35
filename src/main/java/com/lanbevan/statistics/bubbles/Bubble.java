/*
 * Declares an empty abstract base type with no members or state.
 */
package com.lanbevan.statistics.bubbles;

public abstract class Bubble {
}
