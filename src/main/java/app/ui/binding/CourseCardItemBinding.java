/*
 * Wraps an inflated course card layout. bind looks up the card, the partner label button and the
 * web view beneath a ConstraintLayout root and keeps them as final fields. inflate builds the
 * layout from its resource and hands the result to bind. The root itself is reused as the
 * container field, so root and container are the same object. A missing child ends in a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbevan.advices.AdvicesWebView;
import com.lanbevan.advices.LayoutIds;
import com.lanbevan.advices.ViewIds;

public final class CourseCardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CardView card;

    /**
     * Same object as the root: bind fills it by casting the bound view, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Button partnerLabel;

    @NonNull
    public final AdvicesWebView webView;

    private CourseCardItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView card,
            @NonNull ConstraintLayout container,
            @NonNull Button partnerLabel,
            @NonNull AdvicesWebView webView) {
        this.root = rootView;
        this.card = card;
        this.container = container;
        this.partnerLabel = partnerLabel;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CourseCardItemBinding bind(@NonNull android.view.View view) {
        int id;

        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // holding the first child that was not found, and the code after the block reports that
        // one.
        missingId: {
            id = ViewIds.card;
            CardView card = ViewBindings.findChildViewById(view, id);
            if (card == null) {
                break missingId;
            }

            // The root layout doubles as the container
            ConstraintLayout container = (ConstraintLayout) view;

            id = ViewIds.partnerLabel;
            Button partnerLabel = ViewBindings.findChildViewById(view, id);
            if (partnerLabel == null) {
                break missingId;
            }

            id = ViewIds.webView;
            AdvicesWebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }

            // container is passed twice, as the root and as the container field, which is what
            // makes the two fields identical.
            return new CourseCardItemBinding(container, card, container, partnerLabel, webView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CourseCardItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so parent only supplies layout
        // parameters. Adding the view to parent is done separately when asked, and bind runs on
        // the new root either way.
        android.view.View root = inflater.inflate(LayoutIds.item_course_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
