// the item a NamedItem names and an IdentifiedItem identifies; its callers build one and call no members
package unnamed;

public interface Item {
  final class Builder {
    public Item build() {
      return new Item() {
      };
    }
  }
}
