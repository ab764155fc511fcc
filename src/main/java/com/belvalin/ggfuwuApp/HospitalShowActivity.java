/*
 * Displays one of several record lists in a single ListView. The "state" extra chooses the entry
 * type, the intent extra key and the adapter, and the "title" extra can replace the header text.
 * ButterKnife binds the views in onCreate before InitData reads the intent, so the bound fields
 * are set before they are used.
 */
package com.belvalin.ggfuwuApp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.adpter.BackupCaseAdapter;
import com.belvalin.adpter.HospitalAdapter;
import com.belvalin.adpter.HospitalData1Adapter;
import com.belvalin.adpter.HospitalDataAdapter;
import com.belvalin.adpter.LaodongAdapter;
import com.belvalin.adpter.MedicineAdapter;
import com.belvalin.adpter.projectAdapter;
import com.belvalin.entity.BackupCaseBean;
import com.belvalin.entity.HospitalBean;
import com.belvalin.entity.HospitalBean1;
import com.belvalin.entity.HospitalData;
import com.belvalin.entity.LaoDongBean;
import com.belvalin.entity.MedicalBean;
import com.belvalin.entity.ProjectBean;

import java.util.ArrayList;

public class HospitalShowActivity extends FragmentActivity {

    @Bind(R.id.tx_title)
    TextView mTxTitle;
    @Bind(R.id.mylist)
    ListView mMylist;
    /**
     * Intent extra key that callers use to pass the header text.
     */
    public static final String TITLE = "title";
    ProgressDialog dialog;

    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_show);
        // Must come before InitData, which writes to mTxTitle and mMylist.
        ButterKnife.bind(this);
        InitData();
    }

    public void returns(View view) {
        this.finish();
    }

    // 根据 state 选择对应的列表数据和适配器
    private void InitData() {
        String state = this.getIntent().getStringExtra("state");
        final String title = this.getIntent().getStringExtra(TITLE);
        // A null or empty title keeps the layout's default header.
        if (!TextUtils.isEmpty(title)){
            mTxTitle.setText(title);
        }

        // With no state (null or empty), the screen shows the HospitalBean list stored under
        // "list" through HospitalDataAdapter.
        if (TextUtils.isEmpty(state)){
            this.getIntent();
            ArrayList<HospitalBean> list = (ArrayList<HospitalBean>)this.getIntent().getSerializableExtra("list");
            mMylist.setAdapter(new HospitalDataAdapter(this,list));
        }else {
            // These checks are separate ifs, but the literals differ, so at most one branch runs;
            // an unknown state such as "7" sets no adapter and the list stays empty.
            if (state.equals("1")){
                ArrayList<HospitalBean1> list = (ArrayList<HospitalBean1>)this.getIntent().getSerializableExtra("list1");
                mMylist.setAdapter(new HospitalData1Adapter(this,list));
            }
            if (state.equals("2")){
                // States 2 to 6 all read the "list2" key, so the caller must store entries of the
                // type that matches the state; the generic cast is erased and does not check the
                // elements here.
                ArrayList<LaoDongBean> list = (ArrayList<LaoDongBean>)this.getIntent().getSerializableExtra("list2");
                mMylist.setAdapter(new LaodongAdapter(this,list));
            }
            if (state.equals("3")){
                ArrayList<ProjectBean> list = (ArrayList<ProjectBean>)this.getIntent().getSerializableExtra("list2");
                mMylist.setAdapter(new projectAdapter(this,list));
            }
            if (state.equals("4")){
                ArrayList<BackupCaseBean> list = (ArrayList<BackupCaseBean>)this.getIntent().getSerializableExtra("list2");
                mMylist.setAdapter(new BackupCaseAdapter(this,list));
            }
            if (state.equals("5")){
                ArrayList<HospitalData> list = (ArrayList<HospitalData>)this.getIntent().getSerializableExtra("list2");
                mMylist.setAdapter(new HospitalAdapter(this,list));
            }
            if (state.equals("6")){
                ArrayList<MedicalBean> list = (ArrayList<MedicalBean>)this.getIntent().getSerializableExtra("list2");
                mMylist.setAdapter(new MedicineAdapter(this,list));
            }
        }

    }
}
