package unnamed;

/**
 *
 * An action identified by its id.
 */
final
public class IsosAction
  {
  /**
   *
   * id of the action.
   */
  public final int id;

  /**
   * Any int is accepted, and equality and hashing use only this id.
   */
  public IsosAction(int id)
    {
    this.id = id;
    }

  /**
   * Get id for this action.
   *
   * @return id of the action
   */
  public final int getId()
    {
    return id;
    }

  /**
   * Used compare two IsosAction objects equality.
   * @param o is a IsosAction object, can be null!
   * @return true if object is IsosAction and their ids are equal and false other wise.
   */
  @java.lang.Override
  public boolean equals(Object o)
    {
    // A null argument fails instanceof and yields false. Two actions with the same id are equal.
    return (this == o) || ((o instanceof IsosAction) && (id == ((IsosAction) o).id));
    }

  /**
   *
   * @return the hashcode of the action id
   */
  @java.lang.Override
  public int hashCode()
    {
    // The hash is the id itself, which keeps it consistent with equals.
    return id;
    }

  /**
   *
   * @return a nice representation for action id with it's content
   */
  @java.lang.Override
  public java.lang.String toString()
    {
    return "IsosAction(id=" + id + ")";
    }
  }
