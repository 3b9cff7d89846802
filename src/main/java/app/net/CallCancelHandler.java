/*
 * Links a CancelHandler to one Call, so a cancel signal cancels that call.
 */
package app.net;

import timeout.CancelHandler;

public final class CallCancelHandler extends CancelHandler {
    public final Call call;

    public CallCancelHandler(Call call) {
        this.call = call;
    }

    @Override
    public final void onCancel() {
        this.call.cancel();
    }
}
