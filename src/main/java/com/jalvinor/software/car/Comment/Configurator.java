/*
 * Keeps one process-wide map of settings keyed mostly by ConfigKeys, behind a lazily built
 * singleton whose with- methods return the same instance so calls can be chained. Reads through
 * getConfiguration throw until configure has set CONFIG_READY to true. setRenzhenCallback stores a
 * callback and context, posts the user's token to fetch their details, and then, by the returned
 * certification status, either reports success with the caller's type or reports failure and shows
 * a dialog that can open a certification screen. Most ends of that flow clear the callback and
 * context again.
 */
package com.jalvinor.software.car.Comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.UI.activitys.OrganizaRenzhengActivity;
import com.jalvinor.software.car.UI.activitys.PersonRenzhengActivity;
import com.jalvinor.software.car.UI.bean.Mine;
import com.jalvinor.software.car.UI.interfaces.RenzhenCallBack;
import com.jalvinor.software.car.UI.view.dialog.AlertDialog;
import com.jalvinor.software.car.Utils.UserUtils;

import java.util.HashMap;

import la.xiong.androidquick.tool.ToastUtil;
import la.xiong.androidquick.tool.Utils;

public final class Configurator {

    /**
     * Static and shared by every caller; values are of mixed types, so readers cast them through
     * getConfiguration.
     */
    private static final HashMap<Object, Object> LATTE_CONFIGS = new HashMap<>();
    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that first loads this
     * class, and that thread must have one.
     */
    private static final Handler HANDLER = new Handler();

    /**
     * Set only by setRenzhenCallback and used for the request, the dialogs and readyGo; because
     * the instance is a singleton, a second setRenzhenCallback overwrites the context and callback
     * of a flow still running.
     */
    private Context mContext;

    private Configurator() {
        // Needed because checkConfiguration unboxes this entry, and an absent key would fail with
        // a NullPointerException instead of the intended message.
        LATTE_CONFIGS.put(ConfigKeys.CONFIG_READY, false);
        LATTE_CONFIGS.put(ConfigKeys.HANDLER, HANDLER);
    }

    static Configurator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Hands out the map itself, so changes made through it are seen by every reader.
     */
    final HashMap<Object, Object> getLatteConfigs() {
        return LATTE_CONFIGS;
    }

    /**
     * Must run before any getConfiguration call, which otherwise throws.
     */
    public final void configure() {
        LATTE_CONFIGS.put(ConfigKeys.CONFIG_READY, true);
        Utils.init(Qizhi.getApplicationContext());
    }

    public final Configurator withWeChatAppId(String appId) {
        LATTE_CONFIGS.put(ConfigKeys.WE_CHAT_APP_ID, appId);
        return this;
    }

    /**
     * type is not stored; it travels through getUserData to initDialog and is handed back to the
     * callback only when the user counts as certified. A null callback or context clears both and
     * sends no request.
     */
    public void setRenzhenCallback(RenzhenCallBack renzhenCallback, Context context, int type) {
        if (renzhenCallback == null || context == null) {
            mContext = null;
            LATTE_CONFIGS.put(ConfigKeys.RENZHENCALLBACK, null);
        } else {
            LATTE_CONFIGS.put(ConfigKeys.RENZHENCALLBACK, renzhenCallback);
            mContext = context;
            getUserData(false, type);
        }
    }

