// Stand-in for the Android-PickerView library: an item that gives its own text to the options picker; see README.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
