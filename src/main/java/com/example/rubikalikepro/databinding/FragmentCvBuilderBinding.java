/*
 * Holds typed references to every view in the CV builder fragment layout so that callers can reach
 * them without calling findViewById themselves. The inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up each required id under that root,
 * checking them one at a time and in a fixed order, then wraps the four included inline-form
 * subtrees in their own binding objects. If any id is absent, bind throws, and the message names
 * the first missing id, so a caller either gets a fully populated binding or none at all. The
 * object keeps no state beyond these final references, which are set once in the private
 * constructor.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding, so a fragment can keep one instance and hand out getRoot() as its
 * content view; every public field is final and non-null once bind returns.
 */
public final class FragmentCvBuilderBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is private and exposed only through getRoot(), whose
   * LinearLayout return type depends on the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonAddEducation;

  @NonNull
  public final MaterialButton buttonAddLanguage;

  @NonNull
  public final MaterialButton buttonAddSkill;

  @NonNull
  public final MaterialButton buttonAddWork;

  /**
   * Typed as LinearLayout rather than a button, so a caller wires clicks through the plain View
   * API (setOnClickListener) and gets no MaterialButton-specific methods here.
   */
  @NonNull
  public final LinearLayout buttonExportRun;

  @NonNull
  public final MaterialButton buttonRetrySave;

  @NonNull
  public final MaterialButton buttonSaveCv;

  @NonNull
  public final MaterialCardView cardPreviewDocument;

  @NonNull
  public final ChipGroup chipGroupPreviewSkills;

  @NonNull
  public final ChipGroup chipGroupSkills;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editFullName;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText editSummary;

  @NonNull
  public final TextInputEditText editTargetTitle;

  /**
   * A ViewFlipper displays one child at a time. Code that switches what it shows goes through this
   * reference, using calls such as setDisplayedChild or showNext.
   */
  @NonNull
  public final ViewFlipper flipperMode;

  @NonNull
  public final LinearLayout layoutEducationEntries;

  /**
   * Not a raw view but a nested binding for an included layout. Its own fields reach the views
   * inside that subtree, and its getRoot() is the included view that bind found under the id
   * layoutInlineEducation.
   */
  @NonNull
  public final ViewInlineEducationFormBinding layoutInlineEducation;

  /**
   * Nested binding for the included language form, built the same way as layoutInlineEducation.
   */
  @NonNull
  public final ViewInlineLanguageFormBinding layoutInlineLanguage;

  /**
   * Nested binding for the included skill form, built the same way as layoutInlineEducation.
   */
  @NonNull
  public final ViewInlineSkillFormBinding layoutInlineSkill;

  /**
   * Nested binding for the included work form, built the same way as layoutInlineEducation.
   */
  @NonNull
  public final ViewInlineWorkFormBinding layoutInlineWork;

  @NonNull
  public final LinearLayout layoutLanguageEntries;

  @NonNull
  public final LinearLayout layoutPreviewEducation;

  @NonNull
  public final LinearLayout layoutPreviewLanguages;

  @NonNull
  public final LinearLayout layoutPreviewWork;

  @NonNull
  public final LinearLayout layoutSaveError;

  @NonNull
  public final LinearLayout layoutSavedBanner;

  @NonNull
  public final LinearLayout layoutWorkEntries;

  /**
   * The three export pill fields are LinearLayouts like buttonExportRun, so any selection state
   * must be applied through generic View calls such as setSelected or setActivated.
   */
  @NonNull
  public final LinearLayout pillExportImage;

  @NonNull
  public final LinearLayout pillExportPdf;

  @NonNull
  public final LinearLayout pillExportWord;

  /**
   * A Material progress bar, so a caller sets its position through the setProgress family on the
   * indicator's own scale rather than through text.
   */
  @NonNull
  public final LinearProgressIndicator progressCompletion;

  @NonNull
  public final NestedScrollView scrollEditor;

  @NonNull
  public final NestedScrollView scrollPreview;

  @NonNull
  public final TextView textCompletionHint;

  @NonNull
  public final TextView textCompletionPercent;

  @NonNull
  public final TextView textEducationEmpty;

  @NonNull
  public final TextView textExportRun;

  @NonNull
  public final TextView textExportStatus;

  @NonNull
  public final TextView textInvalidHint;

  @NonNull
  public final TextView textLanguagesEmpty;

  @NonNull
  public final TextView textPreviewContact;

  @NonNull
  public final TextView textPreviewEducationTitle;

  @NonNull
  public final TextView textPreviewEmpty;

  @NonNull
  public final TextView textPreviewLanguagesTitle;

  @NonNull
  public final TextView textPreviewMonogram;

  @NonNull
  public final TextView textPreviewName;

  @NonNull
  public final TextView textPreviewSkillsTitle;

  @NonNull
  public final TextView textPreviewSummary;

  @NonNull
  public final TextView textPreviewSummaryTitle;

  @NonNull
  public final TextView textPreviewWorkTitle;

  @NonNull
  public final TextView textSkillsEmpty;

  @NonNull
  public final TextView textWorkEmpty;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCvBuilderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonAddEducation, @NonNull MaterialButton buttonAddLanguage,
      @NonNull MaterialButton buttonAddSkill, @NonNull MaterialButton buttonAddWork,
      @NonNull LinearLayout buttonExportRun, @NonNull MaterialButton buttonRetrySave,
      @NonNull MaterialButton buttonSaveCv, @NonNull MaterialCardView cardPreviewDocument,
      @NonNull ChipGroup chipGroupPreviewSkills, @NonNull ChipGroup chipGroupSkills,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editFullName,
      @NonNull TextInputEditText editPhone, @NonNull TextInputEditText editSummary,
      @NonNull TextInputEditText editTargetTitle, @NonNull ViewFlipper flipperMode,
      @NonNull LinearLayout layoutEducationEntries,
      @NonNull ViewInlineEducationFormBinding layoutInlineEducation,
      @NonNull ViewInlineLanguageFormBinding layoutInlineLanguage,
      @NonNull ViewInlineSkillFormBinding layoutInlineSkill,
      @NonNull ViewInlineWorkFormBinding layoutInlineWork,
      @NonNull LinearLayout layoutLanguageEntries, @NonNull LinearLayout layoutPreviewEducation,
      @NonNull LinearLayout layoutPreviewLanguages, @NonNull LinearLayout layoutPreviewWork,
      @NonNull LinearLayout layoutSaveError, @NonNull LinearLayout layoutSavedBanner,
      @NonNull LinearLayout layoutWorkEntries, @NonNull LinearLayout pillExportImage,
      @NonNull LinearLayout pillExportPdf, @NonNull LinearLayout pillExportWord,
      @NonNull LinearProgressIndicator progressCompletion, @NonNull NestedScrollView scrollEditor,
      @NonNull NestedScrollView scrollPreview, @NonNull TextView textCompletionHint,
      @NonNull TextView textCompletionPercent, @NonNull TextView textEducationEmpty,
      @NonNull TextView textExportRun, @NonNull TextView textExportStatus,
      @NonNull TextView textInvalidHint, @NonNull TextView textLanguagesEmpty,
      @NonNull TextView textPreviewContact, @NonNull TextView textPreviewEducationTitle,
      @NonNull TextView textPreviewEmpty, @NonNull TextView textPreviewLanguagesTitle,
      @NonNull TextView textPreviewMonogram, @NonNull TextView textPreviewName,
      @NonNull TextView textPreviewSkillsTitle, @NonNull TextView textPreviewSummary,
      @NonNull TextView textPreviewSummaryTitle, @NonNull TextView textPreviewWorkTitle,
      @NonNull TextView textSkillsEmpty, @NonNull TextView textWorkEmpty,
      @NonNull MaterialToolbar toolbar) {
    // Plain one-to-one assignments with no copying or further checks; each field keeps the exact
    // view object that bind found.
    this.rootView = rootView;
    this.buttonAddEducation = buttonAddEducation;
    this.buttonAddLanguage = buttonAddLanguage;
    this.buttonAddSkill = buttonAddSkill;
    this.buttonAddWork = buttonAddWork;
    this.buttonExportRun = buttonExportRun;
    this.buttonRetrySave = buttonRetrySave;
    this.buttonSaveCv = buttonSaveCv;
    this.cardPreviewDocument = cardPreviewDocument;
    this.chipGroupPreviewSkills = chipGroupPreviewSkills;
    this.chipGroupSkills = chipGroupSkills;
    this.editEmail = editEmail;
    this.editFullName = editFullName;
    this.editPhone = editPhone;
    this.editSummary = editSummary;
    this.editTargetTitle = editTargetTitle;
    this.flipperMode = flipperMode;
    this.layoutEducationEntries = layoutEducationEntries;
    this.layoutInlineEducation = layoutInlineEducation;
    this.layoutInlineLanguage = layoutInlineLanguage;
    this.layoutInlineSkill = layoutInlineSkill;
    this.layoutInlineWork = layoutInlineWork;
    this.layoutLanguageEntries = layoutLanguageEntries;
    this.layoutPreviewEducation = layoutPreviewEducation;
    this.layoutPreviewLanguages = layoutPreviewLanguages;
    this.layoutPreviewWork = layoutPreviewWork;
    this.layoutSaveError = layoutSaveError;
    this.layoutSavedBanner = layoutSavedBanner;
    this.layoutWorkEntries = layoutWorkEntries;
    this.pillExportImage = pillExportImage;
    this.pillExportPdf = pillExportPdf;
    this.pillExportWord = pillExportWord;
    this.progressCompletion = progressCompletion;
    this.scrollEditor = scrollEditor;
    this.scrollPreview = scrollPreview;
    this.textCompletionHint = textCompletionHint;
    this.textCompletionPercent = textCompletionPercent;
    this.textEducationEmpty = textEducationEmpty;
    this.textExportRun = textExportRun;
    this.textExportStatus = textExportStatus;
    this.textInvalidHint = textInvalidHint;
    this.textLanguagesEmpty = textLanguagesEmpty;
    this.textPreviewContact = textPreviewContact;
    this.textPreviewEducationTitle = textPreviewEducationTitle;
    this.textPreviewEmpty = textPreviewEmpty;
    this.textPreviewLanguagesTitle = textPreviewLanguagesTitle;
    this.textPreviewMonogram = textPreviewMonogram;
    this.textPreviewName = textPreviewName;
    this.textPreviewSkillsTitle = textPreviewSkillsTitle;
    this.textPreviewSummary = textPreviewSummary;
    this.textPreviewSummaryTitle = textPreviewSummaryTitle;
    this.textPreviewWorkTitle = textPreviewWorkTitle;
    this.textSkillsEmpty = textSkillsEmpty;
    this.textWorkEmpty = textWorkEmpty;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object on every call, the LinearLayout cast in bind, so it can be passed
   * straight to a fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without parent layout params, and the
   * caller must attach it somewhere (for example by returning it from onCreateView).
   */
  @NonNull
  public static FragmentCvBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured only by the explicit addView below. When it is true, parent must be
   * non-null, because addView is called on parent with no null check.
   */
  @NonNull
  public static FragmentCvBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent. When parent is non-null, LayoutInflater still uses it to generate the
    // root's layout params, which addView below then keeps.
    View root = inflater.inflate(R.layout.fragment_cv_builder, parent, false);
    // Attaching here, after inflation, lets bind always receive the layout root itself; inflating
    // with attachToRoot true would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind, after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as a root inflated elsewhere or
   * obtained from a fragment. The view must itself be a LinearLayout, or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static FragmentCvBuilderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup
    // and its resource name is reported below.
    int id;
    // A labeled block stands in for an early exit. Each failed lookup breaks out with id still set
    // to the id just tried, and only full success reaches the return inside the block.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found. Lookups follow alphabetical field order, so if both editPhone and toolbar were
      // absent, the editPhone check would break first and be the one reported.
      id = R.id.buttonAddEducation;
      // findChildViewById returns a generic type that is inferred from the declared local. A view
      // with this id but a different class would fail with a ClassCastException on assignment, not
      // through the null path.
      MaterialButton buttonAddEducation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddEducation == null) {
        break missingId;
      }

      id = R.id.buttonAddLanguage;
      MaterialButton buttonAddLanguage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddLanguage == null) {
        break missingId;
      }

      id = R.id.buttonAddSkill;
      MaterialButton buttonAddSkill = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSkill == null) {
        break missingId;
      }

      id = R.id.buttonAddWork;
      MaterialButton buttonAddWork = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddWork == null) {
        break missingId;
      }

      // Looked up as a LinearLayout to match the field type, despite the button-like name.
      id = R.id.buttonExportRun;
      LinearLayout buttonExportRun = ViewBindings.findChildViewById(rootView, id);
      if (buttonExportRun == null) {
        break missingId;
      }

      id = R.id.buttonRetrySave;
      MaterialButton buttonRetrySave = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetrySave == null) {
        break missingId;
      }

      id = R.id.buttonSaveCv;
      MaterialButton buttonSaveCv = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveCv == null) {
        break missingId;
      }

      id = R.id.cardPreviewDocument;
      MaterialCardView cardPreviewDocument = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewDocument == null) {
        break missingId;
      }

      id = R.id.chipGroupPreviewSkills;
      ChipGroup chipGroupPreviewSkills = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupPreviewSkills == null) {
        break missingId;
      }

      id = R.id.chipGroupSkills;
      ChipGroup chipGroupSkills = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSkills == null) {
        break missingId;
      }

      id = R.id.editEmail;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editFullName;
      TextInputEditText editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editSummary;
      TextInputEditText editSummary = ViewBindings.findChildViewById(rootView, id);
      if (editSummary == null) {
        break missingId;
      }

      id = R.id.editTargetTitle;
      TextInputEditText editTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTargetTitle == null) {
        break missingId;
      }

      // Only the flipper itself is bound. Its children are reached through other ids such as
      // scrollEditor and scrollPreview, which are looked up independently further down.
      id = R.id.flipperMode;
      ViewFlipper flipperMode = ViewBindings.findChildViewById(rootView, id);
      if (flipperMode == null) {
        break missingId;
      }

      id = R.id.layoutEducationEntries;
      LinearLayout layoutEducationEntries = ViewBindings.findChildViewById(rootView, id);
      if (layoutEducationEntries == null) {
        break missingId;
      }

      id = R.id.layoutInlineEducation;
      // The included layout's root is fetched as a plain View because its concrete type belongs to
      // the nested binding, which checks it itself.
      View layoutInlineEducation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineEducation == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside this subtree and throws its own exception if
      // one of its views is missing. That failure escapes directly and is not routed through the
      // missingId label.
      ViewInlineEducationFormBinding binding_layoutInlineEducation = ViewInlineEducationFormBinding.bind(layoutInlineEducation);

      id = R.id.layoutInlineLanguage;
      View layoutInlineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineLanguage == null) {
        break missingId;
      }
      // Same pattern as the education form. A failure inside the language subtree propagates from
      // ViewInlineLanguageFormBinding.bind.
      ViewInlineLanguageFormBinding binding_layoutInlineLanguage = ViewInlineLanguageFormBinding.bind(layoutInlineLanguage);

      id = R.id.layoutInlineSkill;
      View layoutInlineSkill = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineSkill == null) {
        break missingId;
      }
      // Same pattern for the skill form subtree.
      ViewInlineSkillFormBinding binding_layoutInlineSkill = ViewInlineSkillFormBinding.bind(layoutInlineSkill);

      id = R.id.layoutInlineWork;
      View layoutInlineWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineWork == null) {
        break missingId;
      }
      // Same pattern for the work form subtree; this is the last nested binding created before the
      // remaining flat lookups.
      ViewInlineWorkFormBinding binding_layoutInlineWork = ViewInlineWorkFormBinding.bind(layoutInlineWork);

      id = R.id.layoutLanguageEntries;
      LinearLayout layoutLanguageEntries = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageEntries == null) {
        break missingId;
      }

      id = R.id.layoutPreviewEducation;
      LinearLayout layoutPreviewEducation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewEducation == null) {
        break missingId;
      }

      id = R.id.layoutPreviewLanguages;
      LinearLayout layoutPreviewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewLanguages == null) {
        break missingId;
      }

      id = R.id.layoutPreviewWork;
      LinearLayout layoutPreviewWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewWork == null) {
        break missingId;
      }

      id = R.id.layoutSaveError;
      LinearLayout layoutSaveError = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveError == null) {
        break missingId;
      }

      id = R.id.layoutSavedBanner;
      LinearLayout layoutSavedBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavedBanner == null) {
        break missingId;
      }

      id = R.id.layoutWorkEntries;
      LinearLayout layoutWorkEntries = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkEntries == null) {
        break missingId;
      }

      id = R.id.pillExportImage;
      LinearLayout pillExportImage = ViewBindings.findChildViewById(rootView, id);
      if (pillExportImage == null) {
        break missingId;
      }

      id = R.id.pillExportPdf;
      LinearLayout pillExportPdf = ViewBindings.findChildViewById(rootView, id);
      if (pillExportPdf == null) {
        break missingId;
      }

      id = R.id.pillExportWord;
      LinearLayout pillExportWord = ViewBindings.findChildViewById(rootView, id);
      if (pillExportWord == null) {
        break missingId;
      }

      // Typed as LinearProgressIndicator, so the layout must declare that Material class under
      // this id, not a platform ProgressBar.
      id = R.id.progressCompletion;
      LinearProgressIndicator progressCompletion = ViewBindings.findChildViewById(rootView, id);
      if (progressCompletion == null) {
        break missingId;
      }

      // scrollEditor and scrollPreview are separate NestedScrollViews, so each keeps its own
      // scroll position.
      id = R.id.scrollEditor;
      NestedScrollView scrollEditor = ViewBindings.findChildViewById(rootView, id);
      if (scrollEditor == null) {
        break missingId;
      }

      id = R.id.scrollPreview;
      NestedScrollView scrollPreview = ViewBindings.findChildViewById(rootView, id);
      if (scrollPreview == null) {
        break missingId;
      }

      // The text fields from here on are typed as TextView, so any TextView subclass in the layout
      // satisfies the assignment.
      id = R.id.textCompletionHint;
      TextView textCompletionHint = ViewBindings.findChildViewById(rootView, id);
      if (textCompletionHint == null) {
        break missingId;
      }

      id = R.id.textCompletionPercent;
      TextView textCompletionPercent = ViewBindings.findChildViewById(rootView, id);
      if (textCompletionPercent == null) {
        break missingId;
      }

      id = R.id.textEducationEmpty;
      TextView textEducationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEducationEmpty == null) {
        break missingId;
      }

      id = R.id.textExportRun;
      TextView textExportRun = ViewBindings.findChildViewById(rootView, id);
      if (textExportRun == null) {
        break missingId;
      }

      id = R.id.textExportStatus;
      TextView textExportStatus = ViewBindings.findChildViewById(rootView, id);
      if (textExportStatus == null) {
        break missingId;
      }

      id = R.id.textInvalidHint;
      TextView textInvalidHint = ViewBindings.findChildViewById(rootView, id);
      if (textInvalidHint == null) {
        break missingId;
      }

      id = R.id.textLanguagesEmpty;
      TextView textLanguagesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textLanguagesEmpty == null) {
        break missingId;
      }

      id = R.id.textPreviewContact;
      TextView textPreviewContact = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewContact == null) {
        break missingId;
      }

      id = R.id.textPreviewEducationTitle;
      TextView textPreviewEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewEducationTitle == null) {
        break missingId;
      }

      id = R.id.textPreviewEmpty;
      TextView textPreviewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewEmpty == null) {
        break missingId;
      }

      id = R.id.textPreviewLanguagesTitle;
      TextView textPreviewLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewLanguagesTitle == null) {
        break missingId;
      }

      id = R.id.textPreviewMonogram;
      TextView textPreviewMonogram = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewMonogram == null) {
        break missingId;
      }

      id = R.id.textPreviewName;
      TextView textPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewName == null) {
        break missingId;
      }

      id = R.id.textPreviewSkillsTitle;
      TextView textPreviewSkillsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewSkillsTitle == null) {
        break missingId;
      }

      id = R.id.textPreviewSummary;
      TextView textPreviewSummary = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewSummary == null) {
        break missingId;
      }

      id = R.id.textPreviewSummaryTitle;
      TextView textPreviewSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewSummaryTitle == null) {
        break missingId;
      }

      id = R.id.textPreviewWorkTitle;
      TextView textPreviewWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewWorkTitle == null) {
        break missingId;
      }

      id = R.id.textSkillsEmpty;
      TextView textSkillsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textSkillsEmpty == null) {
        break missingId;
      }

      id = R.id.textWorkEmpty;
      TextView textWorkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textWorkEmpty == null) {
        break missingId;
      }

      // The final lookup. Passing this check means all required ids were found, and construction
      // below cannot fail on a null.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only on the success path, so a root of the
      // wrong type raises ClassCastException rather than the missing-view error.
      return new FragmentCvBuilderBinding((LinearLayout) rootView, buttonAddEducation,
          buttonAddLanguage, buttonAddSkill, buttonAddWork, buttonExportRun, buttonRetrySave,
          buttonSaveCv, cardPreviewDocument, chipGroupPreviewSkills, chipGroupSkills, editEmail,
          editFullName, editPhone, editSummary, editTargetTitle, flipperMode, layoutEducationEntries,
          binding_layoutInlineEducation, binding_layoutInlineLanguage, binding_layoutInlineSkill,
          binding_layoutInlineWork, layoutLanguageEntries, layoutPreviewEducation,
          layoutPreviewLanguages, layoutPreviewWork, layoutSaveError, layoutSavedBanner,
          layoutWorkEntries, pillExportImage, pillExportPdf, pillExportWord, progressCompletion,
          scrollEditor, scrollPreview, textCompletionHint, textCompletionPercent, textEducationEmpty,
          textExportRun, textExportStatus, textInvalidHint, textLanguagesEmpty, textPreviewContact,
          textPreviewEducationTitle, textPreviewEmpty, textPreviewLanguagesTitle, textPreviewMonogram,
          textPreviewName, textPreviewSkillsTitle, textPreviewSummary, textPreviewSummaryTitle,
          textPreviewWorkTitle, textSkillsEmpty, textWorkEmpty, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its qualified
    // package:type/entry name, so a missing toolbar yields a message ending in
    // com.example.rubikalikepro:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with a readable message rather than returning null, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
