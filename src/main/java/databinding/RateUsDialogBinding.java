package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lanbevan.coinkeeper3.R;
import com.lanbevan.rateus.StarsView;

/**
 * Holds the views of the rate_us_dialog layout. bind requires every view, so each field is non-null.
 */
public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final StarsView stars;

  @NonNull
  public final Button bottomButton;

  private RateUsDialogBinding(FrameLayout rootView, FrameLayout content, LinearLayout card, ImageView closeView, TextView title, TextView descriptionView, StarsView stars, Button bottomButton) {
    this.rootView = rootView;
    this.content = content;
    this.card = card;
    this.closeView = closeView;
    this.title = title;
    this.descriptionView = descriptionView;
    this.stars = stars;
    this.bottomButton = bottomButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    FrameLayout content = rootView.findViewById(R.id.content);
    if (content == null) throw missing(rootView, R.id.content);
    LinearLayout card = rootView.findViewById(R.id.card);
    if (card == null) throw missing(rootView, R.id.card);
    ImageView closeView = rootView.findViewById(R.id.closeView);
    if (closeView == null) throw missing(rootView, R.id.closeView);
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) throw missing(rootView, R.id.title);
    TextView descriptionView = rootView.findViewById(R.id.descriptionView);
    if (descriptionView == null) throw missing(rootView, R.id.descriptionView);
    StarsView stars = rootView.findViewById(R.id.stars);
    if (stars == null) throw missing(rootView, R.id.stars);
    Button bottomButton = rootView.findViewById(R.id.bottomButton);
    if (bottomButton == null) throw missing(rootView, R.id.bottomButton);
    return new RateUsDialogBinding((FrameLayout) rootView, content, card, closeView, title, descriptionView, stars, bottomButton);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
