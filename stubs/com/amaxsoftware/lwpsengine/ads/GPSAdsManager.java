// Stand-in for the ad service: a plain "Ad" banner at the bottom of the activity, no network.
package com.amaxsoftware.lwpsengine.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public class GPSAdsManager implements IActivityAdsManager {

    public GPSAdsManager(String bannerAdUnitId, String interstitialAdUnitId) {
    }

    @Override
    public void show(Activity activity) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(Color.LTGRAY);
        activity.addContentView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 120, Gravity.BOTTOM));
    }
}
