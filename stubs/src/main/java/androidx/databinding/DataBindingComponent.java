// Stand-in for androidx.databinding.DataBindingComponent of databinding-runtime (not served on the
// registry): the generated component interface; the app declares no binding adapters that need one.
package androidx.databinding;

public interface DataBindingComponent {
}
