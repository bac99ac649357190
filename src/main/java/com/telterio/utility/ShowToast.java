/*
 * Shows the given text in a short toast on the given context.
 */
package com.telterio.utility;

import android.content.Context;
import android.widget.Toast;

public class ShowToast {
    public static void ShowToastNullText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
