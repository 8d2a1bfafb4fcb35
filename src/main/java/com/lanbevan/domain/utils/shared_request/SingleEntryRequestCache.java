/*
 * Fixes the MemoryCache constructor argument to 1 and adds nothing else.
 */
package com.lanbevan.domain.utils.shared_request;

public class SingleEntryRequestCache<K> extends MemoryCache<K> {
  public SingleEntryRequestCache() {
    super(1);
  }
}
