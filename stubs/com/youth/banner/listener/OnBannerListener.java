// Stand-in for Banner (com.youth.banner): the page-tap callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
