// Stand-in for la.xiong.androidquick (AndroidQuick): QuickFragment, the fragment base (layout, ButterKnife, EventBus, overlays, visibility).
package la.xiong.androidquick.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;
import la.xiong.androidquick.ui.eventbus.EventCenter;

public abstract class QuickFragment extends Fragment {

    protected Context mContext;
    private VaryViewHelper varyViewHelper;
    private boolean shownBefore;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    /** Binds whatever view onCreateView gave (a subclass may inflate its own), then sets up. */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViewsAndEvents();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        varyViewHelper = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            userVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            userVisible();
        }
    }

    private void userVisible() {
        if (shownBefore) {
            onUserVisible();
        }
        shownBefore = true;
    }

    /** The fragment is shown to the user again (pager page selected again, or back from another screen); not on its first showing. */
    protected void onUserVisible() {
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    protected void onEventComing(EventCenter eventCenter) {
    }

    /** Called by EventBus on the main thread for every posted EventCenter. */
    public void onEventMainThread(EventCenter eventCenter) {
        onEventComing(eventCenter);
    }

    /** The view the loading / empty overlays take the place of; null for none. */
    protected View getLoadingTargetView() {
        return null;
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        readyGo(intent);
    }

    protected void readyGo(Intent intent) {
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(getActivity(), clazz), requestCode);
    }

    protected void toggleShowLoading(boolean toggle, String msg) {
        vary().showLoading(toggle, msg);
    }

    protected void toggleShowEmptyImage(boolean toggle, int imageRes, View.OnClickListener onClickListener) {
        vary().showEmpty(toggle, imageRes, onClickListener);
    }

    protected void toggleRestore() {
        vary().restore();
    }

    private VaryViewHelper vary() {
        if (varyViewHelper == null) {
            varyViewHelper = new VaryViewHelper(getLoadingTargetView());
        }
        return varyViewHelper;
    }
}
