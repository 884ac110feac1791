/*
 * Binds MessageBean items to rows showing the type label, the sender date formatted by
 * TimeUtil.changeTimeStyle2, and the content, plus an unread marker. The delete icon and the whole
 * row area are registered as child click targets. The hosting screen receives those clicks through
 * the adapter's child-click listener and tells them apart by view id.
 */
package com.jalvinor.software.car.UI.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.MessageBean;
import com.jalvinor.software.car.Utils.TimeUtil;

import java.util.List;

public class MessageListAdapter  extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    private List<MessageBean> datas;
    public MessageListAdapter(List<MessageBean> datas) {
        super(R.layout.item_messagelist, datas);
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
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_msgtype, item.getMsgTypeCN())
                .setText(R.id.tv_time, TimeUtil.changeTimeStyle2(item.getSenderDate()))
                .setText(R.id.tv_messagecontent, item.getContent());
        // The marker is shown only when isMarkRead is false. Both branches set it, so a recycled
        // row does not carry over the previous item's state.
        if(item.isMarkRead()){
            helper.setVisible(R.id.tv_isread,false);
        }else {
            helper.setVisible(R.id.tv_isread,true);
        }
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.rl_message);
    }
}
