// Stand-in for the Matrix SDK's UserVerificationLevel (the SDK is not fetched here): how far a user
// and their devices are verified, in the levels that a member row's shield tells apart.
package org.matrix.android.sdk.api.session.crypto.model

enum class UserVerificationLevel {
    VERIFIED,
    VERIFIED_WITH_UNTRUSTED_DEVICES,
    NOT_VERIFIED
}
