package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

/**
 * Holds the views of item_header.
 */
public final class ItemHeaderBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView countView;
  @NonNull public final ImageView expandMarkView;
  @NonNull public final View selectableBg;
  @NonNull public final TextView textView;

  private ItemHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
    countView = rootView.findViewById(IdRes.countView);
    expandMarkView = rootView.findViewById(IdRes.expandMarkView);
    selectableBg = rootView.findViewById(IdRes.selectableBg);
    textView = rootView.findViewById(IdRes.textView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_header, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new ItemHeaderBinding(root);
  }
}
