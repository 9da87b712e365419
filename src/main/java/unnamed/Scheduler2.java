// Stands for the transport runtime's com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler.
package unnamed;

public interface Scheduler2 extends com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler {
}
