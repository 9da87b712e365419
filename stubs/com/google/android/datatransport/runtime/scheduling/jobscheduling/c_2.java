// Transport runtime's SchedulerConfig under the shortened name a library copy calls; holds the real config.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class c_2 {
    public final SchedulerConfig config;

    public c_2(SchedulerConfig config) {
        this.config = config;
    }
}
