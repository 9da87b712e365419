/*
 * Keeps running long counts of simple, primary, true and false branch, and total-size events, plus
 * a LongListener counter. A nested Factory binds new instances to a given Clock2; the shared
 * static factory and the no-argument constructor both use Clock2.SYSTEM.
 */
package unnamed;

public final class Metrics {
   
   public static final class Factory {
      public final Clock2 sink;
      
      public Factory(Clock2 sink) {
         this.sink = sink;
      }
      
      public Metrics create() {
         return new Metrics(this.sink);
      }
   }
   
   public interface Strategy {
   }
   
   public final Clock2 sink;
   public final LongListener counter;
   public long trueCount;
   public long falseCount;
   public long simpleCount;
   public long primaryCount;
   public long totalCount;
   public Metrics.Strategy strategy;
   
   public Metrics(Clock2 sink) {
      this.sink = sink;
      this.counter = LongListenerFactory.create();
   }
   
   public Metrics() {
      this(Clock2.SYSTEM);
   }
   
   public static Metrics.Factory getFactory() {
      return Metrics.factory;
   }
   
   static {
      factory = new Metrics.Factory(Clock2.SYSTEM);
   }
   
   public void recordSimple() {
      ++this.simpleCount;
   }
   
   public void recordPrimary() {
      ++this.primaryCount;
      this.sink.nanoTime();
   }
   
   public void recordCounter() {
      this.counter.onElapsed(1L);
      this.sink.nanoTime();
   }
   
   /**
    * A size of 0 returns before touching totalCount or the clock. Any other size, negative
    * included, is added as a long, so calls with 3 and then 5 leave totalCount at 8.
    */
   public void recordTotal(int size) {
      if (size == 0) {
         return;
      } else {
         totalCount += (long)size;
         sink.nanoTime();
      }
   }
   
   public void recordBranch(boolean isTrue) {
      if (isTrue) {
         ++this.trueCount;
      } else {
         ++this.falseCount;
      }
   }
   
   public void setStrategy(Strategy strategy) {
      // The strategy passes through Checks.notNull before it is stored.
      this.strategy = Checks.notNull(strategy);
   }
   
   
   public static final Metrics.Factory factory;
}
