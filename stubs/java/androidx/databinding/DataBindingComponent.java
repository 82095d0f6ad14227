// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime is not
// served by the registry). The real class is generated per app; no layout here uses instance
// binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
