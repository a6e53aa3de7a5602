/*
 * Loads pictures from paths, writes bitmaps out as JPEG files, turns a picked uri into a file that
 * can be uploaded, and tints drawables, button text and tick boxes. All tinting goes through
 * getPrimaryColor, which prefers the colour PreferenceUtil holds under APP_PRIMARY_COLOR and
 * otherwise uses the primary resource. Write failures are logged through Logger and never thrown,
 * so callers always get a File back, even when nothing was written to it.
 */
package com.ralmevo.smarthome.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.ralmevo.smarthome.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Pictures: reading, storing, preparing uploads, and tinting in the theme colour.
 */
public class ImageUtil {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ImageUtil instance;

    public static ImageUtil getInstance() {
        if (instance == null) {
            instance = new ImageUtil();
        }
        return instance;
    }

    /** The white label's colour when one is stored, else the app's primary colour. */
    public static int getPrimaryColor(Context context) {
        String stored = PreferenceUtil.getStringValue(context, "APP_PRIMARY_COLOR");
        try {
            // An empty stored value picks the resource. A value that parseColor rejects, such as
            // "#12", throws IllegalArgumentException, and the catch falls back to the same
            // resource.
            return stored.isEmpty() ? ContextCompat.getColor(context, R.color.primary) : Color.parseColor(stored);
        } catch (IllegalArgumentException e) {
            return ContextCompat.getColor(context, R.color.primary);
        }
    }

    public Bitmap getBitmap(String path) {
        // Null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /** Writes the bitmap as a JPEG to path and answers that file. */
    public File storeCameraPhotoInSDCard(Bitmap bitmap, String path, Context context) {
        File file = new File(path);
        // A null bitmap writes nothing. The File is still returned and points at path whether or
        // not that file exists.
        if (bitmap != null) {
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality is 90 of 100. The try-with-resources closes the stream before the file
                // is returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                Logger.INSTANCE.logError(e);
            }
        }
        return file;
    }

    /** The file at path when it exists, else a copy of the picture at uri in the cache. */
    public File getUploadFile(Context context, String path, Uri uri) {
        // An existing local file is used as it is, with no copy made.
        if (path != null && new File(path).exists()) {
            return new File(path);
        }
        // The millisecond timestamp keeps each copy's name apart from earlier copies.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        if (uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // openInputStream can answer null, which ends the loop and leaves an empty file.
                // Each pass copies up to 8192 bytes until read reports the end.
                while (in != null && (n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                Logger.INSTANCE.logError(e);
            }
        }
        return file;
    }

    public static Drawable getColoredDrawable(int drawableRes, Context context) {
        // mutate gives this drawable its own state, so the tint does not spread to other uses of
        // the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes)).mutate();
        DrawableCompat.setTint(drawable, getPrimaryColor(context));
        return drawable;
    }

    public static void changeTextColor(Button button, Context context) {
        button.setTextColor(getPrimaryColor(context));
    }

    public static void checkBoxChangeSignup(CheckBox checkBox, Context context) {
        // White, not the primary colour.
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
    }
}
