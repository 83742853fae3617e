// Stand-in for the Matrix SDK's UserPresence (the SDK is not fetched here): a user's presence,
// equal by value.
package org.matrix.android.sdk.api.session.presence.model

data class UserPresence(
        val presence: Presence
) {
    enum class Presence {
        ONLINE,
        UNAVAILABLE,
        OFFLINE
    }
}
