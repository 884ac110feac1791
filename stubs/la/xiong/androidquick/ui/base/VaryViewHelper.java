// Stand-in for la.xiong.androidquick (AndroidQuick): the loading / empty overlay shown in place of a target view.
package la.xiong.androidquick.ui.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class VaryViewHelper {
    private final View target;
    private View overlay;

    VaryViewHelper(View target) {
        this.target = target;
    }

    void showLoading(boolean toggle, String msg) {
        if (!toggle || target == null) {
            restore();
            return;
        }
        LinearLayout box = box();
        box.addView(new ProgressBar(box.getContext()));
        box.addView(text(box.getContext(), msg));
        show(box);
    }

    void showEmpty(boolean toggle, int imageRes, View.OnClickListener onClickListener) {
        if (!toggle || target == null) {
            restore();
            return;
        }
        LinearLayout box = box();
        ImageView image = new ImageView(box.getContext());
        image.setImageResource(imageRes);
        box.addView(image);
        box.addView(text(box.getContext(), onClickListener != null ? "暂无数据，点击重试" : "暂无数据"));
        box.setOnClickListener(onClickListener);
        show(box);
    }

    void restore() {
        if (target == null || overlay == null) {
            return;
        }
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        target.setVisibility(View.VISIBLE);
    }

    /** The overlay takes the target's place and layout params in its parent; the target is hidden meanwhile. */
    private void show(View view) {
        restore();
        if (!(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        parent.addView(view, parent.indexOfChild(target), target.getLayoutParams());
        target.setVisibility(parent instanceof LinearLayout ? View.GONE : View.INVISIBLE);
        overlay = view;
    }

    private LinearLayout box() {
        LinearLayout box = new LinearLayout(target.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        return box;
    }

    private static TextView text(Context context, String msg) {
        TextView text = new TextView(context);
        text.setText(msg);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 24, 0, 0);
        return text;
    }
}
