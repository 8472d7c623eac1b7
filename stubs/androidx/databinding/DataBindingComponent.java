// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, which no registry serves):
// the component that generated bindings receive; this app supplies none.
package androidx.databinding;

public interface DataBindingComponent {
}
