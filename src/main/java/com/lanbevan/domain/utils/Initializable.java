/*
 * Declares an init step for implementers to run before use.
 */
package com.lanbevan.domain.utils;

public interface Initializable {
   void init();
}
