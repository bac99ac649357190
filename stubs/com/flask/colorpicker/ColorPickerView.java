// Stand-in for the QuadFlask colorpicker library (not served): a grid of swatches, the initial
// colour first, then `density` hues; tapping one selects it.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

/**
 * Shows a grid of swatches, the initial colour then `density` full-brightness hues (12 gives one
 * every 30°), where the library draws a colour wheel.
 */
public class ColorPickerView extends GridLayout {
    public enum WHEEL_TYPE { FLOWER }

    private int selectedColor;

    public ColorPickerView(Context context, int initialColor, int density, final OnColorSelectedListener listener) {
        super(context);
        selectedColor = initialColor;
        setColumnCount(5);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = -1; i < density; i++) {
            final int color = i < 0 ? initialColor : Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = color;
                    if (listener != null) {
                        listener.onColorSelected(color);
                    }
                }
            });
            LayoutParams lp = new LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(4, 4, 4, 4);
            addView(swatch, lp);
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
