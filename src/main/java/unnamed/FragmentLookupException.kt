/*
 * Fragment error whose message is passed unchanged to FragmentException.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentLookupException(
    fragment: Fragment,
    message: String,
) : FragmentException(fragment, message)
