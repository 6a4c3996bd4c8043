/*
 * Lists the two supported platforms, each with an icon, a display-name string and a description
 * string resource; SharePlatformAction resolves nameRes to pick the package to probe and to label
 * the work route.
 */
package app.ui.screen;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.master.sj.R;

public enum SocialPlatform {
    QQ(R.drawable.ic_tencentqq, R.string.qq, R.string.no_qq),
    TIM(R.drawable.ic_tencentworkwechat, R.string.tim, R.string.no_tim);

    public final int iconRes;
    public final int nameRes;
    public final int descriptionRes;

    SocialPlatform(@DrawableRes int iconRes, @StringRes int nameRes, @StringRes int descriptionRes) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
    }
}
