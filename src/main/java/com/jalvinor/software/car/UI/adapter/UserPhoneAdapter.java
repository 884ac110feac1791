/*
 * Binds UserInfo entries to rows showing the phone number. The number itself and the close image
 * are both registered as child click targets, so the host tells the two apart by the clicked
 * view's id.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.UserInfo;

import java.util.List;

public class UserPhoneAdapter extends BaseQuickAdapter<UserInfo,BaseViewHolder> {
    private List<UserInfo> datas;
    public UserPhoneAdapter(List<UserInfo> datas) {
        super(R.layout.user_phone,datas);
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
                helper.setText(R.id.tv_phone,item.getPhone())
                .addOnClickListener(R.id.tv_phone)
                .addOnClickListener(R.id.img_close);
    }
}
