/*
 * Stand-in for the library of package me.dm7.barcodescanner.zxing (a camera preview that scans
 * barcodes), which is not served by the registries here. The camera is a device this host has
 * not, so this is a plain empty FrameLayout that never reports a result.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingScannerView extends FrameLayout {

    public ZXingScannerView(Context context) {
        this(context, null);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
