// Stand-in: fragment's strict-mode Violation: hands on to androidx.fragment's Violation.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

public class FragmentException extends Violation {
    public FragmentException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