    /**
     * showLoading is handed to post unchanged.
     */
    private void getUserData(boolean showLoading, final int type) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("token", UserUtils.getToken());
        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/carOwnerDetails", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                // The status is stored first because initDialog reads it back from UserUtils
                // rather than from mInfos.
                Mine mInfos = new Gson().fromJson(result, Mine.class);
                UserUtils.setRenzhenStatus(mInfos.getStatus());
                initDialog(mInfos,type);
            }

            // On failure only the error is shown: the stored callback and context stay until the
            // next setRenzhenCallback.
            @Override
            public void onFailed(String msg) {
                ToastUtil.showShort(msg);
            }
        }, showLoading);
    }

    /**
     * Branches on the stored status: "uncertified" and "incertified" report false to the callback
     * and show a dialog, while any other value, null included, reports true with type and clears
     * the flow at once.
     */
    private final void initDialog(Mine mInfos, final int type) {
        // Only a toast; no dialog is built without a context.
        if (mContext == null) {
            ToastUtil.showShort("所属activity是null");
            return;
        }
        // May be null, so each use below is guarded.
        RenzhenCallBack renzhenCallback = Qizhi.getConfiguration(ConfigKeys.RENZHENCALLBACK);
        if ("uncertified".equals(UserUtils.getRenzhenStatus())) {
            if (renzhenCallback != null) {
                renzhenCallback.callBackMessage(false, null);
            }
            final AlertDialog dialog2 = new AlertDialog(mContext).builder();
            dialog2.setMsg("很抱歉，您还不是认证车主！").
                    setNegativeButton("先逛逛", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            clearRenzhenInfor();
                        }
                    }).
                    setPositiveButton("去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog2.dismiss();
                            String customertype = UserUtils.getCustomertype();
                            // A customer type other than these two opens no screen, but the flow
                            // is still cleared.
                            if ("person".equals(customertype)) {
                                //跳转到个人认证界面
                                readyGo(PersonRenzhengActivity.class, null);
                            } else if ("organize".equals(customertype)) {
                                //跳转到公司认证界面
                                readyGo(OrganizaRenzhengActivity.class, null);
                            }
                            // Cleared after readyGo, which needs mContext to start the activity.
                            clearRenzhenInfor();
                        }
                    }).
                    setTitle("提示").show();
        } else if ("incertified".equals(UserUtils.getRenzhenStatus())) {
            if (renzhenCallback != null) {
                renzhenCallback.callBackMessage(false, null);
            }
            if ("not_approved".equals(mInfos.getApproveStatus())) {
                // Only the stored status changes; mInfos keeps "incertified", which jumpToAuthon
                // tests to attach the approval details.
                UserUtils.setRenzhenStatus("incertinopass");
                final AlertDialog dialog = new AlertDialog(mContext).builder();
                dialog.setMsg("很抱歉，您的认证审核未通过！").
                        setNegativeButton("先逛逛", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                clearRenzhenInfor();
                            }
                        }).
                        setPositiveButton("重新认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                jumpToAuthon(mInfos);
                            }
                        }).
                        setTitle("提示").show();
            } else {
                // The "incertified" status just read is stored again, so a later read still sees
                // it.
                UserUtils.setRenzhenStatus("incertified");
                final AlertDialog dialog1 = new AlertDialog(mContext).builder();
                dialog1.setMsg("平台正在审核,请耐心等待审核通过!").
                        setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        clearRenzhenInfor();
                    }
                }).setTitle("提示").show();
            }
        } else {
            if (renzhenCallback != null) {
                renzhenCallback.callBackMessage(true, type);
            }
            clearRenzhenInfor();
        }
    }

    /**
     * After this, initDialog would only show its toast until setRenzhenCallback supplies a context
     * again.
     */
    private void clearRenzhenInfor() {
        mContext = null;
        LATTE_CONFIGS.put(ConfigKeys.RENZHENCALLBACK, null);
    }

    /**
     * Unlike the uncertified dialog, it reads the customer type from the response. An
     * "incertified" status opens the screen with the approval details under the key "renzhen", an
     * "uncertified" status opens it with no extras, and any other type or status opens nothing.
     */
    private final void jumpToAuthon(Mine data) {
        Bundle bundle = new Bundle();
        if ("person".equals(data.getCustomerType())) {
            if ("incertified".equals(data.getStatus())) {
                bundle.putParcelable("renzhen", data.getApproveStatusCN());
                //去个人认证界面
                readyGo(PersonRenzhengActivity.class, bundle);
            } else if ("uncertified".equals(data.getStatus())) {
                //去个人认证界面
                readyGo(PersonRenzhengActivity.class, null);
            }
        } else if ("organize".equals(data.getCustomerType())) {
            if ("incertified".equals(data.getStatus())) {
                bundle.putParcelable("renzhen", data.getApproveStatusCN());
                //去公司认证审核界面
                readyGo(OrganizaRenzhengActivity.class, bundle);
            } else if ("uncertified".equals(data.getStatus())) {
                //去公司认证界面
                readyGo(OrganizaRenzhengActivity.class, null);
            }
        }
        // Runs after readyGo for the same reason as in initDialog: navigation needs mContext.
        clearRenzhenInfor();
    }

    /**
     * mContext must be non-null here; a null bundle just means the intent carries no extras.
     */
    private void readyGo(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    public final Configurator withWeChatAppSecret(String appSecret) {
        LATTE_CONFIGS.put(ConfigKeys.WE_CHAT_APP_SECRET, appSecret);
        return this;
    }

    public final Configurator withActivity(Activity activity) {
        LATTE_CONFIGS.put(ConfigKeys.ACTIVITY, activity);
        return this;
    }

    public final Configurator removeActivity() {
        // The key is removed rather than set to null, so getConfiguration returns null for it
        // either way.
        LATTE_CONFIGS.remove(ConfigKeys.ACTIVITY);
        return this;
    }

    private void checkConfiguration() {
        // The cast unboxes the stored Boolean, which the constructor guarantees is present.
        if (!(boolean) LATTE_CONFIGS.get(ConfigKeys.CONFIG_READY)) {
            throw new RuntimeException("您还未配置好启动参数");
        }
    }

    /**
     * Returns null for an absent key or a null value. The cast is unchecked, so asking for the
     * wrong type fails with a ClassCastException at the caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    final <T> T getConfiguration(Object key) {
        checkConfiguration();
        final Object value = LATTE_CONFIGS.get(key);
        if (value == null) {
            return null;
        }
        return (T) LATTE_CONFIGS.get(key);
    }

    /**
     * The JVM runs the constructor once, on the first getInstance, when this class is loaded;
     * class loading makes that first creation thread-safe without locks.
     */
    private static class Holder {
        private static final Configurator INSTANCE = new Configurator();
    }

}
