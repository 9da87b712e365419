// androidx.databinding.DataBindingComponent (obfuscated name)
package unnamed;

public interface an0 extends androidx.databinding.DataBindingComponent {
}
