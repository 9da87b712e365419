package unnamed;

/** Something content is read from (StreamSource's base). */
public interface Source {
}
