package unnamed;

// A super-interface of Predicate; it adds no members.
public interface Classifier {
}
