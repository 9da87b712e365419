// androidx.databinding.DataBindingComponent; one thing with an0 and BindingComponent
package unnamed;

public interface DataBindingComponent extends an0 {
}
