/*
 * Lets a newly registering car owner choose between a personal and an enterprise form, each shown
 * as a ViewPager page and mirrored by a tab strip, and offers a skip action that registers at
 * once. initViewsAndEvents copies the registration fields from the launching Intent into one
 * shared Bundle, hands that Bundle to both fragments, then wires the tab strip and pager so each
 * follows the other. The page listener keeps strType in step with the visible page. toSkip checks
 * the Intent fields and toJump posts them with strType to the owner-register endpoint, logging the
 * user in on success. Activity results are passed on to every attached fragment.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalvinor.software.car.Http.HttpManager;
import com.jalvinor.software.car.Http.OnIResponseListener;
import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.bean.TabEntity;
import com.jalvinor.software.car.UI.fragment.EnterpriseFragment;
import com.jalvinor.software.car.UI.fragment.PersonalFragment;
import com.jalvinor.software.car.Utils.UserUtils;
import com.jalvinor.software.car.base.BaseActivity;
import com.jalvinor.software.car.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import la.xiong.androidquick.tool.StringUtil;
import la.xiong.androidquick.tool.ToastUtil;

public class AuthenticationActivity extends BaseActivity {


    @BindView(R.id.hs_tab)
    CommonTabLayout hsTab;
    @BindView(R.id.vp_message)
    ViewPager vpMessage;

    /**
     * Tab entries in the same order as fragmentList; entry i must describe page i, because the tab
     * strip and the pager hand positions to each other directly.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private PersonalFragment personalFragment;
    private EnterpriseFragment enterpriseFragment;
    private List<BaseFragment> fragmentList;
    /**
     * One Bundle shared by both fragments as their arguments, filled once from the Intent in
     * initViewsAndEvents.
     */
    Bundle bundle = new Bundle();
    String phone;
    String yanzhengma;
    String username;
    String password;
    String besurepsd;
    String tuijianphone;
    ViewPagerAadpter viewPagerAadpter;
    Integer gender = 1;
    /**
     * Customer type sent with the skip registration; it starts as "person" to match page 0, which
     * is shown first, and only onPageSelected changes it.
     */
    String strType = "person";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_authentication;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }


    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("认证信息");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("跳过");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSkip();
            }
        });
        // The null guards on the list and on each fragment keep a repeated call from adding a
        // second copy of a page and its tab.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phone");
            yanzhengma = getIntent().getStringExtra("yanzhengma");
            username = getIntent().getStringExtra("username");
            password = getIntent().getStringExtra("password");
            besurepsd = getIntent().getStringExtra("besurepsd");
            tuijianphone = getIntent().getStringExtra("tuijianphone");
            // A missing referrer phone becomes an empty string so referrerTel in the request is
            // never null; the other extras may still be null and are caught by the emptiness
            // checks in toSkip.
            if (tuijianphone == null) {
                tuijianphone = "";
            }
            bundle.putString("phone", phone);
            bundle.putString("yanzhengma", yanzhengma);
            bundle.putString("username", username);
            bundle.putString("password", password);
            bundle.putString("besurepsd", besurepsd);
            bundle.putString("tuijianphone", tuijianphone);
        }
        // Personal is added first and enterprise second, which fixes them at pages 0 and 1;
        // onPageSelected depends on that order to map positions to "person" and "organize".
        if (personalFragment == null) {
            personalFragment = new PersonalFragment();
            fragmentList.add(personalFragment);
            mTabEntities.add(new TabEntity("个人", R.drawable.ic_launcher, R.drawable.ic_launcher));
            personalFragment.setArguments(bundle);
        }
        if (enterpriseFragment == null) {
            enterpriseFragment = new EnterpriseFragment();
            fragmentList.add(enterpriseFragment);
            mTabEntities.add(new TabEntity("企业", R.drawable.ic_launcher, R.drawable.ic_launcher));
            enterpriseFragment.setArguments(bundle);
        }
        // The adapter keeps the same fragmentList instance, so it reports two pages once both
        // fragments are added.
        viewPagerAadpter = new ViewPagerAadpter(getSupportFragmentManager(), fragmentList);
        vpMessage.setAdapter(viewPagerAadpter);
        hsTab.setTabData(mTabEntities);
        // This only moves the tab strip; the pager already starts on page 0, so both agree without
        // onPageSelected firing.
        hsTab.setCurrentTab(0);
        hsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager here triggers onPageSelected below, which is where strType is
                // updated, so a tapped tab and a swipe take the same path.
                vpMessage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpMessage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                hsTab.setCurrentTab(position);
                // strType follows the page, whether a tab was tapped or the pager swiped. Page 0
                // maps to "person" and page 1 maps to "organize".
                if (position == 0) {
                    strType = "person";
                } else if (1 == position) {
                    strType = "organize";
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 跳过 个人企业 注册
     */
    private void toSkip() {
        // Registers only when every field is non-empty, the two passwords match and a type is set;
        // otherwise the else-if chain toasts the first problem it meets, checking phone, code,
        // username, password, then whether the passwords match. Example: phone and code filled but
        // username null gives the username-empty toast and sends no request.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(yanzhengma) &&
                !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password) &&
                !TextUtils.isEmpty(besurepsd) && password.equals(besurepsd) &&
                !TextUtils.isEmpty(strType)) {
            toJump(username, password, besurepsd, phone, yanzhengma, tuijianphone, strType, gender);
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort(getString(R.string.phone_empty));
        } else if (TextUtils.isEmpty(yanzhengma)) {
            ToastUtil.showShort(getString(R.string.yanzhengma_empty));
        } else if (TextUtils.isEmpty(username)) {
            ToastUtil.showShort(getString(R.string.user_name_empty));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(getString(R.string.pwd_empty));
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort(getString(R.string.pwd_empty));
        } else if (!password.equals(besurepsd)) {
            ToastUtil.showShort(getString(R.string.pwd_equals));
        }
    }

    /**
     * Builds a body shaped {params: {userAccount, password, tel, code, userName, logo,
     * referrerTel, carCargoOwner: {jump, customerType}}}, sending the account name as both
     * userAccount and userName.
     */
    private void toJump(String account, String mainPasswords, String pwdAgain, final String phone, String code, String tuijianphone, final String strType, Integer gender) {
        Map<String, Object> requestBody = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        params.put("userAccount", account);
        params.put("password", mainPasswords);
        params.put("tel", phone);
        params.put("code", code);
        params.put("userName", account);
        //处理头像
        params.put("logo", "");
        //推荐人
        params.put("referrerTel", tuijianphone);
        // The nested carCargoOwner map carries a fixed jump flag of true and the customer type
        // taken from the visible page.
        Map<String, Object> carCargoOwner = new HashMap<>();
        carCargoOwner.put("jump", true);
        carCargoOwner.put("customerType", strType);
        params.put("carCargoOwner", carCargoOwner);
        requestBody.put("params", params);
        HttpManager.getInstance().post(mContext, "/api/carCargoOwner/carOwnerRegister", requestBody, new OnIResponseListener() {
            @Override
            public void onSucceed(String data) {
                ToastUtil.showShort("注册成功");
                // The token is read from the response JSON by key; the certification status is set
                // to "uncertified" before UserUtils.loginIn runs with the token, phone, car-owner
                // user type and customer type.
                String token = StringUtil.getJsonKeyStr(data, "token");
                UserUtils.setRenzhenStatus("uncertified");
                UserUtils.loginIn(token, phone, UserUtils.USER_TYPE_CHEZHU, AuthenticationActivity.this, strType);
            }

            @Override
            public void onFailed(String desc) {
                ToastUtil.showShort(desc);
            }
        }, true);
    }

    /**
     * Serves fragments from the shared list by position; as a FragmentPagerAdapter it keeps each
     * fragment instance attached to the fragment manager once created instead of rebuilding it.
     */
    private class ViewPagerAadpter extends FragmentPagerAdapter {
        private FragmentManager fragmentManager;
        private List<BaseFragment> fragments;

        public ViewPagerAadpter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to every non-null fragment known to the support FragmentManager, so a
        // fragment whose request went through the activity still receives the reply; both the list
        // and its entries are null-checked.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
