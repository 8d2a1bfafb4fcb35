/*
 * Supplies RxJava schedulers for I/O, computation, UI, new-thread and trampoline work.
 */
package com.lanbevan.domain;

import io.reactivex.Scheduler;
public interface SchedulerProvider {

    Scheduler io();

    Scheduler computation();

    Scheduler ui();

    Scheduler newThread();

    Scheduler trampoline();

}
