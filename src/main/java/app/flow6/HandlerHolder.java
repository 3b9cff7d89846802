/*
 * Wraps one ChannelHolder, fixed at construction and exposed as delegate.
 */
package app.flow6;

public final class HandlerHolder {
    public final ChannelHolder delegate;

    public HandlerHolder(ChannelHolder channelHolder) {
        this.delegate = channelHolder;
    }
}
