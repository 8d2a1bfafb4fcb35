/*
 * Fixes the MemoryCache constructor argument to Integer.MAX_VALUE and adds nothing else.
 */
package com.lanbevan.domain.utils.shared_request;

public class UnboundedRequestCache<K> extends MemoryCache<K> {
  public UnboundedRequestCache() {
    super(Integer.MAX_VALUE);
  }
}
