// Stand-in for la.xiong.androidquick (AndroidQuick): QuickActivity, the activity base (layout, ButterKnife, EventBus, overlays, permissions).
package la.xiong.androidquick.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;
import la.xiong.androidquick.ui.eventbus.EventCenter;
import la.xiong.androidquick.ui.permission.EasyPermissions;

public abstract class QuickActivity extends AppCompatActivity {

    public interface PermissionCallback {
        void hasPermission(List<String> allPerms);

        void noPermission(List<String> deniedPerms, List<String> grantedPerms, Boolean hasForeverDenied);

        void showDialog(int action, EasyPermissions.DialogCallback dialogCallback);
    }

    protected Context mContext;
    private VaryViewHelper varyViewHelper;
    private PermissionCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EventBus.getDefault().register(this);
        setContentView(getContentViewLayoutID());
        ButterKnife.bind(this);
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
        startActivity(intent(clazz, bundle));
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        startActivityForResult(intent(clazz, bundle), requestCode);
    }

    private Intent intent(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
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

    /**
     * Runs the callback at once when every permission is held; otherwise asks for them (after the
     * callback's rationale dialog when the system says one is due) and answers in onRequestPermissionsResult.
     */
    protected void performCodeWithPermission(int action, final int requestCode, final String[] perms, PermissionCallback callback) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            callback.hasPermission(Arrays.asList(perms));
            EasyPermissions.runAnnotatedMethods(this, requestCode);
            return;
        }
        permissionCallback = callback;
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                callback.showDialog(action, () -> ActivityCompat.requestPermissions(this, perms, requestCode));
                return;
            }
        }
        ActivityCompat.requestPermissions(this, perms, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCallback callback = permissionCallback;
        if (callback == null) {
            return;
        }
        permissionCallback = null;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean foreverDenied = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                foreverDenied |= !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.hasPermission(granted);
            EasyPermissions.runAnnotatedMethods(this, requestCode);
        } else {
            callback.noPermission(denied, granted, foreverDenied);
        }
    }
}
