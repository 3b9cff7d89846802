package app.render;

/** Base of the chart renderers: what they draw into (target) and their mode. */
public abstract class RendererBase {
    public final Object target;
    public final int mode;

    public RendererBase(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }
}
