/*
 * Declares a typed callback for network results that adds nothing to the callback it inherits.
 */
package app.net;

import stark.common.basic.retrofit.IReqRetCallback;

public interface ResultCallback<T> extends IReqRetCallback<T> {
}
