// Stands for Material Components' MaterialTimePicker under its shrunk name (e), with its active
// presenter (j2); the shrunk names are not served.
package com.google.android.material.timepicker;

public class e {
    public unnamed.PickerPresenter j2;
}
