// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of databinding-adapters (not
// served on the registry): only the setText adapter that the generated bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        return !str1.toString().contentEquals(str2);
    }
}
