/*
 * Picks a transition for each Glide drawable load: a no-op one or a single shared cross fade,
 * depending on the DataSource. The Builder sets the duration and the cross fade flag once. After
 * that, build(DataSource, boolean) returns the same lazily created DrawableCrossFadeTransition for
 * every load it animates.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A factory class that produces a cross fading transition for <code>Drawable</code>s.
 * Resources loaded from the memory cache get no transition.
 * <p>
 * Use {@link DrawableCrossFadeFactory.Builder} to create the factory.
 */
public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
  private final int duration;
  private final boolean crossFadeEnabled;
  /**
   * Stays null until the first load that needs a cross fade, then is reused, so all loads through
   * one factory share a single transition object.
   */
  private DrawableCrossFadeTransition transition;

  protected DrawableCrossFadeFactory(int duration, boolean crossFadeEnabled) {
    this.duration = duration;
    this.crossFadeEnabled = crossFadeEnabled;
  }

  private Transition<Drawable> createTransition() {
    if (transition == null) {
      transition = new DrawableCrossFadeTransition(duration, crossFadeEnabled);
    }
    return transition;
  }

  @Override
  public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
    // isFirstResource has no effect on the choice; only the data source decides between
    // NoTransition's shared instance and the cached cross fade.
    return dataSource == DataSource.MEMORY_CACHE ? NoTransition.getTransition() : createTransition();
  }

  public static class Builder {

    private final int duration;
    private boolean crossFadeEnabled;

    public Builder() {
      // With no argument, the duration defaults to 300, which is passed unchanged to
      // DrawableCrossFadeTransition as milliseconds.
      this(300);
    }

    public Builder(int durationMillis) {
      this.duration = durationMillis;
    }

    public DrawableCrossFadeFactory build() {
      return new DrawableCrossFadeFactory(duration, crossFadeEnabled);
    }
  }
}
