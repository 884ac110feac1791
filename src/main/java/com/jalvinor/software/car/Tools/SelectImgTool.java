/*
 * Lets a screen pick or shoot one image and then upload it. showPicSeleDialog opens a single-image
 * gallery with camera and compression turned on, and the activity receives the result under the
 * request code it passed. The activity then hands that Intent to getSelectImgResult. That method
 * takes the first selected item and uploads its compressed file while a progress dialog shows. On
 * success it passes the server's id to the listener and shows the local image in the given view.
 */
package com.jalvinor.software.car.Tools;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.Http.OnUploadListener;
import com.jalvinor.software.car.R;
import com.zhouyou.http.subsciber.IProgressDialog;

import java.io.File;
import java.util.List;

import la.xiong.androidquick.tool.Glid.GlidUtils;
import la.xiong.androidquick.tool.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectImgTool {
    /**
     * requestCode goes to forResult unchanged, so the caller must test the same number in
     * onActivityResult. A max of 1 in SINGLE mode means the result list holds at most one item.
     */
    public static void showPicSeleDialog(Activity activity,Integer requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(".png")// 拍照保存图片格式后缀
                .compress(true)
                .synOrAsy(true) //开启同步或异步下压缩
                .compressSavePath(getCompressPath())
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(requestCode);
    }
    /**
     * Tries to create the compression folder under external storage and returns the path either
     * way, since mkdirs also returns false when the folder already exists.
     */
    private static String getCompressPath() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PictureSelector/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    //上传图片
    public static void getSelectImgResult(Context mContext, Intent data, ImageView ivIDNoView,OnUploadListener listener){
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList.get(0)!=null){
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            // Only compressed items go on, because the upload reads getCompressPath. With
            // compression on in showPicSeleDialog, this is the expected case.
            if (media.isCompressed()){
                String albumPath = media.getCompressPath();
                IProgressDialog dialog=new IProgressDialog() {
                    @Override
                    public Dialog getDialog() {
                        ProgressDialog pd = new ProgressDialog(mContext);
                        pd.setMessage("请稍候...");
                        return pd ;
                    }
                };
                File file = new File(albumPath);
                //直接上传的文件
                HttpManager.getInstance().uploadFile(file, dialog, new OnIResponseListener() {
                    @Override
                    public void onSucceed(String str) {
                        try {
                            JSONObject object = new JSONObject(str);
                            // The response must be a JSON object with an id field. Otherwise
                            // JSONException leads to the failure toast, and neither the listener
                            // nor the preview runs.
                            String id = object.getString("id");
                            listener.onSucceed(id);
                            GlidUtils.loadImageNormal(mContext,albumPath,ivIDNoView);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showShort("图片上传失败,请重新再试");
                        }
                        dialog.getDialog().dismiss();
                    }

                    @Override
                    public void onFailed(String str) {
                        ToastUtil.showShort(str);
                        dialog.getDialog().dismiss();
                    }
                });

            }
        }
    }


}
