/*
 * Pairs an Item with an integer id; the nested default holds one Item built from an empty Builder
 * and always reports id 0.
 */
package unnamed;

public
interface IdentifiedItem
  {
  /**
   * @return the Item
   */
  Item getItem();

  /**
   * @return the id
   */
  int getId();

  final
  class DefaultIdentifiedItem implements IdentifiedItem
    {
    public final Item item = new Item.Builder().build();

    @Override
    public Item getItem()
      {
      return item;
    }

    @Override
    public int getId()
      {
      return 0;
    }
    }
  }
