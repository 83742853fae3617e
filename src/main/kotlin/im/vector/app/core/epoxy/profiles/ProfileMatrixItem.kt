/*
 * Binds a member row from the model's fields. bind writes the matrix item's best name and id into
 * the title and subtitle, has the avatar renderer draw the avatar, tints or hides the shield by
 * verification level, shows the edit mark and wires the click listener; unbind removes that
 * listener again. Holder finds each child view once per inflated row and keeps it, including the
 * presence, power-level and ignored views that only the subclass fills. The protected showIf and
 * showIfTinted helpers let subclasses hide and tint views in the same way.
 */
package im.vector.app.core.epoxy.profiles

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import im.vector.app.R
import im.vector.app.features.home.AvatarRenderer
import org.matrix.android.sdk.api.session.crypto.model.UserVerificationLevel
import org.matrix.android.sdk.api.util.MatrixItem

/**
 * A list row showing a matrix item: its avatar, best name and id, a shield for its verification
 * level and an edit mark.
 */
abstract class ProfileMatrixItem : EpoxyModelWithHolder<ProfileMatrixItem.Holder>() {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var editable: Boolean = false
    var userVerificationLevel: UserVerificationLevel? = null
    var clickListener: ((View) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_profile_matrix_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no matrix item, both texts are set to null and show empty.
        holder.title.text = matrixItem?.getBestName()
        holder.subtitle.text = matrixItem?.id
        matrixItem?.let { avatarRenderer?.render(it, holder.avatar) }
        // For example, VERIFIED shows the shield tinted shield_verified, while a null level hides
        // it.
        holder.shield.showIfTinted(
                when (userVerificationLevel) {
                    UserVerificationLevel.VERIFIED -> R.color.shield_verified
                    UserVerificationLevel.VERIFIED_WITH_UNTRUSTED_DEVICES -> R.color.shield_untrusted_devices
                    UserVerificationLevel.NOT_VERIFIED -> R.color.shield_not_verified
                    null -> null
                }
        )
        holder.editable.showIf(editable)
        // The Kotlin function is wrapped as a View.OnClickListener. A null listener clears any
        // listener left on a recycled view, so the row is not clickable.
        holder.view.setOnClickListener(clickListener?.let { listener -> View.OnClickListener { listener(it) } })
    }

    override fun unbind(holder: Holder) {
        // Cleared before super.unbind, so a recycled view keeps no listener from the model it
        // showed before.
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    protected fun View.showIf(shown: Boolean) {
        visibility = if (shown) View.VISIBLE else View.GONE
    }

    /** Shows the mark tinted with the given colour, or hides it when there is none. */
    protected fun ImageView.showIfTinted(colorRes: Int?) {
        showIf(colorRes != null)
        if (colorRes != null) imageTintList = ColorStateList.valueOf(context.getColor(colorRes))
    }

    class Holder : EpoxyHolder() {
        lateinit var view: View
        lateinit var avatar: ImageView
        lateinit var presence: ImageView
        lateinit var title: TextView
        lateinit var subtitle: TextView
        lateinit var powerLevelLabel: TextView
        lateinit var ignored: ImageView
        lateinit var shield: ImageView
        lateinit var editable: ImageView

        override fun bindView(itemView: View) {
            view = itemView
            avatar = itemView.findViewById(R.id.matrixItemAvatar)
            presence = itemView.findViewById(R.id.matrixItemPresence)
            title = itemView.findViewById(R.id.matrixItemTitle)
            subtitle = itemView.findViewById(R.id.matrixItemSubtitle)
            powerLevelLabel = itemView.findViewById(R.id.matrixItemPowerLevelLabel)
            ignored = itemView.findViewById(R.id.matrixItemIgnored)
            shield = itemView.findViewById(R.id.matrixItemShield)
            editable = itemView.findViewById(R.id.matrixItemEditable)
        }
    }
}
