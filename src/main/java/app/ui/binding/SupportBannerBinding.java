/*
 * Binds an already-inflated support banner: under a ConstraintLayout root it finds a close image,
 * a tools icon and a tools text view by id and keeps them in public final fields. It has no
 * inflate method, so the caller passes in a view built elsewhere. Lookups stop at the first
 * missing child, whose resource name goes into the thrown NullPointerException.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbevan.advices.ViewIds;

public final class SupportBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView supportCloseBtn;

    @NonNull
    public final ImageView toolsBtnIcon;

    @NonNull
    public final TextView toolsBtnText;

    private SupportBannerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView supportCloseBtn,
            @NonNull ImageView toolsBtnIcon,
            @NonNull TextView toolsBtnText) {
        this.root = rootView;
        this.supportCloseBtn = supportCloseBtn;
        this.toolsBtnIcon = toolsBtnIcon;
        this.toolsBtnText = toolsBtnText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SupportBannerBinding bind(@NonNull android.view.View view) {
        int id;

        missingId: {
            id = ViewIds.supportCloseBtn;
            ImageView supportCloseBtn = ViewBindings.findChildViewById(view, id);
            if (supportCloseBtn == null) {
                break missingId;
            }

            id = ViewIds.toolsBtnIcon;
            ImageView toolsBtnIcon = ViewBindings.findChildViewById(view, id);
            if (toolsBtnIcon == null) {
                break missingId;
            }

            id = ViewIds.toolsBtnText;
            TextView toolsBtnText = ViewBindings.findChildViewById(view, id);
            if (toolsBtnText == null) {
                break missingId;
            }

            // The root is cast only after all three children were found, so a wrong root type
            // surfaces as a ClassCastException rather than as a missing-view message.
            return new SupportBannerBinding((ConstraintLayout) view, supportCloseBtn, toolsBtnIcon, toolsBtnText);
        }
        // getResourceName turns the stored id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
