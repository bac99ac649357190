/*
 * Binds the text-size panel's views and wires its cut and done buttons so each one closes the
 * panel and shows the editing options again. The seek bar drives WriteText.SetTextSize on
 * WriteText.weitetextview. GetTextSizeId fills the static seek bar and activity fields, so it must
 * run before textSizeButtonclick or the static Sizebarpossition, which moves the bar to match an
 * existing text size.
 */
package com.telterio.edit;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.km.audiostatusmaker.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class TextSizeLayoutid {
    ImageView cutbutton,donebutton;
    View textsize_View;
    EditingLayoutId editingLayoutId;
    /**
     * Static so the static Sizebarpossition can reach it with no instance. It holds the bar bound
     * by the latest GetTextSizeId call.
     */
    static IndicatorSeekBar indicatorSeekBar;
    static Activity mactivity;
    public void GetTextSizeId(Activity mactivity,EditingLayoutId editingLayoutId){
        // Stored statically for the pixel-to-dp conversion in Sizebarpossition.
        TextSizeLayoutid.mactivity=mactivity;
        this.editingLayoutId=editingLayoutId;
        textsize_View = mactivity.findViewById(R.id.includestextizelayout);
        cutbutton = textsize_View.findViewById(R.id.cutbutton);
        donebutton = textsize_View.findViewById(R.id.okbutton);
        indicatorSeekBar = textsize_View.findViewById(R.id.seekbarspeed);
    }
    public void textSizeButtonclick(){

        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hide_Unhide_TextSize_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });
        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hide_Unhide_TextSize_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });

        // All three callbacks apply the bar's current value, so the text size follows the drag and
        // settles on the value at release.
        indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                WriteText.SetTextSize(WriteText.weitetextview,seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                WriteText.SetTextSize(WriteText.weitetextview,seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                WriteText.SetTextSize(WriteText.weitetextview,seekBar.getProgress());
            }
        });



    }


    public void Hide_Unhide_TextSize_Layout(boolean Ishow){
        if(Ishow){
            textsize_View.setVisibility(View.VISIBLE);


        }else {
            textsize_View.setVisibility(View.GONE);

        }
    }

    /**
     * Takes a size in pixels, converts it to dp with the stored activity's metrics, and uses that
     * as the bar position, so the bar's scale is dp.
     */
    public  static void Sizebarpossition(float Textsixze){
        float sixedp=ImageSizeUtility.convertPixelsToDp(Textsixze,mactivity);
        indicatorSeekBar.setProgress(sixedp);


    }
}
