/*
 * Creates each kind of indicator animation lazily and keeps it, so repeated requests for one kind
 * return the same object. Every instance is built with the listener passed to the constructor, so
 * all of them report values to one place.
 */
package app.indicator.animation;

import com.rd.animation.type.DropAnimation;

import zb.c;
import zb.d_2;
import zb.e_2;
import zb.f_2;
import zb.g_2;
import zb.h_2;
import zb.i_2;

public class AnimationValueFactory {
    /**
     * Only the constructor assigns this, and every animation created below receives it.
     */
    private ValueUpdateListener listener;

    /**
     * One slot per kind, each null until its getter is first called.
     */
    private zb.b_2 colorAnimation;
    private c fillAnimation;
    private f_2 slideAnimation;
    private DropAnimation dropAnimation;
    private zb.d_2 scaleAnimation;
    private g_2 swapAnimation;
    private i_2 wormAnimation;
    private h_2 thinWormAnimation;
    private e_2 scaleDownAnimation;

    public AnimationValueFactory(ValueUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Every getter follows this pattern: create the instance when the slot is null, then return
     * that stored instance on each later call.
     */
    public zb.b_2 getColorAnimation(){
        if(colorAnimation == null)
            colorAnimation = new zb.b_2(listener);

        return colorAnimation;
    }

    public DropAnimation getDropAnimation(){
        if(dropAnimation == null)
            dropAnimation = new DropAnimation(listener);

        return dropAnimation;
    }

    public c getFillAnimation() {
        if(fillAnimation == null)
            fillAnimation = new c(listener);

        return fillAnimation;
    }

    public zb.d_2 getScaleAnimation() {
        if(scaleAnimation == null)
            scaleAnimation = new zb.d_2(listener);

        return scaleAnimation;
    }

    public e_2 getScaleDownAnimation() {
        if(scaleDownAnimation == null)
            scaleDownAnimation = new e_2(listener);

        return scaleDownAnimation;
    }

    public f_2 getSlideAnimation() {
        if(slideAnimation == null)
            slideAnimation = new f_2(listener);

        return slideAnimation;
    }

    public g_2 getSwapAnimation() {
        if(swapAnimation == null)
            swapAnimation = new g_2(listener);

        return swapAnimation;
    }

    public h_2 getThinWormAnimation() {
        if(thinWormAnimation == null)
            thinWormAnimation = new h_2(listener);

        return thinWormAnimation;
    }

    public i_2 getWormAnimation() {
        if(wormAnimation == null)
            wormAnimation = new i_2(listener);

        return wormAnimation;
    }

    /**
     * Receives each value an animation produces; AnimationManager also sends null through it when
     * the kind is NONE.
     */
    public interface ValueUpdateListener {
        void onValueUpdated(xb.a_2 value);
    }
}
