// androidx.databinding.DataBindingComponent; one thing with an0 and DataBindingComponent
package unnamed;

public interface BindingComponent extends DataBindingComponent {
}
