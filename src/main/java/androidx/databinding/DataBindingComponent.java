package androidx.databinding;

/**
 * The component type the data-binding library passes to bindings. The app's binding adapters are
 * all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
