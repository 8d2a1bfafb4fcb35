/*
 * Wraps a layout made of a single FrameLayout root with no child views to bind; inflate builds it
 * from its layout resource and bind casts the given view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbevan.advices.LayoutIds;

public final class SpaceItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    private SpaceItemBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SpaceItemBinding bind(@NonNull android.view.View view) {
        // The null check gives a NullPointerException with the message rootView; any other view
        // type fails at the FrameLayout cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new SpaceItemBinding((FrameLayout) view);
    }

    @NonNull
    public static SpaceItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(LayoutIds.item_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
