package pl.prinodex.polsatsport.utils;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

/**
 * The schedulers presenters run their Rx work on and deliver results on.
 */
public interface BaseSchedulerProvider {

    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler ui();
}
