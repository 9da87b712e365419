// androidx.databinding.DataBindingComponent; one thing with DataBindingComponent
package unnamed;

public interface BindingComponent extends DataBindingComponent {
}
