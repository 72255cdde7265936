package androidx.databinding;

/**
 * The binding component type the runtime library refers to. The app declares no instance
 * binding adapters, so the component has no getters; DataBindingUtil's default stays null.
 */
public interface DataBindingComponent {
}
