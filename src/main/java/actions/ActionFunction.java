package actions;

import app.ads.ActionDispatcher2;

import io.reactivex.functions.Function;

/**
 * The search screen's name for the Rx function of ActionDispatcher2: kind 13 maps a typed query to
 * its search request.
 */
public final class ActionFunction implements Function<Object, Object> {
    public final ActionDispatcher2 dispatcher;

    public ActionFunction(Object target, int kind) {
        this.dispatcher = new ActionDispatcher2(target, kind);
    }

    @Override
    public Object apply(Object value) {
        return dispatcher.apply(value);
    }
}
