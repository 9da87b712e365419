// androidx.databinding.DataBindingComponent; one thing with BindingComponent
package unnamed;

public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
