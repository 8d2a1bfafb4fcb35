package com.lanbevan.domain.experiments;

public enum Experiment {
    // Every argument of the data constructor is passed, so none of its defaults is used.
    ZERO_STATE_DISABLED(new ExperimentData.Local("zero_state_disabled", 0, null, 100, null)),
    TRIAL_WITH_BACKEND(new ExperimentData.Local("trial_with_backend", 0, null, 50, null)),
    /**
     * Refers to TRIAL_WITH_BACKEND, so that constant must stay declared before this one.
     */
    TRIAL_WITH_GOOGLE(new ExperimentData.Local("trial_with_google", 0, TRIAL_WITH_BACKEND, null, null));

    private final ExperimentData data;

    Experiment(ExperimentData _data) {
        this.data = _data;
    }

    public final ExperimentData getData() {
        return this.data;
    }

}
