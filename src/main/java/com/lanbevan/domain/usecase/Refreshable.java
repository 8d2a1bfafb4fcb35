/*
 * Declares one refresh operation for implementers to run when asked.
 */
package com.lanbevan.domain.usecase;

public interface Refreshable {
   void refresh();
}
