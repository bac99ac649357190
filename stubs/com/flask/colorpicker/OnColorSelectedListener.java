// Stand-in for the QuadFlask colorpicker library (not served): told each colour the user picks.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
