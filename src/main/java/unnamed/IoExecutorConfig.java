package unnamed;

import java.util.concurrent.Executor;

/** Configuration containing an {@link Executor} for use in I/O bound tasks. */
public interface IoExecutorConfig extends OptionSource {
  /** Option for io-bound {@link Executor}. */
  Message.Option<Executor> IO_EXECUTOR =
      Message.Option.create("camerax.core.io.ioExecutor", Executor.class);
}
