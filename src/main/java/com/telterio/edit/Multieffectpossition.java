package com.telterio.edit;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Which texts carry a multicolour effect, and which one (its number in the multicolour list).
 */
public class Multieffectpossition {
    public static ArrayList<Multieffectpossition> textViewArrayListMultiColor = new ArrayList<>();
    TextView textView;
    int possition;

    public int getPossition() {
        return possition;
    }

    /**
     * With remove, drops entry number position (the text lost its effect); otherwise gives the
     * text effect number position, replacing the one it had.
     */
    public static void additeaminlist(Activity activity, TextView textView, int position, boolean remove) {
        if (remove) {
            textViewArrayListMultiColor.remove(position);
            return;
        }
        int index = getMultieffectcolorpo(textView);
        if (index == -1) {
            Multieffectpossition item = new Multieffectpossition();
            item.textView = textView;
            item.possition = position;
            textViewArrayListMultiColor.add(item);
        } else {
            textViewArrayListMultiColor.get(index).possition = position;
        }
    }

    /** The index of the text's entry, or -1 when it has no effect. */
    public static int getMultieffectcolorpo(TextView textView) {
        for (int i = 0; i < textViewArrayListMultiColor.size(); i++) {
            if (textViewArrayListMultiColor.get(i).textView == textView) {
                return i;
            }
        }
        return -1;
    }
}
