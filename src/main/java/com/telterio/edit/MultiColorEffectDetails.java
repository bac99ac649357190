package com.telterio.edit;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import com.telterio.utility.GradientColorUtility;

/** The multicolour effect: gradient number position laid across the letters of a text. */
public class MultiColorEffectDetails {

    /** Every caller passes false as the flag, which changes nothing here. */
    public void Setmulticolor_Effect(TextView textView, int position, boolean b) {
        float width = textView.getPaint().measureText(textView.getText().toString());
        Shader shader = new LinearGradient(0, 0, width, 0,
                Color.parseColor(GradientColorUtility.c1[position]), Color.parseColor(GradientColorUtility.c2[position]),
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }
}
