/*
 * Gives typed access to the splash layout's views, among them a ViewPager2 and a LinearLayout,
 * through final public fields. Instances come only from bind, which inflate also calls once it has
 * built the layout. Bind checks each ID in turn and throws a NullPointerException naming the first
 * one that is absent. The root RelativeLayout is stored twice, as rootView for getRoot and as
 * homeParentLay.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmevo.smarthome.R;

public final class ActivityV5SplashScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind was handed, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView appLogo;

    @NonNull
    public final ImageView backColor;

    /**
     * Same object as rootView, because bind fills it by casting the root rather than by an ID
     * lookup.
     */
    @NonNull
    public final RelativeLayout homeParentLay;

    /**
     * Typed as LinearLayout, so child views can be added to it or removed from it at run time
     * through the ViewGroup API.
     */
    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final TextView iqTxt;

    @NonNull
    public final Button letGetBtn;

    @NonNull
    public final ScrollView splashLt;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleLt;

    @NonNull
    public final TextView tmTxt;

    /**
     * Typed as the androidx ViewPager2 widget; it shows no pages until a caller sets an adapter on
     * it through this field.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView welcomeTo;

    /**
     * Private; bind is the only caller and passes views it has already checked to be non-null.
     */
    private ActivityV5SplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
            @NonNull ImageView backColor, @NonNull RelativeLayout homeParentLay,
            @NonNull LinearLayout indicatorLayout, @NonNull TextView iqTxt,
            @NonNull Button letGetBtn, @NonNull ScrollView splashLt, @NonNull TextView title,
            @NonNull LinearLayout titleLt, @NonNull TextView tmTxt, @NonNull ViewPager2 viewPager,
            @NonNull TextView welcomeTo) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.backColor = backColor;
        this.homeParentLay = homeParentLay;
        this.indicatorLayout = indicatorLayout;
        this.iqTxt = iqTxt;
        this.letGetBtn = letGetBtn;
        this.splashLt = splashLt;
        this.title = title;
        this.titleLt = titleLt;
        this.tmTxt = tmTxt;
        this.viewPager = viewPager;
        this.welcomeTo = welcomeTo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityV5SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attachToRoot false, so the returned view is the layout root; if
     * attachToParent is true, parent must be non-null or addView throws NullPointerException
     * before bind runs.
     */
    @NonNull
    public static ActivityV5SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_v5_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityV5SplashScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // Any break leaves id set to the ID that was just searched for, and control drops to the
        // error lines after the block.
        missingId: {
            id = R.id.app_logo;
            ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.back_color;
            ImageView backColor = ViewBindings.findChildViewById(rootView, id);
            if (backColor == null) {
                break missingId;
            }

            // Cast rather than looked up; this throws ClassCastException if the root is not a
            // RelativeLayout and both earlier lookups succeeded.
            RelativeLayout homeParentLay = (RelativeLayout) rootView;

            id = R.id.indicatorLayout;
            LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.iq_txt;
            TextView iqTxt = ViewBindings.findChildViewById(rootView, id);
            if (iqTxt == null) {
                break missingId;
            }

            id = R.id.let_get_btn;
            Button letGetBtn = ViewBindings.findChildViewById(rootView, id);
            if (letGetBtn == null) {
                break missingId;
            }

            id = R.id.splash_lt;
            ScrollView splashLt = ViewBindings.findChildViewById(rootView, id);
            if (splashLt == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_lt;
            LinearLayout titleLt = ViewBindings.findChildViewById(rootView, id);
            if (titleLt == null) {
                break missingId;
            }

            id = R.id.tm_txt;
            TextView tmTxt = ViewBindings.findChildViewById(rootView, id);
            if (tmTxt == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The lookup result is cast to ViewPager2, so a widget of another class under this ID
            // fails with ClassCastException instead of the null check.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.welcome_to;
            TextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTo == null) {
                break missingId;
            }

            return new ActivityV5SplashScreenBinding((RelativeLayout) rootView, appLogo, backColor,
                    homeParentLay, indicatorLayout, iqTxt, letGetBtn, splashLt, title, titleLt,
                    tmTxt, viewPager, welcomeTo);
        }
        // Example: with no view under R.id.viewPager, id holds that value, and the message ends
        // with its resource name, of the form package:id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
