// Stands for Material Components' TimePickerPresenter.
package unnamed;

public interface PickerPresenter {
}
