/*
 * Declares an empty internal base type that DraggingAction extends.
 */
package com.lanbevan.overview

internal abstract class DragAction
