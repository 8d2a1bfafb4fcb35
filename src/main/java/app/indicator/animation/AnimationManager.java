/*
 * Turns the indicator's current animation kind into a configured animation object and remembers it
 * so it can be cancelled. Callers pick the mode: reset() runs the animation on its own from
 * progress 0, and startInteractive(progress) drives it to a given progress. Both set the
 * interactive and progress fields first and then call dispatchAnimation(), which switches on
 * indicator.b() and calls one start method. Each start method reads its inputs from indicator,
 * takes a reused instance from valueFactory, configures it, applies the mode and stores it in
 * currentAnimation. Values reach the listener given to the constructor, which the factory shares.
 */
package app.indicator.animation;

import com.rd.draw.data.Orientation;

public class AnimationManager {
    /**
     * Source of every input: the animation kind, the index values and the numbers each start
     * method passes on.
     */
    private cc.a_2 indicator;
    private AnimationValueFactory.ValueUpdateListener listener;
    private AnimationValueFactory valueFactory;

    /**
     * Last animation started, which cancel() acts on; it stays null until a start method runs, and
     * the NONE case leaves it as it was.
     */
    private zb.a_2 currentAnimation;
    /**
     * Mode fields read by every start method, so they must be set before dispatchAnimation() runs,
     * as reset() and startInteractive() both do.
     */
    private boolean interactive;
    private float progress;

    /**
     * The factory gets the same listener, so each animation it creates reports there; the field
     * copy serves the NONE case.
     */
    public AnimationManager(cc.a_2 indicator, AnimationValueFactory.ValueUpdateListener listener) {
        this.valueFactory = new AnimationValueFactory(listener);
        this.listener = listener;
        this.indicator = indicator;
    }

    /**
     * Chooses the start method from indicator.b(). NONE sends null to the listener instead of
     * starting anything, and a kind not listed falls to default, does nothing and leaves
     * currentAnimation unchanged.
     */
    private void dispatchAnimation(){
        switch (indicator.b()){
            case NONE:
                listener.onValueUpdated(null);
                break;
            case COLOR:
                startColorAnimation();
                break;
            case SCALE:
                startScaleAnimation();
                break;
            case WORM:
                startWormAnimation();
                break;
            case FILL:
                startFillAnimation();
                break;
            case SLIDE:
                startSlideAnimation();
                break;
            case THIN_WORM:
                startThinWormAnimation();
                break;
            case DROP:
                startDropAnimation();
                break;
            case SWAP:
                startSwapAnimation();
                break;
            case SCALE_DOWN:
                startScaleDownAnimation();
                break;
            default:
                break;
        }

    }

    private void startColorAnimation(){
        int select = indicator.p();
        int unSelect = indicator.t();
        long duration = indicator.a();

        // The factory returns the same instance on every call, so this reconfigures the existing
        // object from unSelect to select rather than building a new one.
        zb.a_2 animation = valueFactory.getColorAnimation()
                .l(unSelect, select)
                .b(duration);

        // Interactive mode passes the stored progress to d(), otherwise e() is called; every start
        // method ends with this same branch.
        if(interactive)
            animation.d(progress);
        else
            animation.e();

        currentAnimation = animation;

    }

    private void startDropAnimation(){
        // When indicator.z() is true the move runs from q() to r(), otherwise from f() to q();
        // with z false, f 0 and q 2, start is 0 and end is 2. Slide, swap, worm and thin worm pick
        // start and end the same way.
        int start = indicator.z() ? indicator.q() : indicator.f();
        int end = indicator.z() ? indicator.r() : indicator.q();

        // Both index values go through gc.a_2.a with the indicator before they reach the
        // animation.
        int selectedPosition = gc.a_2.a(indicator, start);
        int selectingPosition = gc.a_2.a(indicator, end);

        int width = indicator.l();
        int height = indicator.j();
        // Any orientation other than HORIZONTAL uses the value from j() as width instead of l().
        if(indicator.g() != Orientation.HORIZONTAL)
            width = height;

        int radiusPx = indicator.m();
        long duration = indicator.a();

        // Here i() sets the duration before m() is called. With width 40 and radiusPx 6, m()
        // receives 40 + 18 = 58 and 40 + 6 = 46, then the radius itself.
        zb.a_2 animation = valueFactory.getDropAnimation()
                .i(duration)
                .m(selectedPosition, selectingPosition, width + (radiusPx * 3), width + radiusPx, radiusPx);

        if(interactive)
            animation.d(progress);
        else
            animation.e();

        currentAnimation = animation;

    }

