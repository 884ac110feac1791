/*
 * Runs the same verification-button countdown as SMSCodeUtil, but keeps its own static timer and
 * description view, so cancelling one class never stops the other's countdown. Only the styling
 * restored when the countdown finishes differs: a different background drawable and text colour.
 */
package com.jalvinor.software.car.Utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.jalvinor.software.car.R;

public class SMSCodeUtil2 {
    private static TextView tvTime;
    private static TextView tvDes;
    private static CountDownTimer countDownTimer;
    private static String defalutStr = "后重新发送";

    public static void startBtnTimer(final TextView tvTime) {
        SMSCodeUtil2.tvTime = tvTime;
        startBtnTimer(SMSCodeUtil2.tvTime, 60);
    }

    /**
     * The description view is remembered statically, so later calls through the other overloads
     * keep showing it while counting and hiding it when done.
     */
    public static void startBtnTimer(final TextView tvTime, TextView tvDes) {
        SMSCodeUtil2.tvTime = tvTime;
        SMSCodeUtil2.tvDes = tvDes;
        startBtnTimer(SMSCodeUtil2.tvTime, 60);
    }

    public static void startBtnTimer(final TextView tvTime, int countDownTime) {
        if (SMSCodeUtil2.tvDes != null) {
            SMSCodeUtil2.tvDes.setVisibility(View.VISIBLE);
        }
        tvTime.setEnabled(false);
        tvTime.setBackgroundResource(R.drawable.bg_strock_verflcation_gray_code);
        tvTime.setTextColor(Color.parseColor("#999999"));
        // The total is countDownTime × 1000 ms with a 1000 ms interval; the overloads pass 60.
        countDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds shown are truncated, so 4500 ms left reads 4.
                tvTime.setText(" 还剩" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tvTime.setEnabled(true);
                tvTime.setText("获取验证码");
                tvTime.setBackgroundResource(R.drawable.getout_circle_bg);
                tvTime.setTextColor(Color.parseColor("#FF5151"));

                if (SMSCodeUtil2.tvDes != null) {
                    SMSCodeUtil2.tvDes.setVisibility(View.GONE);
                }
            }
        };

        countDownTimer.start();
    }

    /**
     * Cancels only the timer stored by the most recent start.
     */
    public static void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
