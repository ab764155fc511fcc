/*
 * ButterKnife binder for HospitalShowActivity1 that looks up twenty-two views by id in source and
 * assigns each one to its target field; unbind sets the same twenty-two fields back to null. The
 * lookups follow the order of the @Bind field declarations. The description string passed with
 * each id names the field in any failure message.
 */
package com.belvalin.ggfuwuApp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HospitalShowActivity1$$ViewBinder<T extends HospitalShowActivity1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; only the target fields keep the views.
    View view;
    // findRequiredView throws when the id is not in the inflated layout, so a missing view stops
    // binding and leaves the later fields unassigned.
    view = finder.findRequiredView(source, R.id.tx_title, "field 'mTxTitle'");
    // castView converts the view to the declared type of the receiving field, here TextView.
    target.mTxTitle = finder.castView(view, R.id.tx_title, "field 'mTxTitle'");
    // Start and end date views, which the activity fills with dealTime output.
    view = finder.findRequiredView(source, R.id.hospital_startdate, "field 'mHospitalStartdate'");
    target.mHospitalStartdate = finder.castView(view, R.id.hospital_startdate, "field 'mHospitalStartdate'");
    view = finder.findRequiredView(source, R.id.hospital_enddate, "field 'mHospitalEnddate'");
    target.mHospitalEnddate = finder.castView(view, R.id.hospital_enddate, "field 'mHospitalEnddate'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'mTextView5'");
    target.mTextView5 = finder.castView(view, R.id.textView5, "field 'mTextView5'");
    view = finder.findRequiredView(source, R.id.case_state, "field 'mCaseState'");
    target.mCaseState = finder.castView(view, R.id.case_state, "field 'mCaseState'");
    view = finder.findRequiredView(source, R.id.case_classify, "field 'mCaseClassify'");
    target.mCaseClassify = finder.castView(view, R.id.case_classify, "field 'mCaseClassify'");
    view = finder.findRequiredView(source, R.id.hint, "field 'mHint'");
    target.mHint = finder.castView(view, R.id.hint, "field 'mHint'");
    // From here to payment_grade, each id maps to one field of the matching name.
    view = finder.findRequiredView(source, R.id.person_number, "field 'mPersonNumber'");
    target.mPersonNumber = finder.castView(view, R.id.person_number, "field 'mPersonNumber'");
    view = finder.findRequiredView(source, R.id.id_card_number, "field 'mIdCardNumber'");
    target.mIdCardNumber = finder.castView(view, R.id.id_card_number, "field 'mIdCardNumber'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.sex, "field 'mSex'");
    target.mSex = finder.castView(view, R.id.sex, "field 'mSex'");
    view = finder.findRequiredView(source, R.id.social_card_number, "field 'mSocialCardNumber'");
    target.mSocialCardNumber = finder.castView(view, R.id.social_card_number, "field 'mSocialCardNumber'");
    view = finder.findRequiredView(source, R.id.birthday, "field 'mBirthday'");
    target.mBirthday = finder.castView(view, R.id.birthday, "field 'mBirthday'");
    view = finder.findRequiredView(source, R.id.telphone, "field 'mTelphone'");
    target.mTelphone = finder.castView(view, R.id.telphone, "field 'mTelphone'");
    view = finder.findRequiredView(source, R.id.hospital_count, "field 'mHospitalCount'");
    target.mHospitalCount = finder.castView(view, R.id.hospital_count, "field 'mHospitalCount'");
    view = finder.findRequiredView(source, R.id.payment_grade, "field 'mPaymentGrade'");
    target.mPaymentGrade = finder.castView(view, R.id.payment_grade, "field 'mPaymentGrade'");
    // organization_name, organization_name1 and organization_name2 go to the fields with the
    // matching suffix.
    view = finder.findRequiredView(source, R.id.organization_name, "field 'mOrganizationName'");
    target.mOrganizationName = finder.castView(view, R.id.organization_name, "field 'mOrganizationName'");
    view = finder.findRequiredView(source, R.id.organization_name1, "field 'mOrganizationName1'");
    target.mOrganizationName1 = finder.castView(view, R.id.organization_name1, "field 'mOrganizationName1'");
    view = finder.findRequiredView(source, R.id.organization_name2, "field 'mOrganizationName2'");
    target.mOrganizationName2 = finder.castView(view, R.id.organization_name2, "field 'mOrganizationName2'");
    // The layout root is the only view here that is not a TextView; castView yields the
    // LinearLayout field type.
    view = finder.findRequiredView(source, R.id.activity_hospital_show, "field 'mActivityHospitalShow'");
    target.mActivityHospitalShow = finder.castView(view, R.id.activity_hospital_show, "field 'mActivityHospitalShow'");
    // The last two lookups come after the root, following the declaration order.
    view = finder.findRequiredView(source, R.id.tczfqk, "field 'mTczfqk'");
    target.mTczfqk = finder.castView(view, R.id.tczfqk, "field 'mTczfqk'");
    view = finder.findRequiredView(source, R.id.bnynrtcfw, "field 'mBnynrtcfw'");
    target.mBnynrtcfw = finder.castView(view, R.id.bnynrtcfw, "field 'mBnynrtcfw'");
  }

  /**
   * Clears every field that bind set, so the activity no longer references the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mTxTitle = null;
    target.mHospitalStartdate = null;
    target.mHospitalEnddate = null;
    target.mTextView5 = null;
    target.mCaseState = null;
    target.mCaseClassify = null;
    target.mHint = null;
    target.mPersonNumber = null;
    target.mIdCardNumber = null;
    target.mName = null;
    target.mSex = null;
    target.mSocialCardNumber = null;
    target.mBirthday = null;
    target.mTelphone = null;
    target.mHospitalCount = null;
    target.mPaymentGrade = null;
    target.mOrganizationName = null;
    target.mOrganizationName1 = null;
    target.mOrganizationName2 = null;
    target.mActivityHospitalShow = null;
    target.mTczfqk = null;
    target.mBnynrtcfw = null;
  }
}
