package unnamed;

import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A chain of {@link WorkRequest}s that may depend on parent continuations.
 */
public class WorkContinuation extends BaseWorkContinuation {
    public static final String TAG = WorkLogger.tagWithPrefix("WorkContinuationImpl");

    public final WorkManagerCore workManagerImpl;
    public final String name;
    public final ExistingWorkPolicy policy;
    public final List<? extends WorkRequest> work;
    public final List<WorkContinuation> parents;
    /**
     * allIds holds every parent's allIds followed by this continuation's own ids; ids holds only
     * its own.
     */
    public final List<String> allIds;
    public final List<String> ids;
    public boolean enqueued;
    public StateSource result;

    /**
     * @param workManagerImpl The {@link WorkManagerCore} this continuation belongs to.
     * @param work            A list of {@link WorkRequest}s.
     */
    public WorkContinuation(WorkManagerCore workManagerImpl, List<? extends WorkRequest> work) {
        // This continuation has no name and no parents, and uses the KEEP policy.
        this(workManagerImpl, null, ExistingWorkPolicy.KEEP, work, null);
    }

    /**
     * @param workManagerImpl The {@link WorkManagerCore} this continuation belongs to.
     * @param name          A name for this continuation.
     * @param policy        An {@link ExistingWorkPolicy}.
     * @param work          A list of {@link WorkRequest}s.
     */
    public WorkContinuation(WorkManagerCore workManagerImpl,
                            String name,
                            ExistingWorkPolicy policy,
                            List<? extends WorkRequest> work) {
        this(workManagerImpl, name, policy, work, null);
    }

    /**
     * @param workManagerImpl The {@link WorkManagerCore} this continuation belongs to.
     * @param name          A name for this continuation.
     * @param policy        An {@link ExistingWorkPolicy}.
     * @param work          A list of {@link WorkRequest}s.
     * @param parents       The parent continuations, or null if there are none.
     */
    public WorkContinuation(WorkManagerCore workManagerImpl,
                            String name,
                            ExistingWorkPolicy policy,
                            List<? extends WorkRequest> work,
                            List<WorkContinuation> parents) {
        this.workManagerImpl = workManagerImpl;
        this.name = name;
        this.policy = policy;
        this.work = work;
        this.parents = parents;
        // For example, a parent with allIds [a] and work [b, c] gives ids [b, c] and allIds [a, b,
        // c]. Duplicates across parents are kept.
        this.ids = new ArrayList<>(work.size());
        this.allIds = new ArrayList<>();
        if (parents != null) {
            for (WorkContinuation parent : parents) {
                // Parents' allIds are copied at this point, so each parent must be fully built
                // before its child.
                this.allIds.addAll(parent.allIds);
            }
        }
        for (int i = 0; i < work.size(); ++i) {
            String id = work.get(i).getStringId();
            ids.add(id);
            allIds.add(id);
        }
    }

    /**
     * Checks whether any id already seen on the path reappears among the
     * prerequisites, walking parents recursively.
     *
     * @param current The current {@link WorkContinuation} you are visiting.
     * @param prerequisitesSatisfied     The set of ids seen on the current path.
     */
    public static boolean hasCycle(WorkContinuation current, Set<String> prerequisitesSatisfied) {
        // Ids are added on entry and removed on exit, so the set holds only the ids on the current
        // depth-first path.
        prerequisitesSatisfied.addAll(current.getIds());
        Set<String> prerequisites = getPrerequisiteIds(current);
        // A cycle exists when an id already on the path is also one of this node's prerequisites,
        // meaning an id of one of its direct parents.
        for (String prerequisite : prerequisitesSatisfied) {
            if (prerequisites.contains(prerequisite)) {
                return true;
            }
        }
        List<WorkContinuation> parents = current.getParents();
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuation parent : parents) {
                // Returning true here skips the removal below, so the set still holds the path ids
                // afterwards.
                if (hasCycle(parent, prerequisitesSatisfied)) {
                    return true;
                }
            }
        }
        prerequisitesSatisfied.removeAll(current.getIds());
        return false;
    }

    /**
     * @param continuation The {@link WorkContinuation} to search for prerequisites.
     * @return The set of prerequisite ids.
     */
    public static Set<String> getPrerequisiteIds(WorkContinuation continuation) {
        // Only direct parents' own ids are collected, not those of grandparents.
        Set<String> prerequisiteIds = new HashSet<>();
        List<WorkContinuation> parents = continuation.getParents();
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuation parent : parents) {
                prerequisiteIds.addAll(parent.getIds());
            }
        }
        return prerequisiteIds;
    }

    @Override
    public StateSource enqueue() {
        // Only enqueue if not already enqueued.
        if (!enqueued) {
            // enqueued is not set here; it changes only through markEnqueued().
            EnqueueRunnable runnable = new EnqueueRunnable(this);
            workManagerImpl.getTaskExecutor().execute(runnable);
            result = runnable.getResult();
        } else {
            // A repeat call returns the stored result, which is null if enqueue() never ran on
            // this instance.
            WorkLogger.get().warning(TAG, String.format("Already enqueued work ids (%s)", TextUtils.join(", ", ids)));
        }
        return result;
    }

    @Override
    public BaseWorkContinuation then(List<OneTimeWorkRequest> next) {
        // An empty list returns this unchanged. Otherwise the result is a child with the same
        // name, the KEEP policy, and this as its only parent.
        return next.isEmpty() ? this : new WorkContinuation(workManagerImpl,
                name, ExistingWorkPolicy.KEEP, next, Collections.singletonList(this));
    }

    public ExistingWorkPolicy getExistingWorkPolicy() {
        return policy;
    }

    public List<String> getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }

    public List<WorkContinuation> getParents() {
        return parents;
    }

    public List<? extends WorkRequest> getWork() {
        return work;
    }

    public WorkManagerCore getWorkManagerImpl() {
        return workManagerImpl;
    }

    /**
     * Marks this continuation as enqueued.
     */
    public void markEnqueued() {
        enqueued = true;
    }

    /**
     * @return {@code true} if this has already been enqueued.
     */
    public boolean isEnqueued() {
        return enqueued;
    }

    /**
     * @return {@code true} If this {@link WorkContinuation} has any cycles.
     */
    public boolean isCyclic() {
        // A fresh set is needed because hasCycle mutates the one it is given.
        Set<String> visitedNodes = new HashSet<>();
        return hasCycle(this, visitedNodes);
    }
}
