/*
 * Adjusts text views during a shared-element transition. onMapSharedElements replaces the
 * framework's names that lack "android" with three views from the holder given to
 * setSharedViewHolder. At the start, a view named with "Total" gets the large text size, and a
 * view named with "ACTION_VIEW" has its text saved and switched to initialText. At the end, the
 * normal size and the saved text are restored, and each view is re-laid out around its centre.
 */
package app.ui.transition

import android.app.SharedElementCallback
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DimenRes
import rows.ContentAdapter.ContentHolder
import rows.HeaderAdapter.HeaderHolder

class SharedElementTextCallback(context: Context, private val initialText: String) :
    SharedElementCallback() {

    /**
     * Decides which three views onMapSharedElements maps; only ContentHolder and HeaderHolder
     * instances contribute views.
     */
    private var viewHolder: RecyclerView.ViewHolder? = null
    /**
     * Text the action view showed when the transition started, put back in onSharedElementEnd; it
     * stays null until an action view is found at the start.
     */
    private var text: String? = null

    /**
     * Pixel text sizes read once from dimension resources: the Total view uses largeTextSize at
     * the start and textSize at the end.
     */
    private var largeTextSize: Float = 0f
    private var textSize: Float = 0f

    init {
        val resources = context.resources

        // getDimensionPixelSize yields whole pixels, so both sizes are integral floats applied
        // with COMPLEX_UNIT_PX.
        largeTextSize = resources.getDimensionPixelSize(DimenRes.default_text_large).toFloat()
        textSize = resources.getDimensionPixelSize(DimenRes.default_text).toFloat()
    }

    // Swaps the text and widens the bounds around the center so the new text fits.
    private fun measureAndLayoutText(
        view: TextView,
        oldText: CharSequence,
        newText: CharSequence
    ) {
        // Measuring with UNSPECIFIED specs gives each text its natural size, free of the view's
        // current bounds.
        view.text = oldText

        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val oldWidth = view.measuredWidth
        val oldHeight = view.measuredHeight

        view.text = newText

        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val newWidth = view.measuredWidth
        val newHeight = view.measuredHeight

        // The width only grows. Old 100 and new 140 gives 20 per side, while old 140 and new 100
        // gives 0 and keeps the old bounds. The height difference can be negative and shrink the
        // view.
        val widthOffset = if (newWidth - oldWidth > 0) {
            (newWidth - oldWidth) / 2
        } else {
            0
        }
        val heightOffset = newHeight - oldHeight

        // Splitting the offsets evenly keeps the centre fixed. Integer division drops a pixel on
        // odd height differences; for example, 7 moves each edge by 3.
        view.layout(
            view.left - widthOffset,
            view.top - heightOffset / 2,
            view.right + widthOffset,
            view.bottom + heightOffset / 2
        )
    }

    /**
     * Returns the first shared element whose name contains ACTION_VIEW, relying on names and views
     * sharing indexes; a non-TextView at that index throws ClassCastException.
     */
    private fun findActionView(
        sharedElementNames: List<String>,
        sharedElements: List<View>
    ): TextView? {
        val targetName = sharedElementNames.find { name ->
            name.contains("ACTION_VIEW")
        }
        return if (targetName == null) {
            null
        } else {
            val selectedView = sharedElements[sharedElementNames.indexOf(targetName)]
            selectedView as TextView
        }
    }

    /**
     * Returns the names without "android", which onMapSharedElements then removes, so only names
     * containing "android" stay from the framework's list.
     */
    private fun filterAndroidNames(namesList: List<String>): List<String> {
        val foundList = mutableListOf<String>()
        namesList.forEach { name ->
            if (!name.contains("android")) {
                foundList.add(name)
            }
        }
        return foundList
    }

    /**
     * Keys the view by its own transitionName. A name already present is added to the list again,
     * while its map entry is overwritten.
     */
    private fun addTransitionName(
        markedList: MutableList<String>,
        removedMap: MutableMap<String, View>,
        view: View
    ) {
        val viewTransitionName = view.transitionName
        markedList.add(viewTransitionName)
        removedMap[viewTransitionName] = view
    }

    /**
     * Both framework collections are mutated in place. namesList must be a separate list from
     * markedList; here it is the copy from filterAndroidNames, so removing from markedList does
     * not disturb the iteration.
     */
    private fun removeNames(
        markedList: MutableList<String>,
        removedMap: MutableMap<String, View>,
        namesList: List<String>
    ) {
        markedList.removeAll(namesList)
        namesList.forEach { name ->
            removedMap.remove(name)
        }
    }

    override fun onMapSharedElements(
        names: MutableList<String>,
        sharedElements: MutableMap<String, View>
    ) {

        // Until setSharedViewHolder is called, the framework's mapping is left untouched.
        val vh = viewHolder ?: return

        // Removing before adding means the holder's views replace the framework's non-android
        // names instead of joining them.
        removeNames(names, sharedElements, filterAndroidNames(names))

        // Any other holder type adds nothing, leaving only the names that contain "android".
        when (vh) {
            is ContentHolder -> {
                addTransitionName(names, sharedElements, vh.firstView)
                addTransitionName(names, sharedElements, vh.secondView)
                addTransitionName(names, sharedElements, vh.thirdView)
            }

            is HeaderHolder -> {
                addTransitionName(names, sharedElements, vh.firstView)
                addTransitionName(names, sharedElements, vh.secondView)
                addTransitionName(names, sharedElements, vh.thirdView)
            }
        }
    }

    override fun onSharedElementStart(
        sharedElementNames: MutableList<String>?,
        sharedElements: MutableList<View>?,
        sharedElementSnapshots: MutableList<View>?
    ) {

        // These assertions throw NullPointerException if the framework passes null lists.
        sharedElementNames!!
        sharedElements!!

        // Only the first name containing "Total" is resized; its view is taken from the same index
        // in sharedElements.
        sharedElementNames.find { name ->
            name.contains("Total")
        }?.let {
            val selectedView = sharedElements[sharedElementNames.indexOf(it)]
            val textView = selectedView as TextView
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize)
        }

        val actionView = findActionView(sharedElementNames, sharedElements)
        if (actionView != null) {
            // The current text is stored before the swap so onSharedElementEnd can restore it.
            text = actionView.text.toString()
            measureAndLayoutText(actionView, actionView.text, initialText)
        }
    }

    override fun onSharedElementEnd(
        sharedElementNames: MutableList<String>?,
        sharedElements: MutableList<View>?,
        sharedElementSnapshots: MutableList<View>?
    ) {

        sharedElementNames!!
        sharedElements!!

        sharedElementNames.find { name ->
            name.contains("Total")
        }?.let {
            val selectedView = sharedElements[sharedElementNames.indexOf(it)]
            val textView = selectedView as TextView

            // Sizes measured before the size change act as the old bounds. Unlike
            // measureAndLayoutText, a shrink gives negative offsets and narrows the bounds; for
            // example, 200 to 160 wide moves each side in by 20.
            val oldWidth = textView.measuredWidth
            val oldHeight = textView.measuredHeight

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            textView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val newWidth = textView.measuredWidth
            val newHeight = textView.measuredHeight

            val widthOffset = (newWidth - oldWidth)
            val heightOffset = (newHeight - oldHeight)

            textView.layout(
                textView.left - widthOffset / 2,
                textView.top - heightOffset / 2,
                textView.right + widthOffset / 2,
                textView.bottom + heightOffset / 2
            )
        }

        val actionView = findActionView(sharedElementNames, sharedElements)
        // Restoring is skipped when there is no action view or no non-empty text was saved at the
        // start, which leaves initialText shown.
        if (actionView == null || text == null || text!!.isEmpty()) {
            return
        }
        measureAndLayoutText(actionView, actionView.text, text!!)
    }

    /**
     * This must be called before the framework maps shared elements, or the holder's views are not
     * used.
     */
    fun setSharedViewHolder(viewHolder: RecyclerView.ViewHolder) {
        this.viewHolder = viewHolder
    }
}
