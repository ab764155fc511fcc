// Stand-in for the Android-PickerView library: a dialog with a date picker that reports the date chosen; see README.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows a spinner date picker in a dialog, starting at the last date (setDate, then the last one
 * chosen) and kept within setRangDate; setType decides which of year, month and day can be changed
 * (hours, minutes and seconds keep the starting date's). OK calls onTimeSelect with the date.
 * Colours, text size, label placement and decor view are styling the dialog does not use.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String label_year, String label_month, String label_day,
                                String label_hours, String label_mins, String label_seconds) {
            labels = new String[]{label_year, label_month, label_day, label_hours, label_mins, label_seconds};
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int contentSize) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final String[] FIELDS = {"year", "month", "day"};

    private final Builder builder;
    private Calendar date;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        date = builder.date == null ? Calendar.getInstance() : (Calendar) builder.date.clone();
    }

    public void show() {
        Context context = builder.context;
        // The library shows scroll wheels that can reach hours, minutes and seconds. This stub
        // uses the platform DatePicker, so only year, month and day can be picked.
        final DatePicker picker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        picker.setSpinnersShown(true);
        picker.setCalendarViewShown(false);
        if (builder.startDate != null) {
            picker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            picker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

        StringBuilder title = new StringBuilder("选择");
        for (int i = 0; i < FIELDS.length; i++) {
            // Only the first three setType entries take effect here. In the library the last three
            // show the hour, minute and second wheels.
            boolean shown = builder.type == null || (i < builder.type.length && builder.type[i]);
            int id = Resources.getSystem().getIdentifier(FIELDS[i], "id", "android");
            View field = id == 0 ? null : picker.findViewById(id);
            if (field != null) {
                field.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
            // The library draws each label beside its wheel; this stub adds the labels of the
            // shown fields to the dialog title instead.
            if (shown && builder.labels != null && i < builder.labels.length && builder.labels[i] != null) {
                title.append(builder.labels[i]);
            }
        }

        new AlertDialog.Builder(context)
                .setTitle(title.toString())
                .setView(picker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        picker.clearFocus();
                        Calendar picked = (Calendar) date.clone();
                        picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        date = picked;
                        if (builder.listener != null) {
                            builder.listener.onTimeSelect(picked.getTime(), null);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
