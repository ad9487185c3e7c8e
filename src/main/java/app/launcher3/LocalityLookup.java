/*
 * Resolves a Location to a locality name as a coroutine body, using a Geocoder built on the
 * WeatherLocator's context and asking for at most one address. The result is the first address's
 * locality. It is null when the geocoder returns no list, returns an empty list, returns an
 * address without a locality, or throws. Any Throwable is caught, wrapped as a Result failure and
 * then turned into null, so callers get a nullable String and never an exception from this step.
 */
package app.launcher3;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LocalityLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Location location;
    public Object scope;
    public final WeatherLocator locator;

    public LocalityLookup(WeatherLocator locator, Location location, Continuation continuation) {
        super(2, continuation);
        this.locator = locator;
        this.location = location;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocalityLookup) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LocalityLookup lookup = new LocalityLookup(this.locator, this.location, continuation);
        lookup.scope = value;
        return lookup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Location location = this.location;

        // reverse-geocodes the location to its locality, null if unavailable or on failure
        Object name;
        try {
            List<Address> addresses = new Geocoder(this.locator.context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null) {
                name = null;
            } else {
                // firstOrNull turns an empty list into null, so an empty geocoder answer yields
                // null rather than an index error.
                Address address = (Address) CollectionsKt.firstOrNull(addresses);
                String locality = null;
                if (address != null) {
                    locality = address.getLocality();
                } else {
                    locality = null;
                }
                name = locality;
            }
        } catch (Throwable error) {
            name = kotlin.ResultKt.createFailure(error);
        }
        if (name instanceof Result.Failure) {
            name = null;
        }
        return name;
    }
}
