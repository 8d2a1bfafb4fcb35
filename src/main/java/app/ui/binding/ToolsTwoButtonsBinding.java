/*
 * Wraps a LinearLayout row holding two included tools buttons. inflate creates the row from its
 * layout resource. bind finds each included button view by id and binds it with
 * ToolsButtonBinding.bind, so the nested icon and text views become reachable through firstBtn and
 * secondBtn.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbevan.advices.LayoutIds;
import com.lanbevan.advices.ViewIds;

public final class ToolsTwoButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ToolsButtonBinding firstBtn;

    @NonNull
    public final ToolsButtonBinding secondBtn;

    private ToolsTwoButtonsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ToolsButtonBinding firstBtn,
            @NonNull ToolsButtonBinding secondBtn) {
        this.root = rootView;
        this.firstBtn = firstBtn;
        this.secondBtn = secondBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolsTwoButtonsBinding bind(@NonNull android.view.View view) {
        int id;

        missingId: {
            id = ViewIds.toolsFirstBtn;
            android.view.View firstBtnView = ViewBindings.findChildViewById(view, id);
            if (firstBtnView == null) {
                break missingId;
            }
            // The nested bind has its own checks. If the included view lacks one of its children,
            // that NullPointerException propagates from here naming the inner id, and the second
            // button is never looked up.
            ToolsButtonBinding firstBtn = ToolsButtonBinding.bind(firstBtnView);

            id = ViewIds.toolsSecondBtn;
            android.view.View secondBtnView = ViewBindings.findChildViewById(view, id);
            if (secondBtnView == null) {
                break missingId;
            }
            ToolsButtonBinding secondBtn = ToolsButtonBinding.bind(secondBtnView);

            // The LinearLayout cast happens last, after both buttons are bound.
            return new ToolsTwoButtonsBinding((LinearLayout) view, firstBtn, secondBtn);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ToolsTwoButtonsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // parent gives layout parameters only; the view is added to it explicitly when
        // attachToParent is true.
        android.view.View root = inflater.inflate(LayoutIds.item_tools_two_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
