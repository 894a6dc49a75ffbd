package androidx.databinding;

/**
 * The component data binding passes to bindings for instance binding adapters. The app's
 * layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
