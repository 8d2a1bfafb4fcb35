package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

/**
 * Holds the views of item_history_search, the search bar of the operation history.
 */
public final class ItemHistorySearchBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final RecyclerView chipsRecycler;
  @NonNull public final TextView cleanSearchText;
  @NonNull public final View closeHistory;
  @NonNull public final ImageView datePicker;
  @NonNull public final View datePickerLock;
  @NonNull public final View datePickerSearchBackground;
  @NonNull public final TextView historyTitle;
  @NonNull public final EditText searchField;

  private ItemHistorySearchBinding(@NonNull View rootView) {
    this.rootView = rootView;
    chipsRecycler = rootView.findViewById(IdRes.chipsRecycler);
    cleanSearchText = rootView.findViewById(IdRes.cleanSearchText);
    closeHistory = rootView.findViewById(IdRes.closeHistory);
    datePicker = rootView.findViewById(IdRes.datePicker);
    datePickerLock = rootView.findViewById(IdRes.datePickerLock);
    datePickerSearchBackground = rootView.findViewById(IdRes.datePickerSearchBackground);
    historyTitle = rootView.findViewById(IdRes.historyTitle);
    searchField = rootView.findViewById(IdRes.searchField);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return new ItemHistorySearchBinding(inflater.inflate(LayoutRes.item_history_search, null, false));
  }
}
