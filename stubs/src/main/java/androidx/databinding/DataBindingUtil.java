// Stand-in for androidx.databinding.DataBindingUtil of databinding-runtime (not served on the
// registry). Where the annotation processor would generate a DataBinderMapperImpl, this finds the
// generated binding class by the layout's name: layout fragment_sign_in_main ->
// <package>.databinding.FragmentSignInMainBindingImpl (or FragmentSignInMainBinding), built with
// its (DataBindingComponent, View) constructor.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final int startChildren = parent != null && attachToParent ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the first child the inflation added is bound, unlike the library, which binds every
        // view the inflation added to the parent (as from a merge root).
        if (parent != null && attachToParent) {
            // The layout's root is the child that the inflation added.
            return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String name = (String) tag;
        // If no layout has that name, getIdentifier gives 0 and the later getResourceEntryName
        // call throws Resources.NotFoundException, where the library throws
        // IllegalArgumentException for an unknown tag.
        name = name.substring("layout/".length(), name.lastIndexOf('_'));
        int layoutId = root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName());
        return bind(bindingComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        return ViewDataBinding.getBinding(view);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the last child of the content view is bound; the library binds the content view's
        // children starting from the first.
        return bind(bindingComponent, contentView.getChildAt(contentView.getChildCount() - 1), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        Context context = root.getContext();
        String layout = context.getResources().getResourceEntryName(layoutId);
        StringBuilder simple = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                simple.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        simple.append("Binding");
        String[] packages = {context.getPackageName(), context.getResources().getResourcePackageName(layoutId)};
        for (String pkg : packages) {
            for (String suffix : new String[] {"Impl", ""}) {
                Class<?> type;
                try {
                    type = Class.forName(pkg + ".databinding." + simple + suffix);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
                    continue;
                }
                Object tag = root.getTag();
                if (!(tag instanceof String) || !((String) tag).startsWith("layout/" + layout + "_")) {
                    throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
                }
                try {
                    Constructor<?> constructor = type.getConstructor(DataBindingComponent.class, View.class);
                    return (T) constructor.newInstance(bindingComponent, root);
                } catch (ReflectiveOperationException e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        // The library's mapper gives null for a layout with no binding class, so its bind returns
        // null there; this stub throws instead.
        throw new IllegalArgumentException("No binding class for layout " + layout);
    }
}
