package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lanbevan.advices.LayoutIds
import com.lanbevan.advices.ViewIds

/** Binding of layout courses_list_frame: the courses frame: title, progress and list. */
class CoursesListFrameBinding private constructor(
    private val rootView: View,
    val title: TextView,
    val coursesProgressBar: ProgressBar,
    val coursesRecycler: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = CoursesListFrameBinding(view, view.findViewById(ViewIds.title), view.findViewById(ViewIds.coursesProgressBar), view.findViewById(ViewIds.coursesRecycler))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CoursesListFrameBinding {
            val view = inflater.inflate(LayoutIds.courses_list_frame, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
