/*
 * Declares the data-binding contract for the fragment_delete_account_feedback layout: numbered
 * reason checkboxes with titles, a free-text field, numbered containers, a progress bar and a
 * delete button, plus fragment and view model variables. Setters are abstract so a concrete
 * subclass can mark what changed and rebind, and the getters return the stored fields. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * ID.
 */
package com.zenvitec.adhours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountFeedBackFragment;
import com.zenvitec.adhours.main.sidebar.userinfo.DeleteAccountViewModel;

public abstract class FragmentDeleteAccountFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton deleteAccountButton;

  @NonNull
  public final ProgressBar progress;

  /**
   * Checkboxes and titles come in pairs numbered 1 to 5, matched by number.
   */
  @NonNull
  public final AppCompatCheckBox reason1CheckBox;

  @NonNull
  public final AppCompatTextView reason1Title;

  @NonNull
  public final AppCompatCheckBox reason2CheckBox;

  @NonNull
  public final AppCompatTextView reason2Title;

  @NonNull
  public final AppCompatCheckBox reason3CheckBox;

  @NonNull
  public final AppCompatTextView reason3Title;

  @NonNull
  public final AppCompatCheckBox reason4CheckBox;

  @NonNull
  public final AppCompatTextView reason4Title;

  @NonNull
  public final AppCompatCheckBox reason5CheckBox;

  @NonNull
  public final AppCompatTextView reason5Title;

  /**
   * reasonEct and reasonEctTitle form a further, unnumbered pair, with an editable text field in
   * place of a checkbox.
   */
  @NonNull
  public final AppCompatEditText reasonEct;

  @NonNull
  public final AppCompatTextView reasonEctTitle;

  /**
   * The containers are numbered 1 to 6, one more than the checkbox pairs.
   */
  @NonNull
  public final ConstraintLayout resean1Container;

  @NonNull
  public final ConstraintLayout resean2Container;

  @NonNull
  public final ConstraintLayout resean3Container;

  @NonNull
  public final ConstraintLayout resean4Container;

  @NonNull
  public final ConstraintLayout resean5Container;

  @NonNull
  public final ConstraintLayout resean6Container;

  @NonNull
  public final AppCompatTextView title;

  /**
   * May be null until setFragment runs; getFragment returns it as stored.
   */
  @Bindable
  protected DeleteAccountFeedBackFragment mFragment;

  /**
   * The type is the same DeleteAccountViewModel that the agreement binding uses.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  /**
   * The constructor takes all twenty-one views in field order after the component, root view and
   * observed-field count, and only stores them.
   */
  protected FragmentDeleteAccountFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton deleteAccountButton, ProgressBar progress,
      AppCompatCheckBox reason1CheckBox, AppCompatTextView reason1Title,
      AppCompatCheckBox reason2CheckBox, AppCompatTextView reason2Title,
      AppCompatCheckBox reason3CheckBox, AppCompatTextView reason3Title,
      AppCompatCheckBox reason4CheckBox, AppCompatTextView reason4Title,
      AppCompatCheckBox reason5CheckBox, AppCompatTextView reason5Title, AppCompatEditText reasonEct,
      AppCompatTextView reasonEctTitle, ConstraintLayout resean1Container,
      ConstraintLayout resean2Container, ConstraintLayout resean3Container,
      ConstraintLayout resean4Container, ConstraintLayout resean5Container,
      ConstraintLayout resean6Container, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountButton = deleteAccountButton;
    this.progress = progress;
    this.reason1CheckBox = reason1CheckBox;
    this.reason1Title = reason1Title;
    this.reason2CheckBox = reason2CheckBox;
    this.reason2Title = reason2Title;
    this.reason3CheckBox = reason3CheckBox;
    this.reason3Title = reason3Title;
    this.reason4CheckBox = reason4CheckBox;
    this.reason4Title = reason4Title;
    this.reason5CheckBox = reason5CheckBox;
    this.reason5Title = reason5Title;
    this.reasonEct = reasonEct;
    this.reasonEctTitle = reasonEctTitle;
    this.resean1Container = resean1Container;
    this.resean2Container = resean2Container;
    this.resean3Container = resean3Container;
    this.resean4Container = resean4Container;
    this.resean5Container = resean5Container;
    this.resean6Container = resean6Container;
    this.title = title;
  }

  public abstract void setFragment(@Nullable DeleteAccountFeedBackFragment fragment);

  @Nullable
  public DeleteAccountFeedBackFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachment choice but fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentDeleteAccountFeedbackBinding>inflateInternal(inflater, AppResources.layout.fragment_delete_account_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<FragmentDeleteAccountFeedbackBinding>inflateInternal(inflater, AppResources.layout.fragment_delete_account_feedback, null, false, component);
  }

  public static FragmentDeleteAccountFeedbackBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_delete_account_feedback, whose ID is
    // passed here.
    return (FragmentDeleteAccountFeedbackBinding)bind(component, view, AppResources.layout.fragment_delete_account_feedback);
  }
}
