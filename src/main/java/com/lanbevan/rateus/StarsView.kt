/*
 * Draws a row of five star images and reports taps on them. Tapping star n sets the rating to n,
 * redraws the row and passes n to selectListener, but only while the view is active. setRating
 * from outside redraws only when the value changes. Ratings of 3 or less use red stars and higher
 * ratings use yellow.
 */
package com.lanbevan.rateus

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.lanbevan.core.utils.getViewLayoutInflater
import databinding.StarsViewBinding

class StarsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: StarsViewBinding = StarsViewBinding.inflate(
        getViewLayoutInflater(), null, false
    ).also {
        addView(it.root)
    }
    /**
     * The order of this list sets the star numbers 1 to 5.
     */
    private val starViews: List<ImageView> = binding.run {
        listOf(star1, star2, star3, star4, star5)
    }

    var selectListener: Function1<Int, Unit>? = null
    private var active = true

    init {
        starViews.forEachIndexed { index, it ->
            it.setOnClickListener {
                // The position is shifted by one, so the first star reports 1.
                onStarClicked(index + 1)
            }
        }
    }

    private fun onStarClicked(index: Int) {
        // When inactive, taps neither change the stars nor call the listener.
        if (active) {
            setRating(index)
            selectListener?.invoke(index)
        }
    }

    fun setRating(newRating: Int) {
        // Skipping equal values means repeated binds with the same count do not redraw.
        if (rating != newRating) {
            rating = newRating
            updateStars()
        }
    }

    fun setActive(newActive: Boolean) {
        active = newActive
    }

    private fun updateStars() {
        val starYellow = R.drawable.star_yellow
        val starRed = R.drawable.star_red
        val starEmpty = R.drawable.star_empty
        // For example, rating 4 gives yellow stars 1 to 4 and an empty star 5, while rating 2
        // gives red stars 1 and 2.
        val starImage = if (rating <= 3) starRed else starYellow
        for ((i, star) in starViews.withIndex()) {
            val starNum = i + 1
            star.setImageResource(
                if (starNum <= rating) {
                    starImage
                } else {
                    starEmpty
                }
            )
        }
    }

    /**
     * Starts at 0, so until the rating changes the images come from the layout and setRating(0)
     * draws nothing.
     */
    private var rating: Int = 0
}
