/*
 * Gives typed access to the views of the feedback_second layout, so callers don't look them up by
 * ID again and again. Either inflate overload inflates that layout and passes its root to bind.
 * bind finds each required child by resource ID, stops at the first one that is absent and throws
 * an exception naming that ID; otherwise it builds the binding through the private constructor.
 * The root must be a LinearLayout; it is kept as rootView, returned by getRoot and also exposed as
 * rightLayout. Every field is final and set once, so a binding keeps the views found when bind
 * ran.
 */
package acpl.com.simple_rdservicecalldemo_android.databinding;

import acpl.com.simple_rdservicecalldemo_android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackSecondBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held as a LinearLayout because bind casts the root to that type;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Question labels are stored as plain TextViews; the binding only holds them, and setting their
   * text is left to callers.
   */
  @NonNull
  public final TextView eightQuestion;

  @NonNull
  public final TextView elevenQuestion;

  @NonNull
  public final TextView firstQuestion;

  @NonNull
  public final TextView fiveQuestion;

  @NonNull
  public final TextView fourQuestion;

  @NonNull
  public final TextView nineQuestion;

  /**
   * The unnumbered yes and no buttons go with the unnumbered radioGroup, the same way the suffixed
   * buttons share their group's suffix. The binding only holds the references, and any grouping
   * comes from the layout.
   */
  @NonNull
  public final RadioButton no;

  @NonNull
  public final RadioButton no10;

  @NonNull
  public final RadioButton no11;

  @NonNull
  public final RadioButton no2;

  @NonNull
  public final RadioButton no4;

  @NonNull
  public final RadioButton no5;

  @NonNull
  public final RadioButton no7;

  @NonNull
  public final RadioButton no8;

  @NonNull
  public final RadioButton no9;

  /**
   * Input field found by the no_candidate ID; the binding holds it without reading or checking its
   * contents.
   */
  @NonNull
  public final EditText noCandidate;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView questionSave;

  /**
   * Nine RadioGroup fields are declared: one with no suffix and eight with the suffixes 2, 4, 5,
   * 7, 8, 9, 10 and 11. A caller that reads answers must use these exact suffixes.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup10;

  @NonNull
  public final RadioGroup radioGroup11;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroup4;

  @NonNull
  public final RadioGroup radioGroup5;

  @NonNull
  public final RadioGroup radioGroup7;

  @NonNull
  public final RadioGroup radioGroup8;

  @NonNull
  public final RadioGroup radioGroup9;

  /**
   * Container found by the remarks ID; it is a child of the root, unlike rightLayout.
   */
  @NonNull
  public final LinearLayout remarks;

  /**
   * Refers to the same object as rootView, not to a separate child. bind fills it by casting the
   * root, so it can never be the missing view that bind reports.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView secondQuestion;

  @NonNull
  public final TextView sevenQuestion;

  @NonNull
  public final TextView sixQuestion;

  @NonNull
  public final TextView tenQuestion;

  @NonNull
  public final TextView thirdQuestion;

  /**
   * AndroidX Toolbar, not the framework one; bind's lookup casts to this type, so the layout must
   * use the matching class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTittle;

  /**
   * Another EditText whose value, if used, is read by callers; nothing here limits what can be
   * typed.
   */
  @NonNull
  public final EditText totNumber;

  @NonNull
  public final EditText ueserRemarks;

  /**
   * Positive answer buttons, one per radio group, with the same suffixes as the groups.
   */
  @NonNull
  public final RadioButton yes;

  @NonNull
  public final RadioButton yes10;

  @NonNull
  public final RadioButton yes11;

  @NonNull
  public final RadioButton yes2;

  @NonNull
  public final RadioButton yes4;

  @NonNull
  public final RadioButton yes5;

  @NonNull
  public final RadioButton yes7;

  @NonNull
  public final RadioButton yes8;

  @NonNull
  public final RadioButton yes9;

  /**
   * Private, so a binding can only be made through bind or inflate, which guarantee that every
   * argument is non-null. Each parameter is stored as it is, in the same order the fields are
   * declared.
   */
  private FeedbackSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView eightQuestion,
      @NonNull TextView elevenQuestion, @NonNull TextView firstQuestion,
      @NonNull TextView fiveQuestion, @NonNull TextView fourQuestion,
      @NonNull TextView nineQuestion, @NonNull RadioButton no, @NonNull RadioButton no10,
      @NonNull RadioButton no11, @NonNull RadioButton no2, @NonNull RadioButton no4,
      @NonNull RadioButton no5, @NonNull RadioButton no7, @NonNull RadioButton no8,
      @NonNull RadioButton no9, @NonNull EditText noCandidate, @NonNull TextView notifyText,
      @NonNull TextView questionSave, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroup10, @NonNull RadioGroup radioGroup11,
      @NonNull RadioGroup radioGroup2, @NonNull RadioGroup radioGroup4,
      @NonNull RadioGroup radioGroup5, @NonNull RadioGroup radioGroup7,
      @NonNull RadioGroup radioGroup8, @NonNull RadioGroup radioGroup9,
      @NonNull LinearLayout remarks, @NonNull LinearLayout rightLayout,
      @NonNull TextView secondQuestion, @NonNull TextView sevenQuestion,
      @NonNull TextView sixQuestion, @NonNull TextView tenQuestion,
      @NonNull TextView thirdQuestion, @NonNull Toolbar toolbar, @NonNull TextView toolbarTittle,
      @NonNull EditText totNumber, @NonNull EditText ueserRemarks, @NonNull RadioButton yes,
      @NonNull RadioButton yes10, @NonNull RadioButton yes11, @NonNull RadioButton yes2,
      @NonNull RadioButton yes4, @NonNull RadioButton yes5, @NonNull RadioButton yes7,
      @NonNull RadioButton yes8, @NonNull RadioButton yes9) {
    this.rootView = rootView;
    this.eightQuestion = eightQuestion;
    this.elevenQuestion = elevenQuestion;
    this.firstQuestion = firstQuestion;
    this.fiveQuestion = fiveQuestion;
    this.fourQuestion = fourQuestion;
    this.nineQuestion = nineQuestion;
    this.no = no;
    this.no10 = no10;
    this.no11 = no11;
    this.no2 = no2;
    this.no4 = no4;
    this.no5 = no5;
    this.no7 = no7;
    this.no8 = no8;
    this.no9 = no9;
    this.noCandidate = noCandidate;
    this.notifyText = notifyText;
    this.questionSave = questionSave;
    this.radioGroup = radioGroup;
    this.radioGroup10 = radioGroup10;
    this.radioGroup11 = radioGroup11;
    this.radioGroup2 = radioGroup2;
    this.radioGroup4 = radioGroup4;
    this.radioGroup5 = radioGroup5;
    this.radioGroup7 = radioGroup7;
    this.radioGroup8 = radioGroup8;
    this.radioGroup9 = radioGroup9;
    this.remarks = remarks;
    this.rightLayout = rightLayout;
    this.secondQuestion = secondQuestion;
    this.sevenQuestion = sevenQuestion;
    this.sixQuestion = sixQuestion;
    this.tenQuestion = tenQuestion;
    this.thirdQuestion = thirdQuestion;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.totNumber = totNumber;
    this.ueserRemarks = ueserRemarks;
    this.yes = yes;
    this.yes10 = yes10;
    this.yes11 = yes11;
    this.yes2 = yes2;
    this.yes4 = yes4;
    this.yes5 = yes5;
    this.yes7 = yes7;
    this.yes8 = yes8;
    this.yes9 = yes9;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the LinearLayout
   * without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-made layout params; the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static FeedbackSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called without a null
   * check. For example, inflate(inflater, null, true) fails at addView after the layout has
   * already been inflated.
   */
  @NonNull
  public static FeedbackSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when the caller asked to attach. A non-null parent
    // still supplies layout params, and attaching by hand below keeps the root, not the parent, as
    // the view handed to bind.
    View root = inflater.inflate(R.layout.feedback_second, parent, false);
    // Attaching happens before bind, so if bind then throws, the incomplete layout has already
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on its own with a root that was inflated elsewhere, as long as it holds every
   * required ID and is a LinearLayout. If it is not a LinearLayout, the cast at the end throws
   * ClassCastException once every ID has been found.
   */
  @NonNull
  public static FeedbackSecondBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. id always
    // holds the last ID tried, so after a break it names the view that was not found.
    missingId: {
      // The search order decides which ID is reported when several are missing. It follows the
      // alphabetical order of the fields, not the order of the views on screen.
      id = R.id.eight_question;
      TextView eightQuestion = ViewBindings.findChildViewById(rootView, id);
      if (eightQuestion == null) {
        break missingId;
      }

      id = R.id.eleven_question;
      TextView elevenQuestion = ViewBindings.findChildViewById(rootView, id);
      if (elevenQuestion == null) {
        break missingId;
      }

      id = R.id.first_question;
      TextView firstQuestion = ViewBindings.findChildViewById(rootView, id);
      if (firstQuestion == null) {
        break missingId;
      }

      id = R.id.five_question;
      TextView fiveQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fiveQuestion == null) {
        break missingId;
      }

      id = R.id.four_question;
      TextView fourQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fourQuestion == null) {
        break missingId;
      }

      id = R.id.nine_question;
      TextView nineQuestion = ViewBindings.findChildViewById(rootView, id);
      if (nineQuestion == null) {
        break missingId;
      }

      // RadioButtons are looked up on their own rather than through their groups, so a button must
      // exist somewhere under the root, even if it has been moved out of its group.
      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no10;
      RadioButton no10 = ViewBindings.findChildViewById(rootView, id);
      if (no10 == null) {
        break missingId;
      }

      id = R.id.no11;
      RadioButton no11 = ViewBindings.findChildViewById(rootView, id);
      if (no11 == null) {
        break missingId;
      }

      id = R.id.no2;
      RadioButton no2 = ViewBindings.findChildViewById(rootView, id);
      if (no2 == null) {
        break missingId;
      }

      id = R.id.no4;
      RadioButton no4 = ViewBindings.findChildViewById(rootView, id);
      if (no4 == null) {
        break missingId;
      }

      id = R.id.no5;
      RadioButton no5 = ViewBindings.findChildViewById(rootView, id);
      if (no5 == null) {
        break missingId;
      }

      id = R.id.no7;
      RadioButton no7 = ViewBindings.findChildViewById(rootView, id);
      if (no7 == null) {
        break missingId;
      }

      id = R.id.no8;
      RadioButton no8 = ViewBindings.findChildViewById(rootView, id);
      if (no8 == null) {
        break missingId;
      }

      id = R.id.no9;
      RadioButton no9 = ViewBindings.findChildViewById(rootView, id);
      if (no9 == null) {
        break missingId;
      }

      id = R.id.no_candidate;
      EditText noCandidate = ViewBindings.findChildViewById(rootView, id);
      if (noCandidate == null) {
        break missingId;
      }

      id = R.id.notify_text;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.question_save;
      TextView questionSave = ViewBindings.findChildViewById(rootView, id);
      if (questionSave == null) {
        break missingId;
      }

      // The unsuffixed group is found by the ID radioGroup, spelled in camel case, unlike the
      // snake_case question IDs; renaming it in the layout would break this lookup.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup10;
      RadioGroup radioGroup10 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup10 == null) {
        break missingId;
      }

      id = R.id.radioGroup11;
      RadioGroup radioGroup11 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup11 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioGroup4;
      RadioGroup radioGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup4 == null) {
        break missingId;
      }

      id = R.id.radioGroup5;
      RadioGroup radioGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup5 == null) {
        break missingId;
      }

      id = R.id.radioGroup7;
      RadioGroup radioGroup7 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup7 == null) {
        break missingId;
      }

      id = R.id.radioGroup8;
      RadioGroup radioGroup8 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup8 == null) {
        break missingId;
      }

      id = R.id.radioGroup9;
      RadioGroup radioGroup9 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup9 == null) {
        break missingId;
      }

      // After this step the lookup sequence is interrupted for rightLayout, which is taken from
      // the root itself.
      id = R.id.remarks;
      LinearLayout remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      // No ID lookup and no null check: the root is cast straight to LinearLayout. id stays at
      // R.id.remarks here, which does no harm because a break always sets id just before it.
      LinearLayout rightLayout = (LinearLayout) rootView;

      id = R.id.second_question;
      TextView secondQuestion = ViewBindings.findChildViewById(rootView, id);
      if (secondQuestion == null) {
        break missingId;
      }

      id = R.id.seven_question;
      TextView sevenQuestion = ViewBindings.findChildViewById(rootView, id);
      if (sevenQuestion == null) {
        break missingId;
      }

      id = R.id.six_question;
      TextView sixQuestion = ViewBindings.findChildViewById(rootView, id);
      if (sixQuestion == null) {
        break missingId;
      }

      id = R.id.ten_question;
      TextView tenQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tenQuestion == null) {
        break missingId;
      }

      id = R.id.third_question;
      TextView thirdQuestion = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuestion == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so this assignment casts to the AndroidX Toolbar
      // without an explicit cast; a view of the wrong class with this ID causes a
      // ClassCastException instead of a break.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_tittle;
      TextView toolbarTittle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTittle == null) {
        break missingId;
      }

      id = R.id.tot_number;
      EditText totNumber = ViewBindings.findChildViewById(rootView, id);
      if (totNumber == null) {
        break missingId;
      }

      id = R.id.ueser_remarks;
      EditText ueserRemarks = ViewBindings.findChildViewById(rootView, id);
      if (ueserRemarks == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yes10;
      RadioButton yes10 = ViewBindings.findChildViewById(rootView, id);
      if (yes10 == null) {
        break missingId;
      }

      id = R.id.yes11;
      RadioButton yes11 = ViewBindings.findChildViewById(rootView, id);
      if (yes11 == null) {
        break missingId;
      }

      id = R.id.yes2;
      RadioButton yes2 = ViewBindings.findChildViewById(rootView, id);
      if (yes2 == null) {
        break missingId;
      }

      id = R.id.yes4;
      RadioButton yes4 = ViewBindings.findChildViewById(rootView, id);
      if (yes4 == null) {
        break missingId;
      }

      id = R.id.yes5;
      RadioButton yes5 = ViewBindings.findChildViewById(rootView, id);
      if (yes5 == null) {
        break missingId;
      }

      id = R.id.yes7;
      RadioButton yes7 = ViewBindings.findChildViewById(rootView, id);
      if (yes7 == null) {
        break missingId;
      }

      id = R.id.yes8;
      RadioButton yes8 = ViewBindings.findChildViewById(rootView, id);
      if (yes8 == null) {
        break missingId;
      }

      // Last lookup; if yes9 is found, every required view exists and control reaches the
      // constructor call.
      id = R.id.yes9;
      RadioButton yes9 = ViewBindings.findChildViewById(rootView, id);
      if (yes9 == null) {
        break missingId;
      }

      // This is reached only when no break happened, so every local is non-null. The root is cast
      // a second time to fill rootView, which makes it the same object as rightLayout.
      return new FeedbackSecondBinding((LinearLayout) rootView, eightQuestion, elevenQuestion,
          firstQuestion, fiveQuestion, fourQuestion, nineQuestion, no, no10, no11, no2, no4, no5,
          no7, no8, no9, noCandidate, notifyText, questionSave, radioGroup, radioGroup10,
          radioGroup11, radioGroup2, radioGroup4, radioGroup5, radioGroup7, radioGroup8, radioGroup9,
          remarks, rightLayout, secondQuestion, sevenQuestion, sixQuestion, tenQuestion,
          thirdQuestion, toolbar, toolbarTittle, totNumber, ueserRemarks, yes, yes10, yes11, yes2,
          yes4, yes5, yes7, yes8, yes9);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with this message signals that the layout and the binding do not
    // match; fix it by restoring the missing view ID in the layout, not by catching the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
