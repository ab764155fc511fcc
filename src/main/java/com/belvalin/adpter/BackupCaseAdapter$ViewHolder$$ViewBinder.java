/*
 * Wires each @Bind field of BackupCaseAdapter.ViewHolder to a TextView in a backupcase_item row.
 * bind looks up every view id in the row passed as source and assigns the result to the matching
 * field, and unbind clears the same fields. ButterKnife.bind(this, view) in the holder's
 * constructor leads here. A row layout that lacks one of these ids therefore fails while the
 * holder is being built, not later in getView.
 */
package com.belvalin.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvalin.ggfuwuApp.R;

/**
 * The type bound is BackupCaseAdapter.ViewHolder, so the plain field writes below reach its
 * package-private fields; this class and the adapter must share a package.
 */
public class BackupCaseAdapter$ViewHolder$$ViewBinder<T extends BackupCaseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup; only the field assignment keeps each result,
    // so the order of the pairs below does not matter.
    View view;
    // Each pair first finds the id in source, which throws if the id is absent, and then casts it
    // to the field's type, TextView here. The quoted text names the field in the failure message,
    // so a broken layout points straight at the field.
    view = finder.findRequiredView(source, R.id.hospital_name, "field 'mHospitalName'");
    target.mHospitalName = finder.castView(view, R.id.hospital_name, "field 'mHospitalName'");
    view = finder.findRequiredView(source, R.id.ygbaxxbh, "field 'mYgbaxxbh'");
    target.mYgbaxxbh = finder.castView(view, R.id.ygbaxxbh, "field 'mYgbaxxbh'");
    view = finder.findRequiredView(source, R.id.ldhtbh, "field 'mLdhtbh'");
    target.mLdhtbh = finder.castView(view, R.id.ldhtbh, "field 'mLdhtbh'");
    view = finder.findRequiredView(source, R.id.sfqdldht, "field 'mSfqdldht'");
    target.mSfqdldht = finder.castView(view, R.id.sfqdldht, "field 'mSfqdldht'");
    view = finder.findRequiredView(source, R.id.zglb, "field 'mZglb'");
    target.mZglb = finder.castView(view, R.id.zglb, "field 'mZglb'");
    view = finder.findRequiredView(source, R.id.xdcs, "field 'mXdcs'");
    target.mXdcs = finder.castView(view, R.id.xdcs, "field 'mXdcs'");
    view = finder.findRequiredView(source, R.id.hth, "field 'mHth'");
    target.mHth = finder.castView(view, R.id.hth, "field 'mHth'");
    view = finder.findRequiredView(source, R.id.ygxs, "field 'mYgxs'");
    target.mYgxs = finder.castView(view, R.id.ygxs, "field 'mYgxs'");
    view = finder.findRequiredView(source, R.id.ygqsrq, "field 'mYgqsrq'");
    target.mYgqsrq = finder.castView(view, R.id.ygqsrq, "field 'mYgqsrq'");
    view = finder.findRequiredView(source, R.id.ygzzrq, "field 'mYgzzrq'");
    target.mYgzzrq = finder.castView(view, R.id.ygzzrq, "field 'mYgzzrq'");
    view = finder.findRequiredView(source, R.id.htzt, "field 'mHtzt'");
    target.mHtzt = finder.castView(view, R.id.htzt, "field 'mHtzt'");
    view = finder.findRequiredView(source, R.id.htlb, "field 'mHtlb'");
    target.mHtlb = finder.castView(view, R.id.htlb, "field 'mHtlb'");
    view = finder.findRequiredView(source, R.id.syqqsrq, "field 'mSyqqsrq'");
    target.mSyqqsrq = finder.castView(view, R.id.syqqsrq, "field 'mSyqqsrq'");
    view = finder.findRequiredView(source, R.id.syqzzrq, "field 'mSyqzzrq'");
    target.mSyqzzrq = finder.castView(view, R.id.syqzzrq, "field 'mSyqzzrq'");
    // The dwmc id is a separate view from hospital_name; the adapter writes the record's dwmc
    // value into hospital_name, yet this lookup still requires a dwmc view in the row.
    view = finder.findRequiredView(source, R.id.dwmc, "field 'mDwmc'");
    target.mDwmc = finder.castView(view, R.id.dwmc, "field 'mDwmc'");
    view = finder.findRequiredView(source, R.id.htqxqsrq, "field 'mHtqxqsrq'");
    target.mHtqxqsrq = finder.castView(view, R.id.htqxqsrq, "field 'mHtqxqsrq'");
    view = finder.findRequiredView(source, R.id.htqxzzrq, "field 'mHtqxzzrq'");
    target.mHtqxzzrq = finder.castView(view, R.id.htqxzzrq, "field 'mHtqxzzrq'");
    view = finder.findRequiredView(source, R.id.htqxbgrq, "field 'mHtqxbgrq'");
    target.mHtqxbgrq = finder.castView(view, R.id.htqxbgrq, "field 'mHtqxbgrq'");
    view = finder.findRequiredView(source, R.id.htjcrq, "field 'mHtjcrq'");
    target.mHtjcrq = finder.castView(view, R.id.htjcrq, "field 'mHtjcrq'");
    view = finder.findRequiredView(source, R.id.sfzfjjbcj, "field 'mSfzfjjbcj'");
    target.mSfzfjjbcj = finder.castView(view, R.id.sfzfjjbcj, "field 'mSfzfjjbcj'");
    view = finder.findRequiredView(source, R.id.bcys, "field 'mBcys'");
    target.mBcys = finder.castView(view, R.id.bcys, "field 'mBcys'");
    view = finder.findRequiredView(source, R.id.zzfje, "field 'mZzfje'");
    target.mZzfje = finder.castView(view, R.id.zzfje, "field 'mZzfje'");
    view = finder.findRequiredView(source, R.id.sfnmg, "field 'mSfnmg'");
    target.mSfnmg = finder.castView(view, R.id.sfnmg, "field 'mSfnmg'");
    view = finder.findRequiredView(source, R.id.htjcyy, "field 'mHtjcyy'");
    target.mHtjcyy = finder.castView(view, R.id.htjcyy, "field 'mHtjcyy'");
    view = finder.findRequiredView(source, R.id.htzzrq, "field 'mHtzzrq'");
    target.mHtzzrq = finder.castView(view, R.id.htzzrq, "field 'mHtzzrq'");
    view = finder.findRequiredView(source, R.id.htzzyy, "field 'mHtzzyy'");
    target.mHtzzyy = finder.castView(view, R.id.htzzyy, "field 'mHtzzyy'");
    view = finder.findRequiredView(source, R.id.basj, "field 'mBasj'");
    target.mBasj = finder.castView(view, R.id.basj, "field 'mBasj'");
    view = finder.findRequiredView(source, R.id.yyjyj, "field 'mYyjyj'");
    target.mYyjyj = finder.castView(view, R.id.yyjyj, "field 'mYyjyj'");
    view = finder.findRequiredView(source, R.id.htzhzrq, "field 'mHtzhzrq'");
    target.mHtzhzrq = finder.castView(view, R.id.htzhzrq, "field 'mHtzhzrq'");
    view = finder.findRequiredView(source, R.id.htzhzyy, "field 'mHtzhzyy'");
    target.mHtzhzyy = finder.castView(view, R.id.htzhzyy, "field 'mHtzhzyy'");
    view = finder.findRequiredView(source, R.id.hthfrq, "field 'mHthfrq'");
    target.mHthfrq = finder.castView(view, R.id.hthfrq, "field 'mHthfrq'");
    view = finder.findRequiredView(source, R.id.hthfyy, "field 'mHthfyy'");
    target.mHthfyy = finder.castView(view, R.id.hthfyy, "field 'mHthfyy'");
  }

  @Override
  public void unbind(T target) {
    target.mHospitalName = null;
    target.mYgbaxxbh = null;
    target.mLdhtbh = null;
    target.mSfqdldht = null;
    target.mZglb = null;
    target.mXdcs = null;
    target.mHth = null;
    target.mYgxs = null;
    target.mYgqsrq = null;
    target.mYgzzrq = null;
    target.mHtzt = null;
    target.mHtlb = null;
    target.mSyqqsrq = null;
    target.mSyqzzrq = null;
    target.mDwmc = null;
    target.mHtqxqsrq = null;
    target.mHtqxzzrq = null;
    target.mHtqxbgrq = null;
    target.mHtjcrq = null;
    target.mSfzfjjbcj = null;
    target.mBcys = null;
    target.mZzfje = null;
    target.mSfnmg = null;
    target.mHtjcyy = null;
    target.mHtzzrq = null;
    target.mHtzzyy = null;
    target.mBasj = null;
    target.mYyjyj = null;
    target.mHtzhzrq = null;
    target.mHtzhzyy = null;
    target.mHthfrq = null;
    target.mHthfyy = null;
  }
}
