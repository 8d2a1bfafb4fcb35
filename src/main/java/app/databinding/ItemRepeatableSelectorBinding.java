package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

/**
 * Holds the views of item_repeatable_selector.
 */
public final class ItemRepeatableSelectorBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView hint;
  @NonNull public final TextView title;

  private ItemRepeatableSelectorBinding(@NonNull View rootView) {
    this.rootView = rootView;
    hint = rootView.findViewById(IdRes.hint);
    title = rootView.findViewById(IdRes.title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepeatableSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_repeatable_selector, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new ItemRepeatableSelectorBinding(root);
  }
}
