package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mmdt.wallpaper.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;
import com.telmeno.core.adcore.ad.view.style.BaseFeedRender;

public class HomeListCustomStyleRender extends BaseFeedRender {
    public HomeListCustomStyleRender(Context mContext, ViewGroup adContainer) {
        super(mContext, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.layout_home_list_ad_custom_style;
    }

    @Override
    public ImageView getIconIV() {
        return null;
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.adTag);
    }

    @Override
    public TextView getAdTitleTV() {
        return mAdContainer.findViewById(R.id.adTitle);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.adDes);
    }

    @Override
    public TextView getBtnTV() {
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        return mAdContainer.findViewById(R.id.imgAdBanner);
    }

    @NonNull
    @Override
    public View getClickView() {
        return mAdContainer;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.adContainer);
    }

    @Override
    public void initBannerRender() {
        AdvancedBannerRender advancedBannerRender = new AdvancedBannerRender(getBannerContainer());
        advancedBannerRender.setImageStyle(2);
        setBannerRender(advancedBannerRender);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.adClose);
    }

}
