/*
 * Adds a month-range picker that subclasses show from InitThing before their search runs. dialog
 * builds an alert holding two read-only date fields prefilled from MethodsUtil.dateInfo. Tapping
 * or focusing a field opens a DoubleDatePickerDialog that writes both fields as yyyyMM. On confirm
 * the texts are copied into start and end and validated, and only if every check passes is
 * startSearchTask called. The subclass's InitCall then reads start and end on the worker thread,
 * so they must be set before the task starts.
 */
package com.belvalin.fragment.fuwumodule.ObjectPoll;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.belvalin.entity.DateInfo;
import com.belvalin.fragment.fuwumodule.AbstractSearch;
import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.HideSoftInput;
import com.belvalin.util.MethodsUtil;
import com.belvalin.util.UiUtil;
import com.belvalin.view.DoubleDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class CommonDialogSearch extends AbstractSearch {
	private EditText et_start_date;
	private EditText et_end_date;
	/**
	 * Filled only when the positive button is pressed; subclasses send them as request parameters.
	 */
	public String start,end;

	public void dialog(final boolean isdouble) {
		View view = UiUtil.getCurrentActivity().getLayoutInflater()
				.inflate(R.layout.item_dialog, null);
		HideSoftInput.hide(UiUtil.getContext(),view);
		et_start_date = (EditText) view.findViewById(R.id.et_start_date);
		et_end_date = (EditText) view.findViewById(R.id.et_end_date);
		// endDate from the prefill is kept final because confirm also uses it as the latest month
		// allowed.
		DateInfo dateInfo = MethodsUtil.dateInfo("yyyyMM", Calendar.YEAR, -1);
		String startDate = dateInfo.getStartDate();
		final String endDate = dateInfo.getEndDate();
		et_start_date.setText(startDate);
		et_end_date.setText(endDate);
		// In single mode only the start field is hidden; its prefilled text is still read and
		// validated on confirm.
		if(!isdouble){
			et_start_date.setVisibility(View.GONE);
		}
		et_start_date.setOnClickListener(dateClickListener);
		et_start_date.setOnFocusChangeListener(dateFocusListener);
		et_start_date.setKeyListener(noKeyListener);
		et_end_date.setOnClickListener(dateClickListener);
		et_end_date.setOnFocusChangeListener(dateFocusListener);
		et_end_date.setKeyListener(noKeyListener);
		AlertDialog.Builder builder = new AlertDialog.Builder(UiUtil.getCurrentActivity());
		builder.setTitle("请选择...");
		builder.setView(view);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			private Date date,date2;
			private int month,starts,ends;
			@Override
			public void onClick(DialogInterface dialog, int which) {
				start = et_start_date.getText().toString();
				end = et_end_date.getText()
						.toString();
				SimpleDateFormat s=new SimpleDateFormat("yyyyMM");
				try {
					date=s.parse(start);
					date2=s.parse(end);
					// Months between the two dates, e.g. start in January and end in March of the
					// next year gives 12 + 2 = 14.
					month=(date2.getYear()-date.getYear())*12+date2.getMonth()-date.getMonth();
					starts=Integer.parseInt(start);
					ends=Integer.parseInt(end);
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				// Range mode rejects, in order: a blank field, either month after endDate, start
				// after end, and a span over 60 months.
				if (isdouble) {
					if (start
							.equals("")
							|| end.equals("")) {
						Toast.makeText(UiUtil.getContext(), "请选择日期！",
								Toast.LENGTH_SHORT).show();
					} else if (Integer
							.parseInt(start) > Integer
							.parseInt(endDate)
							|| Integer
									.parseInt(end) > Integer
									.parseInt(endDate)) {
						Toast.makeText(UiUtil.getContext(),
								"日期不能大于当前日期！", Toast.LENGTH_SHORT).show();
					} else if (starts > ends) {
						Toast.makeText(UiUtil.getContext(),
								"开始日期不能大于结束日期！", Toast.LENGTH_SHORT).show();

					} else if (month > 60) {
						Toast.makeText(UiUtil.getContext(), "开始日期与结束日期的查询年限不得超过五年！", Toast.LENGTH_SHORT).show();

					} else {
						startSearchTask();
					}
				} else {
					// Single mode checks only start: not blank and not after endDate.
					if (start.equals("")) {
						Toast.makeText(UiUtil.getContext(),
								"请选择日期！", Toast.LENGTH_SHORT)
								.show();
					} else if (Integer.parseInt(start)>Integer.parseInt(endDate)) {
						Toast.makeText(UiUtil.getContext(), "日期不能大于当前日期！",Toast.LENGTH_SHORT).show();
					}else {
						startSearchTask();
					}
				}
			}
		});
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	private View.OnClickListener dateClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			HideSoftInput.hide(UiUtil.getContext(),v);
			showDoalog();
		}
	};
	private View.OnFocusChangeListener dateFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				HideSoftInput.hide(UiUtil.getContext(),v);
				showDoalog();
			}
		}
	};
	/**
	 * Every key method returns false and getInputType returns 0, so the fields accept no typing
	 * and change only through the picker.
	 */
	private KeyListener noKeyListener = new KeyListener() {
		@Override
		public boolean onKeyUp(View view, Editable text, int keyCode,
				KeyEvent event) {
			return false;
		}

		@Override
		public boolean onKeyOther(View view, Editable text, KeyEvent event) {
			return false;
		}

		@Override
		public boolean onKeyDown(View view, Editable text, int keyCode,
				KeyEvent event) {
			return false;
		}

		@Override
		public int getInputType() {
			return 0;
		}

		@Override
		public void clearMetaKeyState(View view, Editable content, int states) {
		}
	};

	/**
	 * The picker opens at today's year, month and day and fills both fields each time, even when
	 * only one was tapped.
	 */
	private void showDoalog() {
		Calendar c = Calendar.getInstance();
		DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(
				UiUtil.getCurrentActivity(), 0,
				new DoubleDatePickerDialog.OnDateSetListener() {
					private String textEnd, textStart;

					@Override
					@SuppressLint({"DefaultLocale","SimpleDateFormat"})
					public void onDateSet(DatePicker startDatePicker,
										  int startYear, int startMonthOfYear, int startDayOfMonth,
										  DatePicker endDatePicker, int endYear, int endMonthOfYear,
										  int endDayOfMonth) {
						SimpleDateFormat sdf=new SimpleDateFormat("yyyyMM");
						Calendar cl = Calendar.getInstance();
						// Day 0 of the following month rolls back to the last day of the chosen
						// month, so the formatted yyyyMM keeps the picked month, e.g. month index
						// 4 plus 1 with day 0 ends in May.
						cl.set(startYear, startMonthOfYear + 1, 0);
						Calendar c = Calendar.getInstance();
						c.set(endYear, endMonthOfYear + 1, 0);
						textStart = sdf.format(cl.getTime());
						et_start_date.setText(textStart);
						textEnd = sdf.format(c.getTime());
						et_end_date.setText(textEnd);
					}
				}, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH), false);
		dialog.show();
	}
}
