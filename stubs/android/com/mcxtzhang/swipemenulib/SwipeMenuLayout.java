/*
 * Stand-in for the library of package com.mcxtzhang.swipemenulib (a row that swipes sideways to
 * reveal its menu), which is not served by the registries here. It is a plain horizontal
 * LinearLayout: the row and its menu items are laid out side by side, without swiping.
 */
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }
}
