package androidx.databinding;

/** The binding component that the data-binding compiler normally writes per app; no instance adapters here. */
public interface DataBindingComponent {
}
