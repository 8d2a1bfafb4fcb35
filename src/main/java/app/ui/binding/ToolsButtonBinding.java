/*
 * Binds a tools button whose root ConstraintLayout holds a background icon, a foreground icon and
 * a text view. It offers bind only, and ToolsTwoButtonsBinding uses it to bind each of its two
 * included buttons. The root is stored twice, as root and as container.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbevan.advices.ViewIds;

public final class ToolsButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView backgroundToolsBtnIcon;

    /**
     * Not looked up by id; bind fills it with the root view itself, so changes made through
     * container apply to root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView toolsBtnIcon;

    @NonNull
    public final TextView toolsBtnText;

    private ToolsButtonBinding(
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
    public static ToolsButtonBinding bind(@NonNull android.view.View view) {
        int id;

        // The background icon is checked first, then the root is cast, then the icon and text are
        // searched. A missing background icon is therefore reported before a wrong root type can
        // fail the cast.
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

            // Passing container for both the root and the container parameter is what makes the
            // two fields the same object.
            return new ToolsButtonBinding(container, backgroundToolsBtnIcon, container, toolsBtnIcon, toolsBtnText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
