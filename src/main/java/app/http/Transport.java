/*
 * Lets an implementer take a Callback and report a token string and a long deadline.
 */
package app.http;

import callback.Callback;

public interface Transport {
    void setCallback(Callback callback);
    String getToken();
    long getDeadline();
}
