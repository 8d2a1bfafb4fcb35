/*
 * A ConstraintLayout that fills itself with the stub_widget layout as soon as it is built, whether
 * it is created from code or from XML.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources2.LayoutRes

class StubWidget(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The two-argument form is the one XML inflation calls; it passes 0 as the default style
     * attribute.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    init {
        View.inflate(context, LayoutRes.stub_widget, this)
    }
}
