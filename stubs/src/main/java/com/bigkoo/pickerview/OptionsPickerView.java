// Stand-in for the Android-PickerView library: a dialog that lists the options and reports the one picked; see README.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items given to {@link #setPicker(List)} as a list dialog (an {@link IPickerViewData}
 * shows its getPickerViewText(), anything else its toString()); picking row i calls
 * onOptionsSelect(i, 0, 0, null).
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        new AlertDialog.Builder(context)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(which, 0, 0, null);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
