/*
 * Fills a detail screen from one HospitalBean1 passed as the "detail" extra, copying its fields
 * into the views that ButterKnife binds in onCreate. InitData maps each getter to one view,
 * converts the start and end dates with dealTime, and turns the sex code into a label.
 */
package com.belvalin.ggfuwuApp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.entity.HospitalBean1;
import com.belvalin.util.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HospitalShowActivity1 extends FragmentActivity {

    @Bind(R.id.tx_title)
    TextView mTxTitle;
    @Bind(R.id.hospital_startdate)
    TextView mHospitalStartdate;
    @Bind(R.id.hospital_enddate)
    TextView mHospitalEnddate;
    @Bind(R.id.textView5)
    TextView mTextView5;
    @Bind(R.id.case_state)
    TextView mCaseState;
    @Bind(R.id.case_classify)
    TextView mCaseClassify;
    @Bind(R.id.hint)
    TextView mHint;
    @Bind(R.id.person_number)
    TextView mPersonNumber;
    @Bind(R.id.id_card_number)
    TextView mIdCardNumber;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.sex)
    TextView mSex;
    @Bind(R.id.social_card_number)
    TextView mSocialCardNumber;
    @Bind(R.id.birthday)
    TextView mBirthday;
    @Bind(R.id.telphone)
    TextView mTelphone;
    @Bind(R.id.hospital_count)
    TextView mHospitalCount;
    @Bind(R.id.payment_grade)
    TextView mPaymentGrade;
    @Bind(R.id.organization_name)
    TextView mOrganizationName;
    @Bind(R.id.organization_name1)
    TextView mOrganizationName1;
    @Bind(R.id.organization_name2)
    TextView mOrganizationName2;
    @Bind(R.id.activity_hospital_show)
    LinearLayout mActivityHospitalShow;
    @Bind(R.id.tczfqk)
    TextView mTczfqk;
    @Bind(R.id.bnynrtcfw)
    TextView mBnynrtcfw;
    ProgressDialog dialog;

    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_show1);
        // Binding must happen before InitData, which writes to every bound text view.
        ButterKnife.bind(this);
        InitData();
    }

    public void returns(View view) {
        this.finish();
    }

    private void InitData() {
        // Expects a HospitalBean1 under "detail"; the bean is dereferenced right away, so the
        // extra must be present.
        HospitalBean1 bean = (HospitalBean1) this.getIntent().getSerializableExtra("detail");
        mTczfqk.setText(bean.getTczfqk());
        mBnynrtcfw.setText(bean.getBnynrtcfw());
        // The same institution name fills both the header and mOrganizationName2.
        mTxTitle.setText(bean.getJydjgmc());
        mHospitalStartdate.setText(dealTime(bean.getQsrq()));
        mHospitalEnddate.setText(dealTime(bean.getZzrq()));
        mCaseState.setText(bean.getBadjzt());
        mCaseClassify.setText(bean.getBalb());
        // Only the remark and the sub-institution name at the later line pass through
        // StringUtil.show; other values are set as returned.
        mHint.setText(StringUtil.show(bean.getBz()));
        mPersonNumber.setText(bean.getGrbh());
        mIdCardNumber.setText(bean.getSfzhm());
        mName.setText(bean.getXm());
        // Code "2" shows 女 and any other code shows 男; getXb() must not return null here.
        if (bean.getXb().equals("2")){
            mSex.setText("女");
        }else {
            mSex.setText("男");
        }
        mSocialCardNumber.setText(bean.getSbkkh());
        mBirthday.setText(bean.getCsrq());
        mTelphone.setText(bean.getLxdh());
        mHospitalCount.setText(bean.getBnyzycs());
        mPaymentGrade.setText(bean.getJmjfdc());
        mOrganizationName.setText(bean.getCbdjgmc());
        mOrganizationName1.setText(StringUtil.show(bean.getCbdxjjgmc()));
        mOrganizationName2.setText(bean.getJydjgmc());
    }
    // yyyyMMdd 转为 yyyy年MM月dd日，解析失败时返回空串
    public String dealTime(String time){
        // Stays empty unless parsing succeeds, so input that cannot be read gives blank text.
        String end = "";
        try {
            SimpleDateFormat  sdf = new SimpleDateFormat("yyyyMMdd");
            // Input that cannot be read as yyyyMMdd throws ParseException, which is caught below
            // and leaves end empty.
            Date dt = sdf.parse(time);
            // Reformats the same Date so the year, month and day parts get the 年, 月 and 日
            // suffixes, with month and day padded to two digits.
            sdf = new SimpleDateFormat("yyyy年MM月dd日");
            end = sdf.format(dt);

        } catch (ParseException e) {
            e.printStackTrace();
        }
       return  end;
    }
}
