/*
 * Both setSelection overloads first note whether the position is already the selected one, then
 * delegate. If it was already selected, they call the item-selected listener themselves with the
 * current view and id. The base spinner only reports a change of position, so a repeated pick
 * would otherwise go unreported.
 */
package com.ralmevo.smarthome.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A Spinner that reports a selection even when the item picked is the one already selected; a
 * plain Spinner stays silent then.
 */
public class NDSpinner extends AppCompatSpinner {

    public NDSpinner(Context context) {
        super(context);
    }

    public NDSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NDSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // Taken before super, because once the selection succeeds the selected position equals
        // position, and the test could no longer tell a repeat from a change.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            notifySameSelected(position);
        }
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            notifySameSelected(position);
        }
    }

    private void notifySameSelected(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null) {
            // Called at once from inside setSelection. Nothing happens when no listener is set.
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
