// Ad service stand-in.
package com.amaxsoftware.common.ads;

import android.app.*;

public interface IActivityAdsManager {

    void show(Activity activity);
}
