/*
 * Routes a Result2 to a suspending success or failure callback. The Success value goes to
 * onSuccess and the Failure error goes to onFailure. The caller's continuation passes straight
 * through, so the callback can suspend the whole call.
 */
package com.lanbevan.domain.utils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResultHandlerKt {
   public static final <T> Object dispatchResult(Result2<? extends T> $receiver, kotlin.jvm.functions.Function2<? super T, ? super Continuation<? super kotlin.Unit>, ? extends Object> onSuccess, kotlin.jvm.functions.Function2<? super Throwable, ? super Continuation<? super kotlin.Unit>, ? extends Object> onFailure, Continuation<? super kotlin.Unit> continuation) {
      Object result;
      if ($receiver instanceof Result2.Success) {
         result = onSuccess.invoke((T) ((Result2.Success)$receiver).getValue(), continuation);
         // Returning the suspension marker as is lets the caller suspend. Any other callback
         // result is dropped and Unit is returned.
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      } else if ($receiver instanceof Result2.Failure) {
         result = onFailure.invoke(((Result2.Failure)$receiver).getError(), continuation);
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      }

      // Also reached when the receiver is neither Success nor Failure, in which case no callback
      // runs.
      return kotlin.Unit.INSTANCE;
   }
}
