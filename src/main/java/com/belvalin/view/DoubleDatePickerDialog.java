/*
 * Shows an alert dialog with two date pickers from one inflated layout, both set to the same
 * starting date. The public constructors both route into the private one, which wires the buttons,
 * can hide the day fields and, in single mode, hides the second picker and its label. Confirming
 * calls onClick, which reads both pickers and passes them and their six date values to the
 * listener.
 */
package com.belvalin.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.belvalin.ggfuwuApp.R;

/**
 * A dialog with a start and an end date picker. Months are 0-based, as in DatePicker.
 */
public class DoubleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    /**
     * Both pickers come from the inflated layout and are kept for the dialog's life, because
     * onClick reads them directly.
     */
    private final DatePicker mDatePicker_start;
    private final DatePicker mDatePicker_end;
    /**
     * May be null; the positive button then only closes the dialog.
     */
    private final OnDateSetListener mCallBack;

    public interface OnDateSetListener {
        void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth,
                       DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth);
    }

    /**
     * Both pickers start at the given date; isDayVisible false hides their day fields.
     */
    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack, int year,
                                  int monthOfYear, int dayOfMonth, boolean isDayVisible) {
        // Passing false keeps both pickers and labels visible.
        this(context, theme, callBack, year, monthOfYear, dayOfMonth, isDayVisible, false);
    }

    /**
     * Single-month mode: only the first picker is shown. The last argument only selects this mode.
     * The listener still gets both pickers' values.
     */
    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack, int year,
                                  int monthOfYear, int dayOfMonth, boolean isDayVisible, int single) {
        this(context, theme, callBack, year, monthOfYear, dayOfMonth, isDayVisible, true);
    }

    private DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack, int year,
                                   int monthOfYear, int dayOfMonth, boolean isDayVisible, boolean single) {
        super(context, theme);
        mCallBack = callBack;

        // The dialog is its own positive-button listener, so confirming runs onClick below.
        setButton(BUTTON_POSITIVE, "确定", this);
        // With a null listener the negative button only closes the dialog and no callback runs.
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.date_double_picker, null);
        setView(view);
        mDatePicker_start = (DatePicker) view.findViewById(R.id.dp_date_start);
        mDatePicker_end = (DatePicker) view.findViewById(R.id.dp_date_end);
        // Both pickers get the same date and no change listener; their values are read only when
        // the user confirms.
        mDatePicker_start.init(year, monthOfYear, dayOfMonth, null);
        mDatePicker_end.init(year, monthOfYear, dayOfMonth, null);

        if (!isDayVisible) {
            hideDay(mDatePicker_start);
            hideDay(mDatePicker_end);
        }
        if (single) {
            ((TextView) view.findViewById(R.id.tv_date_start)).setText("选择日期");
            view.findViewById(R.id.tv_date_end).setVisibility(View.GONE);
            mDatePicker_end.setVisibility(View.GONE);
        }
    }

    private void hideDay(DatePicker picker) {
        // Looks up the platform's internal "day" id; 0 means there is none, and findViewById gives
        // null when the picker's current layout lacks that view, so in either case the day field
        // stays as it is.
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        if (dayId != 0) {
            View day = picker.findViewById(dayId);
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && mCallBack != null) {
            // Clearing focus commits a value still being typed into a picker field before the
            // getters read it.
            mDatePicker_start.clearFocus();
            mDatePicker_end.clearFocus();
            mCallBack.onDateSet(mDatePicker_start, mDatePicker_start.getYear(), mDatePicker_start.getMonth(),
                    mDatePicker_start.getDayOfMonth(), mDatePicker_end, mDatePicker_end.getYear(),
                    mDatePicker_end.getMonth(), mDatePicker_end.getDayOfMonth());
        }
    }
}
