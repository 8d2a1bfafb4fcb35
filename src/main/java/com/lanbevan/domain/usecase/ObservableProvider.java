package com.lanbevan.domain.usecase;

import be.a_2;

public interface ObservableProvider {
   /**
    * Gives callers the observable that this provider exposes.
    */
   a_2 getObservable();
}
