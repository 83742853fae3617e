/*
 * Draws a placeholder avatar into an ImageView. render installs a Drawable that paints a filled
 * circle in a colour picked from the item's id, with the initial of its best name in white on top.
 * The same id always maps to the same colour, because the pick depends only on the id's hash code.
 */
package im.vector.app.features.home

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView
import org.matrix.android.sdk.api.util.MatrixItem

/**
 * Draws the avatar of a matrix item. No media server is reached here, so it draws the placeholder
 * avatar: the first letter of the item's best name on a solid circle whose colour comes from its id.
 */
class AvatarRenderer {

    fun render(matrixItem: MatrixItem, imageView: ImageView) {
        // This takes the first letter or digit, upper-cased: "@bob:example.org" gives "B". A name
        // with neither gives an empty string, so only the circle is drawn.
        val letter = matrixItem.getBestName().firstOrNull { it.isLetterOrDigit() }?.uppercase().orEmpty()
        // floorMod keeps the index within 0..5 even when hashCode is negative, where % would give
        // a negative index.
        val color = AVATAR_COLORS[Math.floorMod(matrixItem.id.hashCode(), AVATAR_COLORS.size)]
        imageView.setImageDrawable(PlaceholderAvatar(letter, color))
    }

    private class PlaceholderAvatar(private val letter: String, private val color: Int) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
        private var alpha = 255

        override fun draw(canvas: Canvas) {
            val centerX = bounds.exactCenterX()
            val centerY = bounds.exactCenterY()
            paint.color = color
            // Set after the colour, because assigning color also replaces the paint's alpha.
            paint.alpha = alpha
            canvas.drawCircle(centerX, centerY, minOf(bounds.width(), bounds.height()) / 2f, paint)
            paint.color = Color.WHITE
            paint.alpha = alpha
            paint.textSize = bounds.height() / 2f
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyphs sit centred on centerY.
            canvas.drawText(letter, centerX, centerY - (paint.ascent() + paint.descent()) / 2, paint)
        }

        override fun setAlpha(alpha: Int) {
            this.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    companion object {
        private val AVATAR_COLORS = intArrayOf(
                0xFF368BD6.toInt(),
                0xFFAC3BA8.toInt(),
                0xFF03B381.toInt(),
                0xFFE64F7A.toInt(),
                0xFFFF812D.toInt(),
                0xFF2DC2C5.toInt()
        )
    }
}
