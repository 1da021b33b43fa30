// Stands for Material Components' TimePickerTextInputPresenter under its shrunk name (m); d() is
// its resetChecked. No picker view is shown here.
package com.google.android.material.timepicker;

public class m implements unnamed.PickerPresenter {
    public void d() {
    }
}
