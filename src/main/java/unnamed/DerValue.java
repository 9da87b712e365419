// A primary value already in DER form: ChoiceWrapper takes it as it is.
package unnamed;

public class DerValue extends PrimaryValue {
    public DerValue(Response value) {
        super(value);
    }
}
