/*
 * Wraps a LinearLayout row with two included small tools buttons. inflate builds the row from its
 * layout resource, and bind finds each button by the same ids that ToolsTwoButtonsBinding uses,
 * then hands it to ToolsSmallButtonBinding.bind. The halves are bound in order, first then second,
 * and the row is returned only if both succeed.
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

public final class ToolsTwoSmallButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ToolsSmallButtonBinding firstBtn;

    @NonNull
    public final ToolsSmallButtonBinding secondBtn;

    private ToolsTwoSmallButtonsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ToolsSmallButtonBinding firstBtn,
            @NonNull ToolsSmallButtonBinding secondBtn) {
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
    public static ToolsTwoSmallButtonsBinding bind(@NonNull android.view.View view) {
        int id;

        // The first button is looked up and fully bound before the second is searched; a missing
        // second button leaves id at its value, so the message names it.
        missingId: {
            id = ViewIds.toolsFirstBtn;
            android.view.View firstBtnView = ViewBindings.findChildViewById(view, id);
            if (firstBtnView == null) {
                break missingId;
            }
            // Errors inside the nested bind are not caught here and carry the inner view's
            // resource name.
            ToolsSmallButtonBinding firstBtn = ToolsSmallButtonBinding.bind(firstBtnView);

            id = ViewIds.toolsSecondBtn;
            android.view.View secondBtnView = ViewBindings.findChildViewById(view, id);
            if (secondBtnView == null) {
                break missingId;
            }
            ToolsSmallButtonBinding secondBtn = ToolsSmallButtonBinding.bind(secondBtnView);

            return new ToolsTwoSmallButtonsBinding((LinearLayout) view, firstBtn, secondBtn);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ToolsTwoSmallButtonsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater call, so parent only supplies layout
        // parameters.
        android.view.View root = inflater.inflate(LayoutIds.item_tools_two_small_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
