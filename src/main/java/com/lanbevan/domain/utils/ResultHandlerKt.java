package com.lanbevan.domain.utils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResultHandlerKt {
   /**
    * Runs onSuccess or onFailure depending on the result's type. Any other subtype runs neither
    * handler.
    */
   public static final <T> Object dispatchResult(Result<? extends T> $receiver, ze.p_2<? super T, ? super Continuation<? super re.p_2>, ? extends Object> onSuccess, ze.p_2<? super Throwable, ? super Continuation<? super re.p_2>, ? extends Object> onFailure, Continuation<? super re.p_2> continuation) {
      Object result;
      if ($receiver instanceof Result.Success) {
         result = onSuccess.invoke((T) ((Result.Success)$receiver).getValue(), continuation);
         // A suspended handler's COROUTINE_SUSPENDED marker is returned unchanged, so the caller
         // suspends too.
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      } else if ($receiver instanceof Result.Failure) {
         result = onFailure.invoke(((Result.Failure)$receiver).getError(), continuation);
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      }

      // Reached only when no handler suspended, including when neither handler ran.
      return re.p_2.a;
   }
}
