// Stand-in for the IndicatorSeekBar library (not served): the progress passed to onSeeking.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
}
