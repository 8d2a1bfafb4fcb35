package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.lanbevan.coinkeeper3.R;

/**
 * Holds the views of the label_item layout. bind requires every view, so each field is non-null.
 */
public final class LabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView bigPictureIconView;

  @NonNull
  public final TextView snippetsSubtitleTextView;

  @NonNull
  public final Group snippetsEditorsChoiceGroup;

  @NonNull
  public final TextView snippetsHintTextView;

  private LabelItemBinding(LinearLayout rootView, TextView title, ImageView bigPictureIconView, TextView snippetsSubtitleTextView, Group snippetsEditorsChoiceGroup, TextView snippetsHintTextView) {
    this.rootView = rootView;
    this.title = title;
    this.bigPictureIconView = bigPictureIconView;
    this.snippetsSubtitleTextView = snippetsSubtitleTextView;
    this.snippetsEditorsChoiceGroup = snippetsEditorsChoiceGroup;
    this.snippetsHintTextView = snippetsHintTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.label_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static LabelItemBinding bind(@NonNull View rootView) {
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) throw missing(rootView, R.id.title);
    ImageView bigPictureIconView = rootView.findViewById(R.id.bigPictureIconView);
    if (bigPictureIconView == null) throw missing(rootView, R.id.bigPictureIconView);
    TextView snippetsSubtitleTextView = rootView.findViewById(R.id.snippetsSubtitleTextView);
    if (snippetsSubtitleTextView == null) throw missing(rootView, R.id.snippetsSubtitleTextView);
    Group snippetsEditorsChoiceGroup = rootView.findViewById(R.id.snippetsEditorsChoiceGroup);
    if (snippetsEditorsChoiceGroup == null) throw missing(rootView, R.id.snippetsEditorsChoiceGroup);
    TextView snippetsHintTextView = rootView.findViewById(R.id.snippetsHintTextView);
    if (snippetsHintTextView == null) throw missing(rootView, R.id.snippetsHintTextView);
    return new LabelItemBinding((LinearLayout) rootView, title, bigPictureIconView, snippetsSubtitleTextView, snippetsEditorsChoiceGroup, snippetsHintTextView);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
