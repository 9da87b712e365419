package unnamed;

/** A config that options are read from (IoExecutorConfig's base). */
public interface OptionSource {
}
