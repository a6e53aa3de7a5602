/*
 * Runs the launch screen: it points the API client at the stored base URL, binds its views, asks
 * for notification permission on newer Android versions, and shows a three-page image slider with
 * one dot per page. The slider advances by itself every six seconds, and the dot for the page on
 * screen is highlighted. In apps other than CommandIQ it hides the two trade-mark texts and paints
 * the app name in two colours. It shows a saved remote logo when one exists. The button opens the
 * login screen, and the self-reposting auto-scroll step is removed in onDestroy.
 */
package com.ralmevo.smarthome.v5;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralmevo.smarthome.R;
import com.ralmevo.smarthome.adapter.v4.V4SliderAdapterExample;
import com.ralmevo.smarthome.main.BaseActivity;
import com.ralmevo.smarthome.output.model.V4SliderItem;
import com.ralmevo.smarthome.services.APIRequestHandler;
import com.ralmevo.smarthome.utils.AppConstants;
import com.ralmevo.smarthome.utils.PreferenceUtil;
import com.ralmevo.smarthome.v5.adapter.SplashSliderAdapter;

public class V5SplashScreen extends BaseActivity {

    @BindView(R.id.let_get_btn)
    Button LetsGetButton;

    @BindView(R.id.app_logo)
    ImageView appLogo;

    @BindView(R.id.back_color)
    ImageView back_color;

    /**
     * The page the last auto step went to. Each auto step starts from the page on screen, so after
     * a manual swipe or dot tap it goes on from the page shown.
     */
    private int currentPage = 0;
    /**
     * Delay in milliseconds, used both before the first auto step and between steps.
     */
    private static final long AUTO_SCROLL_DELAY = 6000; // 6 seconds
    /**
     * Created in loadSlider on the main looper, so each auto step touches the pager on the UI
     * thread; onDestroy removes the runnable from it.
     */
    private Handler autoScrollHandler;
    /**
     * The step that moves the pager one page forward and then posts itself again.
     */
    private Runnable autoScrollRunnable;

    @BindView(R.id.tm_txt)
    TextView tmTxt;

    @BindView(R.id.iq_txt)
    TextView iqTxt;

    @BindView(R.id.title)
    TextView title;

    private ViewPager2 viewPager;
    private LinearLayout indicatorLayout;

    private V4SliderAdapterExample sliderAdapter;
    private SplashSliderAdapter viewPagerAdapter;

