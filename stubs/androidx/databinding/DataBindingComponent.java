// Stands in for the data-binding runtime (androidx.databinding, not served): the binding adapters' component, none here.
package androidx.databinding;

public interface DataBindingComponent {
}
