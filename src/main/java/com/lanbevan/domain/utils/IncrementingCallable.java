/*
 * Callable that bumps a shared AtomicInteger and returns the new count.
 */
package com.lanbevan.domain.utils;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class IncrementingCallable implements Callable<Integer> {
   final AtomicInteger counter;

   public IncrementingCallable(AtomicInteger counter) {
      this.counter = counter;
   }

   @Override
   public final Integer call() {
      // incrementAndGet is atomic, so concurrent calls get distinct values; a counter at 0 returns
      // 1.
      return this.counter.incrementAndGet();
   }
}
