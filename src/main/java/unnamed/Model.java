package unnamed;

// The model a ModelFactory builds and a search's ResultCallback receives; its callers read no members.
public interface Model {
}