    private void startFillAnimation(){
        int selectedColor = indicator.p();
        int unselectedColor = indicator.t();

        int radiusPx = indicator.m();
        int stroke = indicator.s();
        long duration = indicator.a();

        // Passes the values from t() and p() together with those from m() and s().
        zb.a_2 animation = valueFactory.getFillAnimation()
                .q(unselectedColor, selectedColor, radiusPx, stroke)
                .b(duration);

        if(interactive)
            animation.d(progress);
        else
            animation.e();

        currentAnimation = animation;
    }

    private void startScaleAnimation(){
        int selectedColor = indicator.p();
        int unselectedColor = indicator.t();

        int radiusPx = indicator.m();
        float scaleFactor = indicator.o();
        long duration = indicator.a();

        zb.a_2 animation = valueFactory.getScaleAnimation()
                .p(unselectedColor, selectedColor, radiusPx, scaleFactor)
                .b(duration);

        if(interactive)
            animation.d(progress);
        else
            animation.e();

        currentAnimation = animation;
    }

    private void startScaleDownAnimation(){
        int selectedColor = indicator.p();
        int unselectedColor = indicator.t();

        int radiusPx = indicator.m();
        float scaleFactor = indicator.o();
        long duration = indicator.a();

        // Same arguments as startScaleAnimation(); only the instance taken from the factory
        // differs.
        zb.a_2 animation = valueFactory.getScaleDownAnimation()
                .p(unselectedColor, selectedColor, radiusPx, scaleFactor)
                .b(duration);

        if(interactive)
            animation.d(progress);
        else
            animation.e();

        currentAnimation = animation;

    }

    private void startSlideAnimation(){
        int start = indicator.z() ? indicator.q() : indicator.f();
        int end = indicator.z() ? indicator.r() : indicator.q();

        int selectedPosition = gc.a_2.a(indicator, start);
        int selectingPosition = gc.a_2.a(indicator, end);

        long duration = indicator.a();

        // Slide and swap both give l() only the two converted positions.
        zb.a_2 animation = valueFactory.getSlideAnimation()
                .l(selectedPosition, selectingPosition)
                .b(duration);

        if(interactive)
            animation.d(progress);
        else
            animation.e();

        currentAnimation = animation;

    }

    private void startSwapAnimation(){
        int start = indicator.z() ? indicator.q() : indicator.f();
        int end = indicator.z() ? indicator.r() : indicator.q();

        int selectedPosition = gc.a_2.a(indicator, start);
        int selectingPosition = gc.a_2.a(indicator, end);

        long duration = indicator.a();

        zb.a_2 animation = valueFactory.getSwapAnimation()
                .l(selectedPosition, selectingPosition)
                .b(duration);

        if(interactive)
            animation.d(progress);
        else
            animation.e();

        currentAnimation = animation;

    }

    private void startThinWormAnimation(){
        int start = indicator.z() ? indicator.q() : indicator.f();
        int end = indicator.z() ? indicator.r() : indicator.q();

        int selectedPosition = gc.a_2.a(indicator, start);
        int selectingPosition = gc.a_2.a(indicator, end);
        // True only when end is greater than start: start 3 and end 1 give false, and equal values
        // also give false.
        boolean isRightSide = end > start;

        int radiusPx = indicator.m();
        long duration = indicator.a();

        zb.a_2 animation = valueFactory.getThinWormAnimation()
                .n(selectedPosition, selectingPosition, radiusPx, isRightSide)
                .j(duration);

        if(interactive)
            animation.d(progress);
        else
            animation.e();

        currentAnimation = animation;

    }
    private void startWormAnimation(){
        int start = indicator.z() ? indicator.q() : indicator.f();
        int end = indicator.z() ? indicator.r() : indicator.q();

        int selectedPosition = gc.a_2.a(indicator, start);
        int selectingPosition = gc.a_2.a(indicator, end);
        boolean isRightSide = end > start;

        int radiusPx = indicator.m();
        long duration = indicator.a();

        // Same inputs as startThinWormAnimation(), applied to the factory's worm instance; both
        // use n() and then j() rather than b().
        zb.a_2 animation = valueFactory.getWormAnimation()
                .n(selectedPosition, selectingPosition, radiusPx, isRightSide)
                .j(duration);

        if(interactive)
            animation.d(progress);
        else
            animation.e();

        currentAnimation = animation;
    }

    /**
     * Fields are cleared before dispatching because the start methods read them, so the current
     * kind restarts in non-interactive mode at progress 0.
     */
    public void reset(){
        interactive = false;
        progress = 0;
        dispatchAnimation();
    }

    /**
     * Does nothing before any animation has started; otherwise calls c() on the last one, even
     * after a later NONE dispatch.
     */
    public void cancel(){
        if(currentAnimation != null)
            currentAnimation.c();
    }

    /**
     * Each call reconfigures the animation for the current kind and hands this progress to d().
     */
    public void startInteractive(float progress){
        interactive = true;
        this.progress = progress;
        dispatchAnimation();
    }
}
