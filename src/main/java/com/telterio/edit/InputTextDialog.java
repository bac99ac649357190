/*
 * Shows a full-screen dialog for typing text onto the canvas, working in one of two modes chosen
 * at construction. In add mode, confirming a non-empty entry adds a new text view through
 * WriteText; an empty entry just closes the dialog. In edit mode, the current
 * WriteText.weitetextview is hidden while its text is edited in the dialog, the result is written
 * back, and the dismiss listener makes the view visible again. The view and its helpers are static
 * state shared with WriteText and EditingLayoutId.
 */
package com.telterio.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.km.audiostatusmaker.R;
import com.telterio.multtouch.MultiTouchListener;

public class InputTextDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public Dialog d;
    EditText et_bubble_input;
    MultiTouchListener.OnClicklisner onClicklisner;
    TextView tv_action_done;
    boolean IsEditText;
    /**
     * Text of the edited view when the dialog opened, used in edit mode to undo a cleared entry.
     */
    String privoisString;

    public InputTextDialog(Activity activity, MultiTouchListener.OnClicklisner onClicklisner, boolean IsEditText) {
        super(activity);
        this.activity = activity;
        this.onClicklisner = onClicklisner;
        this.IsEditText = IsEditText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewinputlayout);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        et_bubble_input = findViewById(R.id.et_bubble_input);
        tv_action_done = findViewById(R.id.tv_action_done);
        // The view is hidden while its text is being edited, and only the dismiss listener below
        // shows it again.
        if (IsEditText) {
            WriteText.weitetextview.setVisibility(View.INVISIBLE);
            et_bubble_input.setText(WriteText.GetText(WriteText.weitetextview));
            privoisString = et_bubble_input.getText().toString();
        }
        showKeyboard(activity);
        tv_action_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String data = et_bubble_input.getText().toString();
                if (IsEditText == false) {
                    // The check only rejects a truly empty string, so an entry of spaces still
                    // adds a text view.
                    if (!data.equalsIgnoreCase("")) {
                        EditingLayoutId.HideUnhideSaySomethingTExt(true);
                        WriteText.addtext(activity, onClicklisner, et_bubble_input.getText().toString());
                        hideKeyboard(activity);
                    } else {
                        hideKeyboard(activity);
                    }
                } else {
                    // An entry cleared to nothing keeps the old text. For example, if "Hello" was
                    // erased, "Hello" is written back.
                    if (data.equalsIgnoreCase("")) {
                        data = privoisString;
                    }
                    WriteText.weitetextview.setText(data);
                    EditingLayoutId.Set_Delete_EditText(-1);
                }
                dismiss();
            }
        });

        // Dismissal restores the edited view's visibility however the dialog closes, whether
        // through done, back, or any other path.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (IsEditText) {
                    WriteText.weitetextview.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();

    }

    /**
     * This sets the soft input mode on the dialog's own window so the keyboard opens with the
     * full-screen input.
     */
    public void showKeyboard(Activity a) {
        if (a != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * This changes the activity's window rather than the dialog's, so it affects the screen left
     * behind after dismissal.
     */
    public void hideKeyboard(Activity a) {
        if (a != null) {
            a.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * The caller needs only the listener, the activity and the mode. onCreate runs during show(),
     * so the dialog's fields are set before then.
     */
    public static void inputdialogcall(MultiTouchListener.OnClicklisner onClicklisner, Activity activity, boolean IsEditText) {
        InputTextDialog input = new InputTextDialog(activity, onClicklisner, IsEditText);
        // requestFeature has to come before show(), because show triggers onCreate and
        // setContentView, and window features can't be requested after content is set.
        input.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        input.show();
        input.setCanceledOnTouchOutside(false);
        input.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
