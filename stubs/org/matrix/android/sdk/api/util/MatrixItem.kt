// Stand-in for the Matrix SDK's MatrixItem (the SDK is not fetched here): a room member or other
// Matrix entity as a list row shows it, equal by value.
package org.matrix.android.sdk.api.util

data class MatrixItem(
        val id: String,
        val displayName: String? = null
) {
    /** The display name, else the id. */
    fun getBestName(): String = displayName?.takeIf { it.isNotBlank() } ?: id
}
