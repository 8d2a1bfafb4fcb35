package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanbevan.coinkeeper3.R;

/**
 * Holds the views of the stars_view layout. bind requires every view, so each field is non-null.
 */
public final class StarsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private StarsViewBinding(LinearLayout rootView, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stars_view, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static StarsViewBinding bind(@NonNull View rootView) {
    ImageView star1 = rootView.findViewById(R.id.star1);
    if (star1 == null) throw missing(rootView, R.id.star1);
    ImageView star2 = rootView.findViewById(R.id.star2);
    if (star2 == null) throw missing(rootView, R.id.star2);
    ImageView star3 = rootView.findViewById(R.id.star3);
    if (star3 == null) throw missing(rootView, R.id.star3);
    ImageView star4 = rootView.findViewById(R.id.star4);
    if (star4 == null) throw missing(rootView, R.id.star4);
    ImageView star5 = rootView.findViewById(R.id.star5);
    if (star5 == null) throw missing(rootView, R.id.star5);
    return new StarsViewBinding((LinearLayout) rootView, star1, star2, star3, star4, star5);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
