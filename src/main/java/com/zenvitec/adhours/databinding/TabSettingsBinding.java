/*
 * Binds the settings screen's layout to typed view references. inflate builds the view tree from
 * R.layout.tab_settings and hands its root to bind, which looks up every required child by ID and
 * only then runs the private constructor. A caller that already has the tree can call bind
 * directly. If any child is absent, bind stops at the first gap and throws a NullPointerException
 * naming that ID's resource, so an instance is never built half-filled. getRoot returns the
 * ScrollView root for the caller to show or attach.
 */
package com.zenvitec.adhours.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenvitec.adhours.R;

/**
 * Holds one view reference per required ID. Instances come only from bind, since the constructor
 * is private.
 */
public final class TabSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to ScrollView, so
   * the layout's top element must be one.
   */
  private final ScrollView rootView;

  /**
   * Each public field is final and non-null, because bind calls the constructor only after every
   * lookup has succeeded. A view found under an ID but of another class than the field's fails
   * with a ClassCastException at the lookup in bind, not later.
   */
  public final LinearLayout generalSettingContact;

  public final LinearLayout generalSettingDeleteAccount;

  public final CheckBox generalSettingEnableLocation;

  public final CheckBox generalSettingEnableLock;

  public final CheckBox generalSettingEnableNotification;

  public final CheckBox generalSettingEnablePop;

  public final LinearLayout generalSettingEnablePopLayout;

  public final CheckBox generalSettingEnableShortcuts;

  public final RelativeLayout generalSettingEvents;

  public final LinearLayout generalSettingFaq;

  public final LinearLayout generalSettingGuide;

  public final LinearLayout generalSettingLocation;

  public final LinearLayout generalSettingNotice;

  public final LinearLayout generalSettingOssLicense;

  public final LinearLayout generalSettingPassword;

  public final LinearLayout generalSettingPopGuide;

  public final LinearLayout generalSettingPrivacy;

  public final LinearLayout generalSettingProposal;

  public final TextView generalSettingSupport;

  public final LinearLayout generalSettingTerms;

  public final LinearLayout generalSettingsEnableShortcutLayout;

  public final ImageView helpIconSettings;

  public final TextView memuTl;

  public final TextView versionVersion;

  /**
   * Only stores the given views, since all checking happens in bind before this runs. The argument
   * order here must match the call at the end of bind, because several neighbouring parameters
   * share a type and a swap would still compile.
   */
  private TabSettingsBinding(ScrollView rootView, LinearLayout generalSettingContact,
      LinearLayout generalSettingDeleteAccount, CheckBox generalSettingEnableLocation,
      CheckBox generalSettingEnableLock, CheckBox generalSettingEnableNotification,
      CheckBox generalSettingEnablePop, LinearLayout generalSettingEnablePopLayout,
      CheckBox generalSettingEnableShortcuts, RelativeLayout generalSettingEvents,
      LinearLayout generalSettingFaq, LinearLayout generalSettingGuide,
      LinearLayout generalSettingLocation, LinearLayout generalSettingNotice,
      LinearLayout generalSettingOssLicense, LinearLayout generalSettingPassword,
      LinearLayout generalSettingPopGuide, LinearLayout generalSettingPrivacy,
      LinearLayout generalSettingProposal, TextView generalSettingSupport,
      LinearLayout generalSettingTerms, LinearLayout generalSettingsEnableShortcutLayout,
      ImageView helpIconSettings, TextView memuTl, TextView versionVersion) {
    this.rootView = rootView;
    this.generalSettingContact = generalSettingContact;
    this.generalSettingDeleteAccount = generalSettingDeleteAccount;
    this.generalSettingEnableLocation = generalSettingEnableLocation;
    this.generalSettingEnableLock = generalSettingEnableLock;
    this.generalSettingEnableNotification = generalSettingEnableNotification;
    this.generalSettingEnablePop = generalSettingEnablePop;
    this.generalSettingEnablePopLayout = generalSettingEnablePopLayout;
    this.generalSettingEnableShortcuts = generalSettingEnableShortcuts;
    this.generalSettingEvents = generalSettingEvents;
    this.generalSettingFaq = generalSettingFaq;
    this.generalSettingGuide = generalSettingGuide;
    this.generalSettingLocation = generalSettingLocation;
    this.generalSettingNotice = generalSettingNotice;
    this.generalSettingOssLicense = generalSettingOssLicense;
    this.generalSettingPassword = generalSettingPassword;
    this.generalSettingPopGuide = generalSettingPopGuide;
    this.generalSettingPrivacy = generalSettingPrivacy;
    this.generalSettingProposal = generalSettingProposal;
    this.generalSettingSupport = generalSettingSupport;
    this.generalSettingTerms = generalSettingTerms;
    this.generalSettingsEnableShortcutLayout = generalSettingsEnableShortcutLayout;
    this.helpIconSettings = helpIconSettings;
    this.memuTl = memuTl;
    this.versionVersion = versionVersion;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent the inflater has
   * nothing to build layout params from, so the root's layout_* attributes from the XML are not
   * applied.
   */
  public static TabSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes parent but always with attachToRoot false. The parent is then used only to create
    // matching layout params, and inflate returns the new root rather than the parent. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.tab_settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any tree that holds the required IDs below its root, whether it was inflated here or
   * elsewhere.
   */
  public static TabSettingsBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed. The code after the block turns that ID into the error message.
    int id;
    // Each lookup assigns id before searching, and each null result breaks out of this block past
    // the return. Leaving the block therefore always means one view was missing. The label and the
    // String local of the same name below don't clash, because Java keeps labels in a separate
    // namespace.
    missingId: {
      id = R.id.general_setting_contact;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so an ID placed on the ScrollView itself would count as missing.
      LinearLayout generalSettingContact = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingContact == null) {
        break missingId;
      }

      // Example: if general_setting_contact was found but this lookup returns null, the break
      // leaves id equal to R.id.general_setting_delete_account. None of the later IDs are
      // searched, and the exception names general_setting_delete_account.
      id = R.id.general_setting_delete_account;
      LinearLayout generalSettingDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingDeleteAccount == null) {
        break missingId;
      }

      id = R.id.general_setting_enable_location;
      CheckBox generalSettingEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingEnableLocation == null) {
        break missingId;
      }

      id = R.id.general_setting_enable_lock;
      CheckBox generalSettingEnableLock = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingEnableLock == null) {
        break missingId;
      }

      id = R.id.general_setting_enable_notification;
      CheckBox generalSettingEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingEnableNotification == null) {
        break missingId;
      }

      id = R.id.general_setting_enable_pop;
      CheckBox generalSettingEnablePop = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingEnablePop == null) {
        break missingId;
      }

      id = R.id.general_setting_enable_pop_layout;
      LinearLayout generalSettingEnablePopLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingEnablePopLayout == null) {
        break missingId;
      }

      id = R.id.general_setting_enable_shortcuts;
      CheckBox generalSettingEnableShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingEnableShortcuts == null) {
        break missingId;
      }

      id = R.id.general_setting_events;
      RelativeLayout generalSettingEvents = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingEvents == null) {
        break missingId;
      }

      id = R.id.general_setting_faq;
      LinearLayout generalSettingFaq = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingFaq == null) {
        break missingId;
      }

      id = R.id.general_setting_guide;
      LinearLayout generalSettingGuide = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingGuide == null) {
        break missingId;
      }

      id = R.id.general_setting_location;
      LinearLayout generalSettingLocation = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingLocation == null) {
        break missingId;
      }

      id = R.id.general_setting_notice;
      LinearLayout generalSettingNotice = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingNotice == null) {
        break missingId;
      }

      id = R.id.general_setting_oss_license;
      LinearLayout generalSettingOssLicense = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingOssLicense == null) {
        break missingId;
      }

      id = R.id.general_setting_password;
      LinearLayout generalSettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingPassword == null) {
        break missingId;
      }

      id = R.id.general_setting_pop_guide;
      LinearLayout generalSettingPopGuide = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingPopGuide == null) {
        break missingId;
      }

      id = R.id.general_setting_privacy;
      LinearLayout generalSettingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingPrivacy == null) {
        break missingId;
      }

      id = R.id.general_setting_proposal;
      LinearLayout generalSettingProposal = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingProposal == null) {
        break missingId;
      }

      id = R.id.general_setting_support;
      TextView generalSettingSupport = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingSupport == null) {
        break missingId;
      }

      id = R.id.general_setting_terms;
      LinearLayout generalSettingTerms = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingTerms == null) {
        break missingId;
      }

      id = R.id.general_settings_enable_shortcut_layout;
      LinearLayout generalSettingsEnableShortcutLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingsEnableShortcutLayout == null) {
        break missingId;
      }

      id = R.id.help_icon_settings;
      ImageView helpIconSettings = ViewBindings.findChildViewById(rootView, id);
      if (helpIconSettings == null) {
        break missingId;
      }

      id = R.id.memu_tl;
      TextView memuTl = ViewBindings.findChildViewById(rootView, id);
      if (memuTl == null) {
        break missingId;
      }

      id = R.id.version_version;
      TextView versionVersion = ViewBindings.findChildViewById(rootView, id);
      if (versionVersion == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a ScrollView, even though every child check has already passed.
      return new TabSettingsBinding((ScrollView) rootView, generalSettingContact,
          generalSettingDeleteAccount, generalSettingEnableLocation, generalSettingEnableLock,
          generalSettingEnableNotification, generalSettingEnablePop, generalSettingEnablePopLayout,
          generalSettingEnableShortcuts, generalSettingEvents, generalSettingFaq,
          generalSettingGuide, generalSettingLocation, generalSettingNotice, generalSettingOssLicense,
          generalSettingPassword, generalSettingPopGuide, generalSettingPrivacy,
          generalSettingProposal, generalSettingSupport, generalSettingTerms,
          generalSettingsEnableShortcutLayout, helpIconSettings, memuTl, versionVersion);
    }
    // Turns the numeric ID into its resource name in the form package:id/entry, e.g.
    // "com.zenvitec.adhours:id/general_setting_faq", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind thus either returns a fully populated binding or throws, and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
