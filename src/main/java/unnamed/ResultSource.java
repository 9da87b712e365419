package unnamed;

/** Something that holds a result. */
public interface ResultSource {
    Object getResult();
}
