package android.databinding;

/**
 * Holds the instance binding adapters of the app. Every adapter of this app is static, so it
 * declares none.
 */
public interface DataBindingComponent {
}
