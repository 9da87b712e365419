package unnamed;

/**
 * Predicate over arbitrary objects; accept returns whether the given object passes.
 */
public interface ObjectFilter {
        boolean accept(Object object) ;
}
