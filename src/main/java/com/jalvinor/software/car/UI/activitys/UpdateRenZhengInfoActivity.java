/*
 * Lets the user edit one profile or company field at a time and hands the new value back to the
 * calling screen as an activity result. The caller sends all current values as string extras, plus
 * a "title" extra that selects the field being edited. initViewsAndEvents copies the non-empty
 * values into the matching ClearEditText views, shows the selected editor and sets the heading.
 * The right-hand "保存" button runs rightClick, which reads the same key again, puts the trimmed
 * text under a "back…" extra, sets RESULT_OK and finishes.
 */
package com.jalvinor.software.car.UI.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.UI.view.ClearEditText;
import com.jalvinor.software.car.base.BaseActivity;

import la.xiong.androidquick.tool.StringUtil;

public class UpdateRenZhengInfoActivity extends BaseActivity {
    
    
    /**
     * The activity has fourteen editors in one layout, and the generated _ViewBinding class binds
     * each one. That class assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_idcard)
    ClearEditText etIdcard;
    @BindView(R.id.et_companyname)
    ClearEditText etCompanyname;
    @BindView(R.id.et_companyfrname)
    ClearEditText etCompanyfrname;
    @BindView(R.id.et_companyphone)
    ClearEditText etCompanyphone;
    @BindView(R.id.et_companyfridnum)
    ClearEditText etCompanyfridnum;
    @BindView(R.id.et_companyzhucenum)
    ClearEditText etCompanyzhucenum;
    @BindView(R.id.et_companyxiangxiadd)
    ClearEditText etCompanyxiangxiadd;
    @BindView(R.id.et_companyjianjie)
    ClearEditText etCompanyjianjie;
    @BindView(R.id.et_companyaccount)
    ClearEditText etCompanyaccount;
    @BindView(R.id.et_companybankname)
    ClearEditText etCompanybankname;
    @BindView(R.id.et_companybranchbankname)
    ClearEditText etCompanybranchbankname;
    @BindView(R.id.et_companybanknumber)
    ClearEditText etCompanybanknumber;
    
    /**
     * tvTitle and tvRight, used below, are inherited from BaseActivity and not declared in this
     * class.
     */
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
    
    /**
     * Holds the incoming "title" extra, which is not display text. It is the key that
     * initViewsAndEvents and rightClick both compare against to pick one field. It stays null when
     * the extra is missing, and then no branch matches.
     */
    String strTitle;//标题
    
