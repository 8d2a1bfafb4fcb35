/*
 * Binds a small tools button: a ConstraintLayout root holding a background icon, a foreground icon
 * and a text view, all found by id. It has bind only and is called by ToolsTwoSmallButtonsBinding
 * for each of its two buttons. Its lookup order and fields match ToolsButtonBinding, but it is a
 * separate type.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbevan.advices.ViewIds;

public final class ToolsSmallButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView backgroundToolsBtnIcon;

    /**
     * Same object as root, taken from a cast of the bound view rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView toolsBtnIcon;

    @NonNull
    public final TextView toolsBtnText;

    private ToolsSmallButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundToolsBtnIcon,
            @NonNull ConstraintLayout container,
            @NonNull ImageView toolsBtnIcon,
            @NonNull TextView toolsBtnText) {
        this.root = rootView;
        this.backgroundToolsBtnIcon = backgroundToolsBtnIcon;
        this.container = container;
        this.toolsBtnIcon = toolsBtnIcon;
        this.toolsBtnText = toolsBtnText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolsSmallButtonBinding bind(@NonNull android.view.View view) {
        int id;

        missingId: {
            id = ViewIds.backgroundToolsBtnIcon;
            ImageView backgroundToolsBtnIcon = ViewBindings.findChildViewById(view, id);
            if (backgroundToolsBtnIcon == null) {
                break missingId;
            }

            // The root layout doubles as the container
            ConstraintLayout container = (ConstraintLayout) view;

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

            return new ToolsSmallButtonBinding(container, backgroundToolsBtnIcon, container, toolsBtnIcon, toolsBtnText);
        }
        // id holds the last id tried, which is the one that was missing when control reaches here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
