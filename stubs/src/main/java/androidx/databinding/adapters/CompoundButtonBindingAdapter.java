// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of databinding-adapters
// (not served on the registry): the checked-state adapter that the generated bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