    /**
     * These initial values only prefill the editors. rightClick never reads them; it reads the
     * views instead.
     */
    String strUserName;//姓名，身份证姓名
    String strPhone;//电话
    String strIdNumber;//身份证号码
    String strCompanyName;//物流公司名称
    String strCompanyzhizhao;//营业执照编号
    String strCompanyPhone;//物流公司电话
    String strCompanyfrName;//法人姓名
    String strCompanyfrIdNumber;//法人身份证号码
    String strCompanyXiangXiAdd;//物流公司详细地址
    String strBeiZhu;//物流公司备注
    String strCompanyAccount;//开户账号
    String strCompanyBankName;//开户行名称
    String strCompanyBranchBankName;//支行名称
    String strCompanyBankNumber;//行号
    
    
    @Override
    protected void initViewsAndEvents() {
        // This default heading stays when strTitle matches none of the keys below.
        setTvTitle("编辑企业详细");
        // The save button is wired before the intent check, so it can still close the screen when
        // no intent arrives.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClick();
            }
        });
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        // With no intent, every field stays null and nothing is prefilled, so rightClick just
        // finishes without setting a result.
        if (getIntent() == null) {
            return;
        }
        strTitle = getIntent().getStringExtra("title");
        
        strUserName = getIntent().getStringExtra("username");
        strPhone = getIntent().getStringExtra("phone");
        strIdNumber = getIntent().getStringExtra("idnumber");
        
        strCompanyName = getIntent().getStringExtra("companyname");
        // Extra keys do not always match field names: companyzhucenum fills strCompanyzhizhao,
        // farenidnumber fills the legal person's ID, companyjianjie fills strBeiZhu and
        // companyhanghao fills the bank number.
        strCompanyzhizhao = getIntent().getStringExtra("companyzhucenum");
        strCompanyPhone = getIntent().getStringExtra("companyphone");
        strCompanyfrName = getIntent().getStringExtra("companyfrname");
        strCompanyfrIdNumber = getIntent().getStringExtra("farenidnumber");
        strCompanyXiangXiAdd = getIntent().getStringExtra("companyxiangxiadd");
        strBeiZhu = getIntent().getStringExtra("companyjianjie");
        
        strCompanyAccount = getIntent().getStringExtra("companyaccount");
        strCompanyBankName = getIntent().getStringExtra("companybankname");
        strCompanyBranchBankName = getIntent().getStringExtra("companybankbranchname");
        strCompanyBankNumber = getIntent().getStringExtra("companyhanghao");
        
        
        // Null or empty extras are skipped, which leaves the editor's layout text untouched. All
        // fourteen editors are prefilled, not only the one that will be shown.
        if (!TextUtils.isEmpty(strUserName)) {
            etName.setText(strUserName);
        }
        if (!TextUtils.isEmpty(strPhone)) {
            etPhone.setText(strPhone);
        }
        if (!TextUtils.isEmpty(strIdNumber)) {
            etIdcard.setText(strIdNumber);
        }
        
        if (!TextUtils.isEmpty(strCompanyName)) {
            etCompanyname.setText(strCompanyName);
        }
        if (!TextUtils.isEmpty(strCompanyzhizhao)) {
            etCompanyzhucenum.setText(strCompanyzhizhao);
        }
        if (!TextUtils.isEmpty(strCompanyPhone)) {
            etCompanyphone.setText(strCompanyPhone);
        }
        if (!TextUtils.isEmpty(strCompanyfrName)) {
            etCompanyfrname.setText(strCompanyfrName);
        }
        if (!TextUtils.isEmpty(strCompanyfrIdNumber)) {
            etCompanyfridnum.setText(strCompanyfrIdNumber);
        }
        if (!TextUtils.isEmpty(strCompanyXiangXiAdd)) {
            etCompanyxiangxiadd.setText(strCompanyXiangXiAdd);
        }
        if (!TextUtils.isEmpty(strBeiZhu)) {
            etCompanyjianjie.setText(strBeiZhu);
        }
        if (!TextUtils.isEmpty(strCompanyAccount)) {
            etCompanyaccount.setText(strCompanyAccount);
        }
        
        if (!TextUtils.isEmpty(strCompanyBankName)) {
            etCompanybankname.setText(strCompanyBankName);
        }
        if (!TextUtils.isEmpty(strCompanyBranchBankName)) {
            etCompanybranchbankname.setText(strCompanyBranchBankName);
        }
        if (!TextUtils.isEmpty(strCompanyBankNumber)) {
            etCompanybanknumber.setText(strCompanyBankNumber);
        }
        
        
        // Only the editor that matches strTitle is made visible here; the others keep the
        // visibility the layout gives them. The key strings must match those in rightClick
        // exactly. For example, "companyzhucenum" shows etCompanyzhucenum with the unified social
        // credit code heading.
        if ("username".equals(strTitle)) {
            //姓名
            setTvTitle("编辑姓名");
            etName.setVisibility(View.VISIBLE);
        } else if ("phone".equals(strTitle)) {
            //电话
            setTvTitle("编辑电话");
            etPhone.setVisibility(View.VISIBLE);
        } else if ("idnumber".equals(strTitle)) {
            //身份证号
            etIdcard.setVisibility(View.VISIBLE);
            setTvTitle("编辑身份证号");
        } else if ("companyname".equals(strTitle)) {
            //物流企业名称
            setTvTitle("编辑企业名称");
            etCompanyname.setVisibility(View.VISIBLE);
        } else if ("companyzhucenum".equals(strTitle)) {
            //营业执照注册号
            setTvTitle("编辑统一社会信用代码");
            etCompanyzhucenum.setVisibility(View.VISIBLE);
        } else if ("companyphone".equals(strTitle)) {
            //物流企业电话
            setTvTitle("编辑电话");
            etCompanyphone.setVisibility(View.VISIBLE);
        } else if ("companyfrname".equals(strTitle)) {
            //公司法人
            setTvTitle("编辑法人姓名");
            etCompanyfrname.setVisibility(View.VISIBLE);
        } else if ("farenidnumber".equals(strTitle)) {
            //法人身份证
            setTvTitle("编辑法人身份证号");
            etCompanyfridnum.setVisibility(View.VISIBLE);
        } else if ("companyxiangxiadd".equals(strTitle)) {
            //物流企业详细地址
            setTvTitle("编辑企业详细地址");
            etCompanyxiangxiadd.setVisibility(View.VISIBLE);
        } else if ("companyjianjie".equals(strTitle)) {
            //物流企业简介
            setTvTitle("编辑企业简介");
            etCompanyjianjie.setVisibility(View.VISIBLE);
        } else if ("companyaccount".equals(strTitle)) {
            //物流企业对公账号
            setTvTitle("编辑企业对公账户");
            etCompanyaccount.setVisibility(View.VISIBLE);
        } else if ("companybankname".equals(strTitle)) {
            //物流企业开户行名称
            setTvTitle("编辑企业开户行名称");
            etCompanybankname.setVisibility(View.VISIBLE);
        } else if ("companybankbranchname".equals(strTitle)) {
            //物流企业开户行支行名称
            setTvTitle("编辑企业开户行支行名称");
            etCompanybranchbankname.setVisibility(View.VISIBLE);
        } else if ("companyhanghao".equals(strTitle)) {
            //物流企业开户行行号
            setTvTitle("编辑企业开户行行号");
            etCompanybanknumber.setVisibility(View.VISIBLE);
        }
        
    }
    
    private void setTvTitle(String s) {
        tvTitle.setText(s);
    }
    
    
    /**
     * Each getter trims the editor text, so "  Li  " comes back as "Li" and whitespace-only input
     * becomes an empty string.
     */
    private String getName() {
        return etName.getText().toString().trim();
    }
    
    private String getPhone() {
        return etPhone.getText().toString().trim();
    }
    
    private String getIdNumber() {
        return etIdcard.getText().toString().trim();
    }
    
    private String getCompanyName() {
        return etCompanyname.getText().toString().trim();
    }
    
    private String getCompanyZhiZhao() {
        return etCompanyzhucenum.getText().toString().trim();
    }
    
    private String getCompanyPhone() {
        return etCompanyphone.getText().toString().trim();
    }
    
    private String getCompanyfrName() {
        return etCompanyfrname.getText().toString().trim();
    }
    
    private String getCompanyfrIdNumber() {
        return etCompanyfridnum.getText().toString().trim();
    }
    
    private String getCompanyXiangXiadd() {
        return etCompanyxiangxiadd.getText().toString().trim();
    }
    
    private String getCompanyJianJie() {
        return etCompanyjianjie.getText().toString().trim();
    }
    
    
    private String getCompanyAccount() {
        return etCompanyaccount.getText().toString().trim();
    }
    
    private String getCompanyBankName() {
        return etCompanybankname.getText().toString().trim();
    }
    
    private String getCompanyBranchBankName() {
        return etCompanybranchbankname.getText().toString().trim();
    }
    
    private String getCompanyBankNumber() {
        return etCompanybanknumber.getText().toString().trim();
    }
    
    
    /**
     * Builds the result from the editor that strTitle selects, then finishes, except in the two
     * cases that return early. Result keys differ from the incoming keys. An edit of
     * "companyzhucenum" comes back as "backcompanyzhizhao", "farenidnumber" as
     * "backcompanyfridnumber" and "companyhanghao" as "backcompanybanknumber". A caller therefore
     * has to read these names, not the ones it sent.
     */
    protected void rightClick() {
        Intent intent = new Intent();
        if ("username".equals(strTitle)) {
            //姓名
            intent.putExtra("backname", getName());
            setResult(RESULT_OK, intent);
        } else if ("phone".equals(strTitle)) {
            //电话
            intent.putExtra("backphone", getPhone());
            setResult(RESULT_OK, intent);
        } else if ("idnumber".equals(strTitle)) {
            //身份证号
            intent.putExtra("backidnumber", getIdNumber());
            setResult(RESULT_OK, intent);
        } else if ("companyname".equals(strTitle)) {
            //物流企业名称
            intent.putExtra("backcompanyname", getCompanyName());
            setResult(RESULT_OK, intent);
        } else if ("companyzhucenum".equals(strTitle)) {
            //营业执照注册号
            intent.putExtra("backcompanyzhizhao", getCompanyZhiZhao());
            setResult(RESULT_OK, intent);
        } else if ("companyphone".equals(strTitle)) {
            //物流企业电话
            intent.putExtra("backcompanyphone", getCompanyPhone());
            setResult(RESULT_OK, intent);
        } else if ("companyfrname".equals(strTitle)) {
            //公司法人
            intent.putExtra("backcompanyfrname", getCompanyfrName());
            setResult(RESULT_OK, intent);
        } else if ("farenidnumber".equals(strTitle)) {
            //法人身份证
            intent.putExtra("backcompanyfridnumber", getCompanyfrIdNumber());
            setResult(RESULT_OK, intent);
        } else if ("companyxiangxiadd".equals(strTitle)) {
            //物流企业详细地址
            if (StringUtil.isEmpty(getCompanyXiangXiadd())) {
                return;
            }
            intent.putExtra("backcompanyxiangxiadd", getCompanyXiangXiadd());
            setResult(RESULT_OK, intent);
        } else if ("companyjianjie".equals(strTitle)) {
            //物流企业简介
            if (StringUtil.isEmpty(getCompanyJianJie())) {
                return;
            }
            intent.putExtra("backcompanyjianjie", getCompanyJianJie());
            setResult(RESULT_OK, intent);
        } else if ("companyaccount".equals(strTitle)) {
            //物流企业对公账号
            intent.putExtra("backcompanyaccount", getCompanyAccount());
            setResult(RESULT_OK, intent);
        } else if ("companybankname".equals(strTitle)) {
            //物流企业开户行名称
            intent.putExtra("backcompanybankname", getCompanyBankName());
            setResult(RESULT_OK, intent);
        } else if ("companybankbranchname".equals(strTitle)) {
            //物流企业开户行支行名称
            intent.putExtra("backcompanybranchbankname", getCompanyBranchBankName());
            setResult(RESULT_OK, intent);
        } else if ("companyhanghao".equals(strTitle)) {
            //物流企业开户行行号
            intent.putExtra("backcompanybanknumber", getCompanyBankNumber());
            setResult(RESULT_OK, intent);
        }
        // Reached in every other case, including an unknown or null strTitle. In that case this
        // method never calls setResult before finishing.
        finish();
    }
    
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_updaterenzhenginfo;
    }
}
