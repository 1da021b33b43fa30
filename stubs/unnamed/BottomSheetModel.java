// Stand-in: Compose's SheetState of a bottom sheet.
package unnamed;

public interface BottomSheetModel {
}
