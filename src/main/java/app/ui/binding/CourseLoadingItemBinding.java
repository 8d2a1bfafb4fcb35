/*
 * Wraps a layout whose root is a FrameLayout: inflate creates it from its layout resource,
 * optionally adds it to the parent, and bind stores the root view in both root and layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbevan.advices.LayoutIds;

public final class CourseLoadingItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * Same object as root; bind passes the one cast view for both.
     */
    @NonNull
    public final FrameLayout layout;

    private CourseLoadingItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout layout) {
        this.root = rootView;
        this.layout = layout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CourseLoadingItemBinding bind(@NonNull android.view.View view) {
        // Only null is checked here; a root that is not a FrameLayout fails with a
        // ClassCastException at the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new CourseLoadingItemBinding((FrameLayout) view, (FrameLayout) view);
    }

    @NonNull
    public static CourseLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(LayoutIds.item_course_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
