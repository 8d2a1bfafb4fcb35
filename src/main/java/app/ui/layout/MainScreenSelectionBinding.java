/*
 * Wraps an inflated main_screen_selection layout in an object whose public final fields point at
 * its child views, so callers reach them without doing their own id lookups. Either inflate
 * overload turns the layout resource into a view tree and hands its root to bind, while callers
 * that already hold an inflated tree call bind directly. bind looks up every child by id in one
 * fixed order and constructs the object only when all of them are present, so every field is
 * non-null afterwards. If any child is absent, the lookups stop at the first missing one and a
 * NullPointerException names that id. The binding holds nothing but these references, and getRoot
 * returns the root ConstraintLayout.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdRes;
import app.resources3.LayoutRes;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot;
 * the class is final and its constructor private, so bind is the only way to obtain an instance.
 */
public final class MainScreenSelectionBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is typed ConstraintLayout
   * because bind casts the root it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are public and final: callers read them directly and cannot reassign them,
   * though the views they point to remain mutable.
   */
  @NonNull
  public final TextView accountsSectionTextView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView cards;

  /**
   * The circle views run from circleImageView0 to circleImageView20 and are declared in string
   * order of their names, so 10 through 19 sit between 1 and 2; they are typed as plain View, so
   * anything beyond View methods needs a cast.
   */
  @NonNull
  public final View circleImageView0;

  @NonNull
  public final View circleImageView1;

  @NonNull
  public final View circleImageView10;

  @NonNull
  public final View circleImageView11;

  @NonNull
  public final View circleImageView12;

  @NonNull
  public final View circleImageView13;

  @NonNull
  public final View circleImageView14;

  @NonNull
  public final View circleImageView15;

  @NonNull
  public final View circleImageView16;

  @NonNull
  public final View circleImageView17;

  @NonNull
  public final View circleImageView18;

  @NonNull
  public final View circleImageView19;

  @NonNull
  public final View circleImageView2;

  @NonNull
  public final View circleImageView20;

  @NonNull
  public final View circleImageView3;

  @NonNull
  public final View circleImageView4;

  @NonNull
  public final View circleImageView5;

  @NonNull
  public final View circleImageView6;

  @NonNull
  public final View circleImageView7;

  @NonNull
  public final View circleImageView8;

  @NonNull
  public final View circleImageView9;

  /**
   * Typed as a ConstraintLayout, as newLabel is, so this field offers layout and child methods
   * rather than text methods.
   */
  @NonNull
  public final ConstraintLayout classicLabel;

  /**
   * classicRadioButton, newRadioButton and radioGroup are held as three separate references;
   * whether the buttons sit inside the group is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton classicRadioButton;

  @NonNull
  public final View cyanRectangleView1;

  @NonNull
  public final View cyanRectangleView2;

  @NonNull
  public final TextView expensesSectionTextView;

  @NonNull
  public final TextView historyTextView;

  @NonNull
  public final LinearLayout importantLinearLayout;

  @NonNull
  public final TextView importantTextView;

  @NonNull
  public final TextView incomeSectionTextView;

  @NonNull
  public final ConstraintLayout newLabel;

  @NonNull
  public final RadioButton newRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View rectangleView1;

  @NonNull
  public final View rectangleView2;

  @NonNull
  public final View rectangleView3;

  @NonNull
  public final TextView snippetInfoTextView;

  @NonNull
  public final Button snippetNextButtonView;

  @NonNull
  public final TextView snippetSubInfoTextView;

  @NonNull
  public final TextView snippetTitleTextView;

  @NonNull
  public final ImageView snippetsArrowBack;

  private MainScreenSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountsSectionTextView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull ImageView cards, @NonNull View circleImageView0,
      @NonNull View circleImageView1, @NonNull View circleImageView10,
      @NonNull View circleImageView11, @NonNull View circleImageView12,
      @NonNull View circleImageView13, @NonNull View circleImageView14,
      @NonNull View circleImageView15, @NonNull View circleImageView16,
      @NonNull View circleImageView17, @NonNull View circleImageView18,
      @NonNull View circleImageView19, @NonNull View circleImageView2,
      @NonNull View circleImageView20, @NonNull View circleImageView3,
      @NonNull View circleImageView4, @NonNull View circleImageView5,
      @NonNull View circleImageView6, @NonNull View circleImageView7,
      @NonNull View circleImageView8, @NonNull View circleImageView9,
      @NonNull ConstraintLayout classicLabel, @NonNull RadioButton classicRadioButton,
      @NonNull View cyanRectangleView1, @NonNull View cyanRectangleView2,
      @NonNull TextView expensesSectionTextView, @NonNull TextView historyTextView,
      @NonNull LinearLayout importantLinearLayout, @NonNull TextView importantTextView,
      @NonNull TextView incomeSectionTextView, @NonNull ConstraintLayout newLabel,
      @NonNull RadioButton newRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull View rectangleView1, @NonNull View rectangleView2, @NonNull View rectangleView3,
      @NonNull TextView snippetInfoTextView, @NonNull Button snippetNextButtonView,
      @NonNull TextView snippetSubInfoTextView, @NonNull TextView snippetTitleTextView,
      @NonNull ImageView snippetsArrowBack) {
    // Each argument goes to the field of the same name; the parameter order must match the
    // argument order at the call in bind, because many parameters share the type View and a
    // swapped pair would still compile.
    this.rootView = rootView;
    this.accountsSectionTextView = accountsSectionTextView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cards = cards;
    this.circleImageView0 = circleImageView0;
    this.circleImageView1 = circleImageView1;
    this.circleImageView10 = circleImageView10;
    this.circleImageView11 = circleImageView11;
    this.circleImageView12 = circleImageView12;
    this.circleImageView13 = circleImageView13;
    this.circleImageView14 = circleImageView14;
    this.circleImageView15 = circleImageView15;
    this.circleImageView16 = circleImageView16;
    this.circleImageView17 = circleImageView17;
    this.circleImageView18 = circleImageView18;
    this.circleImageView19 = circleImageView19;
    this.circleImageView2 = circleImageView2;
    this.circleImageView20 = circleImageView20;
    this.circleImageView3 = circleImageView3;
    this.circleImageView4 = circleImageView4;
    this.circleImageView5 = circleImageView5;
    this.circleImageView6 = circleImageView6;
    this.circleImageView7 = circleImageView7;
    this.circleImageView8 = circleImageView8;
    this.circleImageView9 = circleImageView9;
    this.classicLabel = classicLabel;
    this.classicRadioButton = classicRadioButton;
    this.cyanRectangleView1 = cyanRectangleView1;
    this.cyanRectangleView2 = cyanRectangleView2;
    this.expensesSectionTextView = expensesSectionTextView;
    this.historyTextView = historyTextView;
    this.importantLinearLayout = importantLinearLayout;
    this.importantTextView = importantTextView;
    this.incomeSectionTextView = incomeSectionTextView;
    this.newLabel = newLabel;
    this.newRadioButton = newRadioButton;
    this.radioGroup = radioGroup;
    this.rectangleView1 = rectangleView1;
    this.rectangleView2 = rectangleView2;
    this.rectangleView3 = rectangleView3;
    this.snippetInfoTextView = snippetInfoTextView;
    this.snippetNextButtonView = snippetNextButtonView;
    this.snippetSubInfoTextView = snippetSubInfoTextView;
    this.snippetTitleTextView = snippetTitleTextView;
    this.snippetsArrowBack = snippetsArrowBack;
  }

  /**
   * Narrows the interface's return type to ConstraintLayout, so callers get the concrete root type
   * without casting; each call returns the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static MainScreenSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static MainScreenSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false: parent, when given, still supplies
    // layout params for the root, and attaching is left to the explicit addView below so that the
    // inflater returns the layout's own root rather than parent.
    View root = inflater.inflate(LayoutRes.main_screen_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the root has already been added to
    // parent by the time the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Works on any tree that has already been inflated; rootView must be a ConstraintLayout
   * containing every id looked up below, or the call throws.
   */
  @NonNull
  public static MainScreenSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is declared outside the labeled block so it is still in scope after a break, and each
    // step assigns it before its lookup, so at the break it holds exactly the id that failed. The
    // label shares its name with the String declared after the block, which Java allows because
    // labels and variables have separate namespaces.
    missingId: {
      id = IdRes.accountsSectionTextView;
      // findChildViewById searches beneath rootView for the id; a null result means the tree lacks
      // that view, and the break skips every remaining lookup.
      TextView accountsSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountsSectionTextView == null) {
        break missingId;
      }

      id = IdRes.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = IdRes.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = IdRes.cards;
      ImageView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = IdRes.circleImageView0;
      View circleImageView0 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView0 == null) {
        break missingId;
      }

      id = IdRes.circleImageView1;
      View circleImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView1 == null) {
        break missingId;
      }

      // Lookups follow the same string order as the fields, so circleImageView10 is tried before
      // circleImageView2: if both 2 and 10 were missing, only circleImageView10 would appear in
      // the message.
      id = IdRes.circleImageView10;
      View circleImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView10 == null) {
        break missingId;
      }

      id = IdRes.circleImageView11;
      View circleImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView11 == null) {
        break missingId;
      }

      id = IdRes.circleImageView12;
      View circleImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView12 == null) {
        break missingId;
      }

      id = IdRes.circleImageView13;
      View circleImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView13 == null) {
        break missingId;
      }

      id = IdRes.circleImageView14;
      View circleImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView14 == null) {
        break missingId;
      }

      id = IdRes.circleImageView15;
      View circleImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView15 == null) {
        break missingId;
      }

      id = IdRes.circleImageView16;
      View circleImageView16 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView16 == null) {
        break missingId;
      }

      id = IdRes.circleImageView17;
      View circleImageView17 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView17 == null) {
        break missingId;
      }

      id = IdRes.circleImageView18;
      View circleImageView18 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView18 == null) {
        break missingId;
      }

      id = IdRes.circleImageView19;
      View circleImageView19 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView19 == null) {
        break missingId;
      }

      // circleImageView2 is tried only after circleImageView19 and is followed by
      // circleImageView20, then 3 through 9.
      id = IdRes.circleImageView2;
      View circleImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = IdRes.circleImageView20;
      View circleImageView20 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView20 == null) {
        break missingId;
      }

      id = IdRes.circleImageView3;
      View circleImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView3 == null) {
        break missingId;
      }

      id = IdRes.circleImageView4;
      View circleImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView4 == null) {
        break missingId;
      }

      id = IdRes.circleImageView5;
      View circleImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView5 == null) {
        break missingId;
      }

      id = IdRes.circleImageView6;
      View circleImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView6 == null) {
        break missingId;
      }

      id = IdRes.circleImageView7;
      View circleImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView7 == null) {
        break missingId;
      }

      id = IdRes.circleImageView8;
      View circleImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView8 == null) {
        break missingId;
      }

      id = IdRes.circleImageView9;
      View circleImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView9 == null) {
        break missingId;
      }

      // The type of the variable fixes the expected class: if a view with this id exists but is
      // not a ConstraintLayout, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      id = IdRes.classicLabel;
      ConstraintLayout classicLabel = ViewBindings.findChildViewById(rootView, id);
      if (classicLabel == null) {
        break missingId;
      }

      id = IdRes.classicRadioButton;
      RadioButton classicRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (classicRadioButton == null) {
        break missingId;
      }

      id = IdRes.cyanRectangleView1;
      View cyanRectangleView1 = ViewBindings.findChildViewById(rootView, id);
      if (cyanRectangleView1 == null) {
        break missingId;
      }

      id = IdRes.cyanRectangleView2;
      View cyanRectangleView2 = ViewBindings.findChildViewById(rootView, id);
      if (cyanRectangleView2 == null) {
        break missingId;
      }

      id = IdRes.expensesSectionTextView;
      TextView expensesSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (expensesSectionTextView == null) {
        break missingId;
      }

      id = IdRes.historyTextView;
      TextView historyTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTextView == null) {
        break missingId;
      }

      id = IdRes.importantLinearLayout;
      LinearLayout importantLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (importantLinearLayout == null) {
        break missingId;
      }

      id = IdRes.importantTextView;
      TextView importantTextView = ViewBindings.findChildViewById(rootView, id);
      if (importantTextView == null) {
        break missingId;
      }

      id = IdRes.incomeSectionTextView;
      TextView incomeSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (incomeSectionTextView == null) {
        break missingId;
      }

      id = IdRes.newLabel;
      ConstraintLayout newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = IdRes.newRadioButton;
      RadioButton newRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (newRadioButton == null) {
        break missingId;
      }

      // The group and the two radio buttons are found by separate id lookups, so each of the three
      // ids must exist on its own for binding to succeed.
      id = IdRes.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = IdRes.rectangleView1;
      View rectangleView1 = ViewBindings.findChildViewById(rootView, id);
      if (rectangleView1 == null) {
        break missingId;
      }

      id = IdRes.rectangleView2;
      View rectangleView2 = ViewBindings.findChildViewById(rootView, id);
      if (rectangleView2 == null) {
        break missingId;
      }

      id = IdRes.rectangleView3;
      View rectangleView3 = ViewBindings.findChildViewById(rootView, id);
      if (rectangleView3 == null) {
        break missingId;
      }

      id = IdRes.snippetInfoTextView;
      TextView snippetInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (snippetInfoTextView == null) {
        break missingId;
      }

      id = IdRes.snippetNextButtonView;
      Button snippetNextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (snippetNextButtonView == null) {
        break missingId;
      }

      id = IdRes.snippetSubInfoTextView;
      TextView snippetSubInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (snippetSubInfoTextView == null) {
        break missingId;
      }

      id = IdRes.snippetTitleTextView;
      TextView snippetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (snippetTitleTextView == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means every field of the new binding will
      // be non-null.
      id = IdRes.snippetsArrowBack;
      ImageView snippetsArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (snippetsArrowBack == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children are found, so a missing
      // child is reported even when the root has the wrong type, and a root of another type with
      // every child present fails with ClassCastException.
      return new MainScreenSelectionBinding((ConstraintLayout) rootView, accountsSectionTextView,
          cardView1, cardView2, cards, circleImageView0, circleImageView1, circleImageView10,
          circleImageView11, circleImageView12, circleImageView13, circleImageView14,
          circleImageView15, circleImageView16, circleImageView17, circleImageView18,
          circleImageView19, circleImageView2, circleImageView20, circleImageView3, circleImageView4,
          circleImageView5, circleImageView6, circleImageView7, circleImageView8, circleImageView9,
          classicLabel, classicRadioButton, cyanRectangleView1, cyanRectangleView2,
          expensesSectionTextView, historyTextView, importantLinearLayout, importantTextView,
          incomeSectionTextView, newLabel, newRadioButton, radioGroup, rectangleView1,
          rectangleView2, rectangleView3, snippetInfoTextView, snippetNextButtonView,
          snippetSubInfoTextView, snippetTitleTextView, snippetsArrowBack);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry, so the message names the view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a binding with every field set
    // or this exception, whose message is the fixed prefix followed by the resource name, for
    // example the name of cardView1 when that view alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
