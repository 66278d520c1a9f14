package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler writes into the app. The app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
