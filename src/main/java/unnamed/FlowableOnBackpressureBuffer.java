/*
 * Operator that requests everything from its source and buffers the items until the downstream
 * asks for them. subscribeActual wraps each downstream subscriber in a
 * BackpressureBufferSubscriber, whose queue is an UnboundedQueue when unbounded is true and a
 * BoundedQueue otherwise, both sized by bufferSize. That subscriber drains to the downstream under
 * a work-in-progress counter. On a full queue it cancels the source, runs onOverflow and ends with
 * a BufferOverflowException. delayErrors decides whether an error waits behind queued items; in
 * fused mode the downstream polls the queue itself and gets only wake-up signals.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableOnBackpressureBuffer<T> extends FlowOperator<T, T> {
    public final int bufferSize;
    public final boolean unbounded;
    public final boolean delayErrors;
    public final CheckedAction onOverflow;

    public FlowableOnBackpressureBuffer(Flow<T> source, int bufferSize, boolean unbounded, boolean delayErrors, CheckedAction onOverflow) {
        super(source);
        this.bufferSize = bufferSize;
        this.unbounded = unbounded;
        this.delayErrors = delayErrors;
        this.onOverflow = onOverflow;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        this.source.subscribe(new BackpressureBufferSubscriber<>(subscriber, this.bufferSize, this.unbounded, this.delayErrors, this.onOverflow));
    }

    public static final class BackpressureBufferSubscriber<T> extends FusableSubscriptionBase<T> implements FlowSubscriber<T> {
        private static final long serialVersionUID = -2514538129242366402L;
        public final DownstreamSubscriber<? super T> actual;
        /**
         * cancelled and done are volatile because one thread writes them, through cancel or
         * upstream signals, while drain reads them on another.
         */
        public volatile boolean cancelled;
        public final boolean delayErrors;
        public volatile boolean done;
        /**
         * Written before the volatile done flag and read only after done is seen true, which makes
         * it visible without being volatile itself.
         */
        public Throwable error;
        public final CheckedAction onOverflowAction;
        /**
         * Set once by requestFusion; when true, request is ignored and terminal signals go
         * straight to the downstream instead of through drain.
         */
        public boolean outputFused;
        public final PlainQueue<T> queue;
        /**
         * Outstanding downstream demand; Long.MAX_VALUE means unbounded and is never decremented.
         */
        public final AtomicLong requested;
        public UpstreamSubscription upstream;

        public BackpressureBufferSubscriber(DownstreamSubscriber<? super T> subscriber, int bufferSize, boolean unbounded, boolean delayErrors, CheckedAction onOverflow) {
            this.requested = new AtomicLong();
            this.actual = subscriber;
            this.onOverflowAction = onOverflow;
            this.delayErrors = delayErrors;
            this.queue = unbounded ? new UnboundedQueue<>(bufferSize) : new BoundedQueue<>(bufferSize);
        }

        @Override
        public void onSubscribe(UpstreamSubscription subscription) {
            if (Subscriptions.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                // The downstream gets its subscription before anything is requested upstream, so
                // it can request or cancel before items arrive.
                this.actual.onSubscribe(this);
                // Everything is requested at once; the queue absorbs the gap between source speed
                // and downstream demand.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.queue.offer(t)) {
                if (this.outputFused) {
                    // In fused mode the null only signals that data is ready; the downstream calls
                    // poll to take it.
                    this.actual.onNext(null);
                } else {
                    drain();
                }
            } else {
                // A rejected offer means the queue is full, so the source is cancelled first and
                // no more items arrive.
                this.upstream.cancel();
                Throwable overflow = new BufferOverflowException("Buffer is full");
                try {
                    this.onOverflowAction.run();
                } catch (Throwable th) {
                    FatalErrors.rethrowIfFatal(th);
                    // A non-fatal failure of the overflow action becomes the cause of the overflow
                    // error instead of replacing it; fatal ones are rethrown.
                    overflow.initCause(th);
                }
                // With delayErrors true, the items already queued are still delivered before this
                // error.
                onError(overflow);
            }
        }

        @Override
        public void onError(Throwable th) {
            this.error = th;
            this.done = true;
            if (this.outputFused) {
                this.actual.onError(th);
            } else {
                drain();
            }
        }

        @Override
        public void onComplete() {
            this.done = true;
            if (this.outputFused) {
                this.actual.onComplete();
            } else {
                drain();
            }
        }

        @Override
        public void request(long n) {
            // Requests are ignored in fused mode, where the downstream pulls with poll; an amount
            // rejected by validateRequest is also ignored.
            if (!this.outputFused && Subscriptions.validateRequest(n)) {
                RequestCounter.add(this.requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // If no drain is running, the queue is cleared here and the counter stays
                // non-zero, so later drain calls never enter the loop; otherwise the running drain
                // sees cancelled and clears the queue.
                if (getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is granted only when bit 2 of the requested mode is set; the reply 2 switches
            // this subscriber to fused output, and 0 refuses fusion.
            if ((mode & 2) == 0) {
                return 0;
            }
            this.outputFused = true;
            return 2;
        }

        @Override
        public T poll() {
            return this.queue.poll();
        }

        @Override
        public void clear() {
            this.queue.clear();
        }

        @Override
        public boolean isEmpty() {
            return this.queue.isEmpty();
        }

        // Returns true once the stream is cancelled or has delivered its terminal event.
        public boolean checkTerminated(boolean isDone, boolean isEmpty, DownstreamSubscriber<? super T> subscriber) {
            if (this.cancelled) {
                this.queue.clear();
                return true;
            } else if (isDone) {
                Throwable th;
                if (this.delayErrors) {
                    // Errors and completion both wait until the queue is empty.
                    if (!isEmpty) {
                        return false;
                    }
                    th = this.error;
                    if (th != null) {
                        subscriber.onError(th);
                    } else {
                        subscriber.onComplete();
                    }
                    return true;
                } else if ((th = this.error) != null) {
                    this.queue.clear();
                    subscriber.onError(th);
                    return true;
                } else if (!isEmpty) {
                    return false;
                } else {
                    subscriber.onComplete();
                    return true;
                }
            } else {
                return false;
            }
        }

        // Emits queued items up to the requested amount; repeats while further drains were signalled.
        public void drain() {
            // Only the caller that moves the counter up from 0 runs the loop; concurrent callers
            // just increment it, so the running loop goes round again.
            if (getAndIncrement() == 0) {
                PlainQueue<T> q = this.queue;
                DownstreamSubscriber<? super T> subscriber = this.actual;
                int missed = 1;
                while (!checkTerminated(this.done, q.isEmpty(), subscriber)) {
                    long requestedCount = this.requested.get();
                    long emitted;
                    // Example: with 3 requested and 5 queued, this emits 3, requested drops to 0
                    // after the subtraction below, and the other 2 wait for the next request.
                    for (emitted = 0L; emitted != requestedCount; emitted += 1L) {
                        boolean isDone = this.done;
                        T item = q.poll();
                        boolean isEmpty = item == null;
                        if (checkTerminated(isDone, isEmpty, subscriber)) {
                            return;
                        }
                        if (isEmpty) {
                            break;
                        }
                        subscriber.onNext(item);
                    }
                    // With the demand used up, termination is still checked, so a completion with
                    // an empty queue is delivered without another request.
                    if (emitted == requestedCount && checkTerminated(this.done, q.isEmpty(), subscriber)) {
                        return;
                    }
                    if (emitted != 0L && requestedCount != Long.MAX_VALUE) {
                        this.requested.addAndGet(-emitted);
                    }
                    // Subtracts the passes accounted for; a non-zero result means more signals
                    // arrived during this pass, so the loop repeats.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            }
        }
    }
}
