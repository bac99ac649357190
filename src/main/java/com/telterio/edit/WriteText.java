/*
 * Creates the canvas texts and reads or changes their colour, font and size. addtext needs the
 * current activity's layout to contain R.id.imagetextadview. Each new text is centred there, white
 * and 30 dp, made draggable through a MultiTouchListener built with the caller's listener, and
 * appended to textViewArrayList. The list and the selection are static, so they outlive any one
 * activity instance.
 */
package com.telterio.edit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.km.audiostatusmaker.R;
import com.telterio.multtouch.MultiTouchListener;

import java.util.ArrayList;

/**
 * The texts on the canvas. weitetextview is the selected one (null when none is); each text's tag
 * is its index in textViewArrayList.
 */
public class WriteText {
    public static TextView weitetextview;
    public static ArrayList<TextView> textViewArrayList = new ArrayList<>();

    public static void addtext(Activity activity, MultiTouchListener.OnClicklisner onClicklisner, String text) {
        FrameLayout imagetextaddview = activity.findViewById(R.id.imagetextadview);
        TextView textView = new TextView(activity);
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        SetTextSize(textView, 30);
        // The tag is the list size before the add, which matches the text's index once it is added
        // below; for example, the third text gets "2". Removing a text from the list would put the
        // tags of later texts out of step.
        textView.setTag("" + textViewArrayList.size());
        textView.setOnTouchListener(new MultiTouchListener(onClicklisner, null, true));
        textViewArrayList.add(textView);
        imagetextaddview.addView(textView);
    }

    public static String GetText(TextView textView) {
        return textView.getText().toString();
    }

    public static int GetTextColor(TextView textView) {
        return textView.getCurrentTextColor();
    }

    public static Typeface GetTextFont(TextView textView) {
        return textView.getTypeface();
    }

    public static void SetTextColor(TextView textView, String color) {
        // Color.parseColor throws on a string it cannot read; the entries of
        // ColorListAdpter.colorname are all in a form it accepts.
        textView.setTextColor(Color.parseColor(color));
    }

    public static void SetTextFont(TextView textView, Typeface typeface) {
        textView.setTypeface(typeface);
    }

    /** In dp, the unit TextSizeLayoutid.Sizebarpossition gives the size bar. */
    public static void SetTextSize(TextView textView, float size) {
        // The size scales with screen density, so 30 dp is 60 px at density 2. getTextSize returns
        // pixels, not dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
