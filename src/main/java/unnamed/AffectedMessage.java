package unnamed;

/** A message a device quirk applies to. */
public class AffectedMessage extends Message {
}