    /**
     * Registered as a field initializer because the result API must be registered before the
     * activity is started; the callback only logs the grant result under the tag "PUSH".
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    Log.i("PUSH", isGranted.toString());
                } else {
                    Log.i("PUSH", isGranted.toString());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v5_splash_screen);

        // The shared constant is set from preferences first, and only then is the request handler
        // asked to refresh its base URL.
        AppConstants.BASE_URL = PreferenceUtil.getBaseURL(this);
        APIRequestHandler.getInstance().refreshBaseUrl();
        // Binding must come before initview, which reads the bound button, logo, texts and title.
        ButterKnife.bind(this);
        initview();
        checkPushPermission();
        LetsGetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands LoginActivity to the base class helper nextScreen.
                nextScreen(LoginActivity.class);
            }
        });
    }

    // Ask for notification permission unless it was granted or previously denied
    private void checkPushPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions never
        // launch the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When the system reports that a rationale should be shown, no request is launched and
            // no rationale is shown here either.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    private void initview() {
        // These two views are looked up by hand rather than bound, and they must be set before
        // loadSlider uses them.
        viewPager = findViewById(R.id.viewPager);
        indicatorLayout = findViewById(R.id.indicatorLayout);
        setCustomTheme();
        loadSlider();
        // A saved icon path is loaded by Glide with both memory and disk caching off, so a changed
        // image at the same path is fetched again; provider_logo shows while loading and on error.
        String appLogoPath = PreferenceUtil.getStringValue(this, "APP_ICON");
        if (!appLogoPath.isEmpty()) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.provider_logo);
            requestOptions.error(R.drawable.provider_logo);
            requestOptions.skipMemoryCache(true);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this)
                    .load(appLogoPath)
                    .apply(requestOptions)
                    .into(appLogo);
        } else {
            // With no saved icon, only the app named CommandIQ hides the logo; other apps keep the
            // image from the layout.
            if (getAppName().equalsIgnoreCase("CommandIQ")) {
                appLogo.setVisibility(View.GONE);
            }
        }

        // The saved first name, last name and speed results are reset to empty strings on every
        // launch of this screen.
        PreferenceUtil.storeStringValue(this, AppConstants.USER_FIRSTNAME, "");
        PreferenceUtil.storeStringValue(this, AppConstants.USER_LASTNAME, "");
        PreferenceUtil.storeStringValue(this, "SPEED_RESULTS", "");

        // Every app other than CommandIQ hides the two trade-mark texts and gets the styled title
        // instead.
        if (!getAppName().equalsIgnoreCase("CommandIQ")) {
            tmTxt.setVisibility(View.GONE);
            iqTxt.setVisibility(View.GONE);
            whitelabelAppName();
        }

    }

    /**
     * Builds the title from app_name_wrap; any exception is printed, and the title is left as the
     * layout set it.
     */
    private void whitelabelAppName() {
        try {
            String appName = getString(R.string.app_name_wrap);
            // Two lines are allowed when the name holds a space or a newline, one line otherwise.
            if ((appName.contains(" ")) || (appName.contains("\n"))) {
                title.setMaxLines(2);
            } else {
                title.setMaxLines(1);
            }
            // The "_W_" marker gives an all-white title with every occurrence of the marker
            // removed, e.g. "_W_Smart Home" shows "Smart Home".
            if (appName.startsWith("_W_")) {
                title.setText(appName.replace("_W_", ""));
                title.setTextColor(getResources().getColor(R.color.white));
            } else {
                int spaceIdx = appName.indexOf(" ");
                int nIdx = appName.indexOf("\n");

                String sub1 = "";
                String sub2 = "";
                // Splits at the first space, else at the first newline, and the separator stays at
                // the start of sub2, e.g. "Smart Home" gives "Smart" and " Home". A separator at
                // index 0 does not count, so " Home" is not split there.
                if (spaceIdx > 0) {
                    sub1 = appName.substring(0, spaceIdx);
                    sub2 = appName.substring(spaceIdx);
                } else if (nIdx > 0) {
                    sub1 = appName.substring(0, nIdx);
                    sub2 = appName.substring(nIdx);
                } else {
                    sub1 = appName;
                }

                // Define color spans for each part
                SpannableStringBuilder spannable = new SpannableStringBuilder().append(sub1);
                ForegroundColorSpan color1 = new ForegroundColorSpan(getResources().getColor(R.color.white_alpha));
                ForegroundColorSpan color2 = new ForegroundColorSpan(getResources().getColor(R.color.white));
                // The first part gets the translucent white and the rest full white, so "Smart
                // Home" paints "Smart" in white_alpha and " Home" in white. With no split, sub2 is
                // empty and the second span covers nothing.
                spannable.setSpan(color1, 0, sub1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.append(sub2);
                spannable.setSpan(color2, sub1.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                title.setText(spannable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the base class colouring helpers to the button text and the background image.
     */
    private void setCustomTheme() {
        changeTextColor(LetsGetButton);
        changeDrawableColor(back_color);
    }

    private void loadSlider() {
        // Initialize the ViewPager2 adapter
        viewPagerAdapter = new SplashSliderAdapter(this);

        // Add slides
        viewPagerAdapter.addItem(new V4SliderItem(R.drawable.v5_splash_1, getString(R.string.splash_title_1), getString(R.string.splash_txt_1)));
        viewPagerAdapter.addItem(new V4SliderItem(R.drawable.v5_splash_2, getString(R.string.splash_title_2), getString(R.string.splash_txt_2)));
        viewPagerAdapter.addItem(new V4SliderItem(R.drawable.v5_splash_3, getString(R.string.splash_title_3), getString(R.string.splash_txt_3)));

        // Set adapter to ViewPager2
        viewPager.setAdapter(viewPagerAdapter);

        // Setup indicators
        setupIndicators(viewPagerAdapter.getItemCount());
        // One dot is created per slide, and the first dot is highlighted before any page event
        // arrives.
        setCurrentIndicator(0);

        // Update indicator on page scroll
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the dot highlight in step with every page change, whether it comes from a
                // swipe, a dot tap or an auto step.
                setCurrentIndicator(position);
            }
        });

        // Initialize auto-scroll handler
        autoScrollHandler = new Handler(Looper.getMainLooper());
        // Each run computes the next page from the one on screen. For example, with three slides
        // on page 2 it goes to (2 + 1) % 3 = 0, the first slide. When the pager has no adapter,
        // the runnable returns without reposting, which ends the loop.
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Only scroll while an adapter is set
                if (viewPager.getAdapter() != null) {
                    int numberOfItems = viewPager.getAdapter().getItemCount();

                    // Go to the next item, wrapping around after the last one
                    currentPage = (viewPager.getCurrentItem() + 1) % numberOfItems;

                    // Set the new page with animation
                    viewPager.setCurrentItem(currentPage, true);

                    // Repost the runnable with a delay
                    autoScrollHandler.postDelayed(this, AUTO_SCROLL_DELAY);
                }
            }
        };

        // Start the auto-scroll
        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        // Set the click listener for indicators
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            final int index = i;
            // These listeners replace the ones set in setupIndicators, since a view holds one
            // click listener, so a dot tap scrolls to its page with animation.
            indicatorLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index, true);
                }
            });
        }

    }

    /**
     * Adds count dots sized by size10, with size6 margins on the left and right only; with count 0
     * no dot is added.
     */
    private void setupIndicators(int count) {
        int indicatorSize = getResources().getDimensionPixelSize(R.dimen.size10);
        int margin = getResources().getDimensionPixelSize(R.dimen.size6);

        for (int i = 0; i < count; i++) {
            ImageView indicator = new ImageView(this);
            indicator.setImageResource(R.drawable.indicator);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            params.setMargins(margin, 0, margin, 0);
            indicator.setLayoutParams(params);

            final int index = i; // Create a local copy for the anonymous class
            indicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This jump has no animation, and loadSlider's loop overwrites this listener
                    // right after the dots are built.
                    viewPager.setCurrentItem(index); // Set the current item to the clicked position
                }
            });
            // Numbers the dots from 1 for screen readers, so the third dot reads "Page 3".
            indicator.setContentDescription("Page " + (index + 1)); // Optional: for accessibility
            indicatorLayout.addView(indicator);
        }
    }

    /**
     * Gives the selected dot full opacity and the rest half; an index outside the range leaves all
     * dots dimmed. The cast holds because setupIndicators adds only ImageViews.
     */
    private void setCurrentIndicator(int index) {
        int count = indicatorLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView indicator = (ImageView) indicatorLayout.getChildAt(i);
            if (i == index) {
                indicator.setAlpha(1f);
            } else {
                indicator.setAlpha(0.5f);
            }
        }
    }

    /**
     * Jumps without animation; the next auto step goes on from this page.
     */
    public void setItem(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    protected void onDestroy() {
        // The auto-scroll runnable reposts itself, so it is removed when the screen goes.
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so back never closes this
        // screen or returns to an earlier one.
        moveTaskToBack(true);
    }
}
