package im.vector.app.core.epoxy.profiles

import im.vector.app.R
import org.matrix.android.sdk.api.session.presence.model.UserPresence

/**
 * A matrix item row that also shows the member's power level label, whether the user is ignored
 * and, when asked, the user's presence.
 */
abstract class ProfileMatrixItemWithPowerLevelWithPresence : ProfileMatrixItem() {

    var ignoredUser: Boolean = false
    var powerLevelLabel: CharSequence? = null
    var showPresence: Boolean = false
    var userPresence: UserPresence? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.powerLevelLabel.text = powerLevelLabel
        holder.powerLevelLabel.showIf(!powerLevelLabel.isNullOrEmpty())
        holder.ignored.showIf(ignoredUser)
        holder.presence.showIfTinted(
                when (userPresence?.presence?.takeIf { showPresence }) {
                    UserPresence.Presence.ONLINE -> R.color.presence_online
                    UserPresence.Presence.UNAVAILABLE -> R.color.presence_unavailable
                    UserPresence.Presence.OFFLINE -> R.color.presence_offline
                    null -> null
                }
        )
    }
}
