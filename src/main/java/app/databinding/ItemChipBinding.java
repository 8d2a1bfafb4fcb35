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
 * Holds the views of item_chip.
 */
public final class ItemChipBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final View close;
  @NonNull public final View lock;
  @NonNull public final TextView title;

  private ItemChipBinding(@NonNull View rootView) {
    this.rootView = rootView;
    close = rootView.findViewById(IdRes.close);
    lock = rootView.findViewById(IdRes.lock);
    title = rootView.findViewById(IdRes.title);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_chip, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new ItemChipBinding(root);
  }
}
