/*
 * Wraps a coded failure from setting a view prop, naming the prop and the view type.
 */
package unnamed

import expo.modules.kotlin.exception.CodedException

class PropSetException(
    name: String,
    viewType: TypeKey,
    cause: CodedException,
) : CodedExceptionBase(
    "Cannot set prop '$name' on view '$viewType'",
    cause,
)
