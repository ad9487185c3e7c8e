/*
 * Keeps loadLocation's state across suspension. On resume it stores the result, sets the top bit
 * of label and calls loadLocation again with itself, so that call goes on from the saved state.
 */
package app.launcher3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public Object result;
    public final WeatherLocator service;
    public WeatherLocator source;

    public LocationContinuation(WeatherLocator weatherLocator, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.service = weatherLocator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.loadLocation(this);
    }
}
