/*
 * Binds a settings screen whose view tree the caller has already inflated and whose root is a
 * NestedScrollView. bind looks up each required child by ID in the order written and passes the
 * results, plus the root, to a private constructor that only stores them. The first lookup that
 * returns null stops the search and ends in a NullPointerException naming that ID. A binding
 * therefore exists only when every view was found with a compatible class. The root is held twice:
 * as the private value returned by getRoot and as the public scrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.IdRes;
import com.lanbevan.coinkeeper3.presentation.promocards.PromoCardsListFrame;
import com.lanbevan.coinkeeper3.utils.ProfileViewItem;
import com.lanbevan.coinkeeper3.utils.ProfileViewItemNoCaption;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * Holds the same object as scrollView, since bind fills both by casting rootView.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final ImageView adsLockView;

  @NonNull
  public final TextView adsTextView;

  /**
   * Typed as the framework Switch, while promoCardsToggle uses SwitchCompat. Each declared type
   * must match the class of the view with that ID, because bind assigns the lookup result straight
   * to it.
   */
  @NonNull
  public final Switch adsToggle;

  @NonNull
  public final TextView ixleVexBetaTextView;

  @NonNull
  public final TextView ixleVexDescTextView;

  /**
   * Declared as plain View, so any view class with this ID satisfies bind. The same holds for the
   * other divider fields and bottomSpacer.
   */
  @NonNull
  public final View ixleVexDivider;

  @NonNull
  public final Button ixleVexStatusButton;

  @NonNull
  public final ImageView ixleVexStatusButtonIcon;

  @NonNull
  public final TextView ixleVexStatusTextView;

  @NonNull
  public final TextView ixleVexTextView;

  @NonNull
  public final Switch ixleVexToggle;

  @NonNull
  public final View bottomSpacer;

  /**
   * The ProfileViewItem fields need that class or a subclass under their IDs in the layout.
   * Otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ProfileViewItem budgetPeriod;

  @NonNull
  public final ProfileViewItem budgetStartDate;

  @NonNull
  public final TextView cancelAutoRenewal;

  /**
   * Typed as ProfileViewItemNoCaption, unlike the ProfileViewItem fields. The layout and this
   * declaration have to change together, or bind fails.
   */
  @NonNull
  public final ProfileViewItemNoCaption changePass;

  @NonNull
  public final View darkThemeDivider;

  @NonNull
  public final TextView darkThemeTextView;

  @NonNull
  public final Switch darkThemeToggle;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final Button extendSubscriptionButton;

  /**
   * A LinearLayout container found by ID like any leaf view. Changing its class in the layout
   * requires changing this type as well.
   */
  @NonNull
  public final LinearLayout extendSubscriptionLayout;

  @NonNull
  public final TextView extendSubscriptionText;

  @NonNull
  public final Button extendView;

  @NonNull
  public final View helpDivider;

  @NonNull
  public final TextView helpView;

  @NonNull
  public final View importDivider;

  @NonNull
  public final ProfileViewItem importView;

  @NonNull
  public final TextView linkPurchaseTextView;

  @NonNull
  public final View passCodeDivider;

  @NonNull
  public final TextView passTextView;

  @NonNull
  public final Switch passToggle;

  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  @NonNull
  public final View paymentMethodDivider;

  @NonNull
  public final TextView paymentMethodMessage;

  @NonNull
  public final TextView paymentMethodTitleView;

  @NonNull
  public final View periodsDivider;

  /**
   * Not found by lookup: bind casts rootView into this field, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View profileDivider;

  /**
   * Declared as ConstraintLayout, so the view with this ID must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout profileLabel;

  @NonNull
  public final View promoCardsDivider;

  @NonNull
  public final PromoCardsListFrame promoCardsFrame;

  @NonNull
  public final ImageView promoCardsLockView;

  @NonNull
  public final TextView promoCardsTextView;

  /**
   * The one toggle typed as SwitchCompat; the framework Switch is not a SwitchCompat, so the
   * layout must use SwitchCompat or a subclass here.
   */
  @NonNull
  public final SwitchCompat promoCardsToggle;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final View promoCodeDivider;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView smsBillingUnsubscribe;

  @NonNull
  public final ProfileViewItem startScreen;

  @NonNull
  public final View startScreenDivider;

  @NonNull
  public final View subscriptionDivider;

  @NonNull
  public final TextView subscriptionTextView;

  @NonNull
  public final TextView subscriptionTitleView;

  @NonNull
  public final ImageView syncButtonDecorView;

  @NonNull
  public final Button syncButtonView;

  @NonNull
  public final TextView syncDateView;

  @NonNull
  public final View syncDivider;

  @NonNull
  public final TextView syncHintView;

  @NonNull
  public final ImageView syncLockView;

  @NonNull
  public final TextView syncTitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final Button userActionView;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so only bind can create an instance, and only after all lookups succeed. It stores
   * each reference as given with no checks of its own. Its parameter order must match the argument
   * order at the call in bind.
   */
  private SettingsFragmentBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull ImageView adsLockView, @NonNull TextView adsTextView, @NonNull Switch adsToggle,
      @NonNull TextView ixleVexBetaTextView, @NonNull TextView ixleVexDescTextView,
      @NonNull View ixleVexDivider, @NonNull Button ixleVexStatusButton,
      @NonNull ImageView ixleVexStatusButtonIcon, @NonNull TextView ixleVexStatusTextView,
      @NonNull TextView ixleVexTextView, @NonNull Switch ixleVexToggle,
      @NonNull View bottomSpacer, @NonNull ProfileViewItem budgetPeriod,
      @NonNull ProfileViewItem budgetStartDate, @NonNull TextView cancelAutoRenewal,
      @NonNull ProfileViewItemNoCaption changePass, @NonNull View darkThemeDivider,
      @NonNull TextView darkThemeTextView, @NonNull Switch darkThemeToggle,
      @NonNull TextView deleteAccount, @NonNull Button extendSubscriptionButton,
      @NonNull LinearLayout extendSubscriptionLayout, @NonNull TextView extendSubscriptionText,
      @NonNull Button extendView, @NonNull View helpDivider, @NonNull TextView helpView,
      @NonNull View importDivider, @NonNull ProfileViewItem importView,
      @NonNull TextView linkPurchaseTextView, @NonNull View passCodeDivider,
      @NonNull TextView passTextView, @NonNull Switch passToggle,
      @NonNull ConstraintLayout paymentMethodContainer, @NonNull View paymentMethodDivider,
      @NonNull TextView paymentMethodMessage, @NonNull TextView paymentMethodTitleView,
      @NonNull View periodsDivider, @NonNull NestedScrollView scrollView,
      @NonNull View profileDivider, @NonNull ConstraintLayout profileLabel,
      @NonNull View promoCardsDivider, @NonNull PromoCardsListFrame promoCardsFrame,
      @NonNull ImageView promoCardsLockView, @NonNull TextView promoCardsTextView,
      @NonNull SwitchCompat promoCardsToggle, @NonNull TextView promoCode,
      @NonNull View promoCodeDivider, @NonNull ImageView remove,
      @NonNull TextView smsBillingUnsubscribe, @NonNull ProfileViewItem startScreen,
      @NonNull View startScreenDivider, @NonNull View subscriptionDivider,
      @NonNull TextView subscriptionTextView, @NonNull TextView subscriptionTitleView,
      @NonNull ImageView syncButtonDecorView, @NonNull Button syncButtonView,
      @NonNull TextView syncDateView, @NonNull View syncDivider, @NonNull TextView syncHintView,
      @NonNull ImageView syncLockView, @NonNull TextView syncTitleView,
      @NonNull TextView titleView, @NonNull TextView tvChangePassword, @NonNull Button userActionView,
      @NonNull TextView userIdText, @NonNull TextView userTextView,
      @NonNull TextView versionText) {
    // Plain assignments only. Each reference was already checked non-null in bind, so nothing here
    // can fail.
    this.rootScrollView = rootScrollView;
    this.adsLockView = adsLockView;
    this.adsTextView = adsTextView;
    this.adsToggle = adsToggle;
    this.ixleVexBetaTextView = ixleVexBetaTextView;
    this.ixleVexDescTextView = ixleVexDescTextView;
    this.ixleVexDivider = ixleVexDivider;
    this.ixleVexStatusButton = ixleVexStatusButton;
    this.ixleVexStatusButtonIcon = ixleVexStatusButtonIcon;
    this.ixleVexStatusTextView = ixleVexStatusTextView;
    this.ixleVexTextView = ixleVexTextView;
    this.ixleVexToggle = ixleVexToggle;
    this.bottomSpacer = bottomSpacer;
    this.budgetPeriod = budgetPeriod;
    this.budgetStartDate = budgetStartDate;
    this.cancelAutoRenewal = cancelAutoRenewal;
    this.changePass = changePass;
    this.darkThemeDivider = darkThemeDivider;
    this.darkThemeTextView = darkThemeTextView;
    this.darkThemeToggle = darkThemeToggle;
    this.deleteAccount = deleteAccount;
    this.extendSubscriptionButton = extendSubscriptionButton;
    this.extendSubscriptionLayout = extendSubscriptionLayout;
    this.extendSubscriptionText = extendSubscriptionText;
    this.extendView = extendView;
    this.helpDivider = helpDivider;
    this.helpView = helpView;
    this.importDivider = importDivider;
    this.importView = importView;
    this.linkPurchaseTextView = linkPurchaseTextView;
    this.passCodeDivider = passCodeDivider;
    this.passTextView = passTextView;
    this.passToggle = passToggle;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodDivider = paymentMethodDivider;
    this.paymentMethodMessage = paymentMethodMessage;
    this.paymentMethodTitleView = paymentMethodTitleView;
    this.periodsDivider = periodsDivider;
    this.scrollView = scrollView;
    this.profileDivider = profileDivider;
    this.profileLabel = profileLabel;
    this.promoCardsDivider = promoCardsDivider;
    this.promoCardsFrame = promoCardsFrame;
    this.promoCardsLockView = promoCardsLockView;
    this.promoCardsTextView = promoCardsTextView;
    this.promoCardsToggle = promoCardsToggle;
    this.promoCode = promoCode;
    this.promoCodeDivider = promoCodeDivider;
    this.remove = remove;
    this.smsBillingUnsubscribe = smsBillingUnsubscribe;
    this.startScreen = startScreen;
    this.startScreenDivider = startScreenDivider;
    this.subscriptionDivider = subscriptionDivider;
    this.subscriptionTextView = subscriptionTextView;
    this.subscriptionTitleView = subscriptionTitleView;
    this.syncButtonDecorView = syncButtonDecorView;
    this.syncButtonView = syncButtonView;
    this.syncDateView = syncDateView;
    this.syncDivider = syncDivider;
    this.syncHintView = syncHintView;
    this.syncLockView = syncLockView;
    this.syncTitleView = syncTitleView;
    this.titleView = titleView;
    this.tvChangePassword = tvChangePassword;
    this.userActionView = userActionView;
    this.userIdText = userIdText;
    this.userTextView = userTextView;
    this.versionText = versionText;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers that need scrolling
   * methods on the root need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * rootView must be the inflated root of this layout. bind performs one lookup per child, and
   * each lookup overwrites id before searching so the failure path knows which view was absent.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block to the error code after it. The only
    // normal exit is the return at the end of the block.
    missingId: {
      id = IdRes.adsLockView;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view with this ID but an incompatible class therefore throws ClassCastException here, not
      // the missing-view message.
      ImageView adsLockView = ViewBindings.findChildViewById(rootView, id);
      if (adsLockView == null) {
        break missingId;
      }

      // Lookups run in the order written. When several views are absent, only the first one in
      // this order is reported, and the later lookups are never attempted.
      id = IdRes.adsTextView;
      TextView adsTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsTextView == null) {
        break missingId;
      }

      id = IdRes.adsToggle;
      Switch adsToggle = ViewBindings.findChildViewById(rootView, id);
      if (adsToggle == null) {
        break missingId;
      }

      // The ixleVex views are ordinary required children; removing any of them from the layout
      // makes every bind call throw, not only on screens that use them.
      id = IdRes.ixleVexBetaTextView;
      TextView ixleVexBetaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ixleVexBetaTextView == null) {
        break missingId;
      }

      id = IdRes.ixleVexDescTextView;
      TextView ixleVexDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (ixleVexDescTextView == null) {
        break missingId;
      }

      id = IdRes.ixleVexDivider;
      View ixleVexDivider = ViewBindings.findChildViewById(rootView, id);
      if (ixleVexDivider == null) {
        break missingId;
      }

      id = IdRes.ixleVexStatusButton;
      Button ixleVexStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (ixleVexStatusButton == null) {
        break missingId;
      }

      id = IdRes.ixleVexStatusButtonIcon;
      ImageView ixleVexStatusButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ixleVexStatusButtonIcon == null) {
        break missingId;
      }

      id = IdRes.ixleVexStatusTextView;
      TextView ixleVexStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (ixleVexStatusTextView == null) {
        break missingId;
      }

      id = IdRes.ixleVexTextView;
      TextView ixleVexTextView = ViewBindings.findChildViewById(rootView, id);
      if (ixleVexTextView == null) {
        break missingId;
      }

      id = IdRes.ixleVexToggle;
      Switch ixleVexToggle = ViewBindings.findChildViewById(rootView, id);
      if (ixleVexToggle == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, because the declared type is View; only its absence
      // can fail here.
      id = IdRes.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      // The implicit cast to ProfileViewItem happens on this assignment, so a plain view with this
      // ID fails here with ClassCastException.
      id = IdRes.budgetPeriod;
      ProfileViewItem budgetPeriod = ViewBindings.findChildViewById(rootView, id);
      if (budgetPeriod == null) {
        break missingId;
      }

      id = IdRes.budgetStartDate;
      ProfileViewItem budgetStartDate = ViewBindings.findChildViewById(rootView, id);
      if (budgetStartDate == null) {
        break missingId;
      }

      id = IdRes.cancelAutoRenewal;
      TextView cancelAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (cancelAutoRenewal == null) {
        break missingId;
      }

      id = IdRes.changePass;
      // The cast here is to ProfileViewItemNoCaption, and a ProfileViewItem under this ID fails it
      // unless one class extends the other.
      ProfileViewItemNoCaption changePass = ViewBindings.findChildViewById(rootView, id);
      if (changePass == null) {
        break missingId;
      }

      id = IdRes.darkThemeDivider;
      View darkThemeDivider = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeDivider == null) {
        break missingId;
      }

      id = IdRes.darkThemeTextView;
      TextView darkThemeTextView = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeTextView == null) {
        break missingId;
      }

      id = IdRes.darkThemeToggle;
      Switch darkThemeToggle = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeToggle == null) {
        break missingId;
      }

      id = IdRes.deleteAccount;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = IdRes.extendSubscriptionButton;
      Button extendSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (extendSubscriptionButton == null) {
        break missingId;
      }

      id = IdRes.extendSubscriptionLayout;
      // The lookup searches below rootView, not only its direct children, so this container and
      // the views inside it are each found by their own ID however deeply they sit.
      LinearLayout extendSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendSubscriptionLayout == null) {
        break missingId;
      }

      id = IdRes.extendSubscriptionText;
      TextView extendSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (extendSubscriptionText == null) {
        break missingId;
      }

      // extendView and extendSubscriptionButton are separate required Buttons with distinct IDs;
      // each needs its own view in the layout.
      id = IdRes.extendView;
      Button extendView = ViewBindings.findChildViewById(rootView, id);
      if (extendView == null) {
        break missingId;
      }

      id = IdRes.helpDivider;
      View helpDivider = ViewBindings.findChildViewById(rootView, id);
      if (helpDivider == null) {
        break missingId;
      }

      id = IdRes.helpView;
      TextView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = IdRes.importDivider;
      View importDivider = ViewBindings.findChildViewById(rootView, id);
      if (importDivider == null) {
        break missingId;
      }

      id = IdRes.importView;
      ProfileViewItem importView = ViewBindings.findChildViewById(rootView, id);
      if (importView == null) {
        break missingId;
      }

      id = IdRes.linkPurchaseTextView;
      TextView linkPurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkPurchaseTextView == null) {
        break missingId;
      }

      id = IdRes.passCodeDivider;
      View passCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (passCodeDivider == null) {
        break missingId;
      }

      id = IdRes.passTextView;
      TextView passTextView = ViewBindings.findChildViewById(rootView, id);
      if (passTextView == null) {
        break missingId;
      }

      id = IdRes.passToggle;
      Switch passToggle = ViewBindings.findChildViewById(rootView, id);
      if (passToggle == null) {
        break missingId;
      }

      id = IdRes.paymentMethodContainer;
      // A container found by ID like any leaf; a lookup that succeeds says nothing about whether
      // the views meant to sit inside it are present.
      ConstraintLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = IdRes.paymentMethodDivider;
      View paymentMethodDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDivider == null) {
        break missingId;
      }

      id = IdRes.paymentMethodMessage;
      TextView paymentMethodMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodMessage == null) {
        break missingId;
      }

      id = IdRes.paymentMethodTitleView;
      TextView paymentMethodTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitleView == null) {
        break missingId;
      }

      // This is the last lookup before the root cast below. If periodsDivider is absent, the error
      // names it and the cast never runs.
      id = IdRes.periodsDivider;
      View periodsDivider = ViewBindings.findChildViewById(rootView, id);
      if (periodsDivider == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another class throws ClassCastException
      // here, after the lookups above have already run. The same cast is repeated in the
      // constructor call below.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Lookups resume after the root cast. They are reached only when the root really is a
      // NestedScrollView.
      id = IdRes.profileDivider;
      View profileDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileDivider == null) {
        break missingId;
      }

      id = IdRes.profileLabel;
      // The result is assigned to ConstraintLayout, so the cast on this line decides whether
      // profileLabel passes.
      ConstraintLayout profileLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileLabel == null) {
        break missingId;
      }

      id = IdRes.promoCardsDivider;
      View promoCardsDivider = ViewBindings.findChildViewById(rootView, id);
      if (promoCardsDivider == null) {
        break missingId;
      }

      id = IdRes.promoCardsFrame;
      PromoCardsListFrame promoCardsFrame = ViewBindings.findChildViewById(rootView, id);
      if (promoCardsFrame == null) {
        break missingId;
      }

      id = IdRes.promoCardsLockView;
      ImageView promoCardsLockView = ViewBindings.findChildViewById(rootView, id);
      if (promoCardsLockView == null) {
        break missingId;
      }

      id = IdRes.promoCardsTextView;
      TextView promoCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoCardsTextView == null) {
        break missingId;
      }

      id = IdRes.promoCardsToggle;
      // The assignment casts to SwitchCompat, unlike the Switch toggles above, so a framework
      // Switch under this ID fails here.
      SwitchCompat promoCardsToggle = ViewBindings.findChildViewById(rootView, id);
      if (promoCardsToggle == null) {
        break missingId;
      }

      id = IdRes.promoCode;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = IdRes.promoCodeDivider;
      View promoCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDivider == null) {
        break missingId;
      }

      id = IdRes.remove;
      // Typed as ImageView, so the view under this ID must be an ImageView or subclass, whatever
      // its role on screen.
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = IdRes.smsBillingUnsubscribe;
      TextView smsBillingUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (smsBillingUnsubscribe == null) {
        break missingId;
      }

      id = IdRes.startScreen;
      ProfileViewItem startScreen = ViewBindings.findChildViewById(rootView, id);
      if (startScreen == null) {
        break missingId;
      }

      id = IdRes.startScreenDivider;
      View startScreenDivider = ViewBindings.findChildViewById(rootView, id);
      if (startScreenDivider == null) {
        break missingId;
      }

      // The subscription views are required like all the others. A layout variant that omits them
      // cannot be bound by this class.
      id = IdRes.subscriptionDivider;
      View subscriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDivider == null) {
        break missingId;
      }

      id = IdRes.subscriptionTextView;
      TextView subscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTextView == null) {
        break missingId;
      }

      id = IdRes.subscriptionTitleView;
      TextView subscriptionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitleView == null) {
        break missingId;
      }

      id = IdRes.syncButtonDecorView;
      ImageView syncButtonDecorView = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonDecorView == null) {
        break missingId;
      }

      // syncButtonView and syncButtonDecorView are looked up independently; the layout must
      // contain both, each under its own ID.
      id = IdRes.syncButtonView;
      Button syncButtonView = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonView == null) {
        break missingId;
      }

      id = IdRes.syncDateView;
      TextView syncDateView = ViewBindings.findChildViewById(rootView, id);
      if (syncDateView == null) {
        break missingId;
      }

      id = IdRes.syncDivider;
      View syncDivider = ViewBindings.findChildViewById(rootView, id);
      if (syncDivider == null) {
        break missingId;
      }

      id = IdRes.syncHintView;
      TextView syncHintView = ViewBindings.findChildViewById(rootView, id);
      if (syncHintView == null) {
        break missingId;
      }

      id = IdRes.syncLockView;
      ImageView syncLockView = ViewBindings.findChildViewById(rootView, id);
      if (syncLockView == null) {
        break missingId;
      }

      // Adding a new required view means adding a lookup block like this one, a field, a
      // constructor parameter and an argument in the call below, all kept in step.
      id = IdRes.syncTitleView;
      TextView syncTitleView = ViewBindings.findChildViewById(rootView, id);
      if (syncTitleView == null) {
        break missingId;
      }

      id = IdRes.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = IdRes.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = IdRes.userActionView;
      Button userActionView = ViewBindings.findChildViewById(rootView, id);
      if (userActionView == null) {
        break missingId;
      }

      id = IdRes.userIdText;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = IdRes.userTextView;
      TextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view was present
      // with a compatible class.
      id = IdRes.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast rootView becomes the private root and scrollView becomes the public field, so
      // both refer to one object. Arguments must stay in constructor parameter order. Many share a
      // type, so a swap would compile but bind the wrong view.
      return new SettingsFragmentBinding((NestedScrollView) rootView, adsLockView, adsTextView,
          adsToggle, ixleVexBetaTextView, ixleVexDescTextView, ixleVexDivider, ixleVexStatusButton,
          ixleVexStatusButtonIcon, ixleVexStatusTextView, ixleVexTextView, ixleVexToggle,
          bottomSpacer, budgetPeriod, budgetStartDate, cancelAutoRenewal, changePass, darkThemeDivider,
          darkThemeTextView, darkThemeToggle, deleteAccount, extendSubscriptionButton,
          extendSubscriptionLayout, extendSubscriptionText, extendView, helpDivider, helpView,
          importDivider, importView, linkPurchaseTextView, passCodeDivider, passTextView, passToggle,
          paymentMethodContainer, paymentMethodDivider, paymentMethodMessage, paymentMethodTitleView,
          periodsDivider, scrollView, profileDivider, profileLabel, promoCardsDivider,
          promoCardsFrame, promoCardsLockView, promoCardsTextView, promoCardsToggle, promoCode,
          promoCodeDivider, remove, smsBillingUnsubscribe, startScreen, startScreenDivider,
          subscriptionDivider, subscriptionTextView, subscriptionTitleView, syncButtonDecorView,
          syncButtonView, syncDateView, syncDivider, syncHintView, syncLockView, syncTitleView,
          titleView, tvChangePassword, userActionView, userIdText, userTextView, versionText);
    }
    // Converts the numeric ID left by the failed lookup into its resource name, of the form
    // package:id/entry. For example, if budgetPeriod was absent, id still holds IdRes.budgetPeriod
    // and the message ends in id/budgetPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops bind outright, so a caller never receives a binding with some fields
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
