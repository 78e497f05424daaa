package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime
 * is not served here). The app's bindings take it as an argument and never read it.
 */
public interface DataBindingComponent {
}
