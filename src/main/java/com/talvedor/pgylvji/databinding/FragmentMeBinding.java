// Written in the form of a generated view binding class; the layout is res/layout/fragment_me.xml.
package com.talvedor.pgylvji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvedor.pgylvji.R;

/**
 * Holds typed references to the views of fragment_me, looked up once in bind so callers avoid
 * repeated findViewById calls.
 */
public final class FragmentMeBinding {
  /**
   * Private and reached through getRoot; its type must match the layout's root element because
   * bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppStartTest expects this view to show the app name once the me tab is selected.
   */
  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView userAgreementLayout;

  @NonNull
  public final TextView privacyPolicyLayout;

  @NonNull
  public final TextView aboutLayout;

  /**
   * Only inflate and bind construct instances, so every field comes from one view tree.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtUsername,
      @NonNull TextView invitationCode,
      @NonNull TextView qqText,
      @NonNull TextView btnCopy,
      @NonNull TextView userAgreementLayout,
      @NonNull TextView privacyPolicyLayout,
      @NonNull TextView aboutLayout) {
    this.rootView = rootView;
    this.txtUsername = txtUsername;
    this.invitationCode = invitationCode;
    this.qqText = qqText;
    this.btnCopy = btnCopy;
    this.userAgreementLayout = userAgreementLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.aboutLayout = aboutLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so the parent still supplies layout
    // params during inflation. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each id is looked up under rootView in constructor order; an id absent from the layout
    // leaves its field null.
    return new FragmentMeBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.txt_username),
        rootView.findViewById(R.id.invitation_code),
        rootView.findViewById(R.id.qq_text),
        rootView.findViewById(R.id.btn_copy),
        rootView.findViewById(R.id.user_agreement_layout),
        rootView.findViewById(R.id.privacy_policy_layout),
        rootView.findViewById(R.id.about_layout));
  }
}
