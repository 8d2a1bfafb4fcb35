package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.lanbevan.core.view.CategoryIconView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

/**
 * Holds the views of item_account_or_category_balance.
 */
public final class ItemAccountOrCategoryBalanceBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView balance;
  @NonNull public final TextView budget;
  @NonNull public final ImageView edit;
  @NonNull public final CategoryIconView icon;
  @NonNull public final TextView name;

  private ItemAccountOrCategoryBalanceBinding(@NonNull View rootView) {
    this.rootView = rootView;
    balance = rootView.findViewById(IdRes.balance);
    budget = rootView.findViewById(IdRes.budget);
    edit = rootView.findViewById(IdRes.edit);
    icon = rootView.findViewById(IdRes.icon);
    name = rootView.findViewById(IdRes.name);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountOrCategoryBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_account_or_category_balance, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new ItemAccountOrCategoryBalanceBinding(root);
  }
}
