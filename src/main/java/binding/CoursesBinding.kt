package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanbevan.advices.LayoutIds
import com.lanbevan.advices.ViewIds
import com.lanbevan.advices.courses.CoursesListFrame

/** Binding of layout courses: the courses row of the advices feed. */
class CoursesBinding private constructor(
    private val rootView: View,
    val advicesCoursesFrame: CoursesListFrame,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = CoursesBinding(view, view.findViewById(ViewIds.advicesCoursesFrame))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CoursesBinding {
            val view = inflater.inflate(LayoutIds.courses, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
