// Stand-in for RxEasyHttp (com.zhouyou.http): only the members this app calls.
package com.zhouyou.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
