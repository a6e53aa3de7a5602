/*
 * Collects typed references to the views of a screen whose root is a LinearLayout, including a
 * header area, a scroll container, an image and a link text. Bind looks up each ID in turn and
 * throws a NullPointerException naming the first absent one; inflate builds the layout and then
 * calls bind. The root is stored both in rootView and in a second public field.
 */
package com.ralmevo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevo.smarthome.R;

public final class ActivityV5TrywithAlexaBinding implements ViewBinding {
    /**
     * Unlike the signup and splash bindings, the root here is a LinearLayout, and getRoot returns
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView alexaImage;

    @NonNull
    public final LinearLayout alexaLayout;

    @NonNull
    public final TextView alexaLinkTxt;

    /**
     * Filled by bind from the root itself, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout alexaThingsTryParentLay;

    @NonNull
    public final ImageView headerLeftImg;

    @NonNull
    public final RelativeLayout headerLeftImgLay;

    /**
     * Typed as ScrollView, so callers can scroll or read its position directly through this field.
     */
    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final RelativeLayout thingsTryHeaderBgLay;

    /**
     * Private; bind is the only caller and passes views it has already checked to be non-null.
     */
    private ActivityV5TrywithAlexaBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView alexaImage, @NonNull LinearLayout alexaLayout,
            @NonNull TextView alexaLinkTxt, @NonNull LinearLayout alexaThingsTryParentLay,
            @NonNull ImageView headerLeftImg, @NonNull RelativeLayout headerLeftImgLay,
            @NonNull ScrollView scroll, @NonNull RelativeLayout thingsTryHeaderBgLay) {
        this.rootView = rootView;
        this.alexaImage = alexaImage;
        this.alexaLayout = alexaLayout;
        this.alexaLinkTxt = alexaLinkTxt;
        this.alexaThingsTryParentLay = alexaThingsTryParentLay;
        this.headerLeftImg = headerLeftImg;
        this.headerLeftImgLay = headerLeftImgLay;
        this.scroll = scroll;
        this.thingsTryHeaderBgLay = thingsTryHeaderBgLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityV5TrywithAlexaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attachToRoot false, so the layout root is what gets bound; if
     * attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityV5TrywithAlexaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_v5_trywith_alexa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityV5TrywithAlexaBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // A break from any lookup keeps the failing ID in id and jumps past the return to the
        // error lines.
        missingId: {
            id = R.id.alexa_image;
            ImageView alexaImage = ViewBindings.findChildViewById(rootView, id);
            if (alexaImage == null) {
                break missingId;
            }

            id = R.id.alexa_layout;
            LinearLayout alexaLayout = ViewBindings.findChildViewById(rootView, id);
            if (alexaLayout == null) {
                break missingId;
            }

            id = R.id.alexa_link_txt;
            TextView alexaLinkTxt = ViewBindings.findChildViewById(rootView, id);
            if (alexaLinkTxt == null) {
                break missingId;
            }

            // Cast rather than looked up; if the root is not a LinearLayout, ClassCastException is
            // thrown here once the three earlier lookups have succeeded.
            LinearLayout alexaThingsTryParentLay = (LinearLayout) rootView;

            id = R.id.header_left_img;
            ImageView headerLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (headerLeftImg == null) {
                break missingId;
            }

            id = R.id.header_left_img_lay;
            RelativeLayout headerLeftImgLay = ViewBindings.findChildViewById(rootView, id);
            if (headerLeftImgLay == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.things_try_header_bg_lay;
            RelativeLayout thingsTryHeaderBgLay = ViewBindings.findChildViewById(rootView, id);
            if (thingsTryHeaderBgLay == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the root is cast again for rootView,
            // so it and the field filled at the cast above are one object.
            return new ActivityV5TrywithAlexaBinding((LinearLayout) rootView, alexaImage,
                    alexaLayout, alexaLinkTxt, alexaThingsTryParentLay, headerLeftImg,
                    headerLeftImgLay, scroll, thingsTryHeaderBgLay);
        }
        // Example: with no view under R.id.scroll, id holds that value, and the thrown message
        // ends with a resource name of the form package:id/scroll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
